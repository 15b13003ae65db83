/*
 * Wraps the dialog_comment layout so callers reach its twelve required child views through typed
 * final fields instead of repeated lookups. Each inflate overload creates the view tree and hands
 * it to bind. bind resolves every child by id and throws on the first one absent; otherwise it
 * passes all of them to the private constructor. Callers read the fields after either static entry
 * point returns, and getRoot gives the LinearLayout to put into a dialog or parent.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class DialogCommentBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to LinearLayout, so a layout whose top element
   * is another type fails with ClassCastException even after all child lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView rlvpLun;

  @NonNull
  public final TextView toComment;

  @NonNull
  public final TextView tvCommentNum2;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvcomment;

  @NonNull
  public final TextView tvtime;

  /**
   * vClose and vZan are held as plain View, so only View methods such as click listeners are
   * available on them without a cast.
   */
  @NonNull
  public final View vClose;

  @NonNull
  public final View vZan;

  /**
   * Private so that instances come only from bind, which has confirmed every argument is non-null.
   */
  private DialogCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull RecyclerView rlvpLun, @NonNull TextView toComment, @NonNull TextView tvCommentNum2,
      @NonNull TextView tvGrade, @NonNull TextView tvLikeNum, @NonNull TextView tvNum,
      @NonNull TextView tvUserName, @NonNull TextView tvcomment, @NonNull TextView tvtime,
      @NonNull View vClose, @NonNull View vZan) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlvpLun = rlvpLun;
    this.toComment = toComment;
    this.tvCommentNum2 = tvCommentNum2;
    this.tvGrade = tvGrade;
    this.tvLikeNum = tvLikeNum;
    this.tvNum = tvNum;
    this.tvUserName = tvUserName;
    this.tvcomment = tvcomment;
    this.tvtime = tvtime;
    this.vClose = vClose;
    this.vZan = vZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. A non-null parent still lets it build layout params
    // for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order, ivAvatar before rlvpLun and so on, so if several views
      // are absent only the first is named in the exception.
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rlvpLun;
      RecyclerView rlvpLun = rootView.findViewById(id);
      if (rlvpLun == null) {
        break missingId;
      }

      id = R.id.toComment;
      TextView toComment = rootView.findViewById(id);
      if (toComment == null) {
        break missingId;
      }

      id = R.id.tvCommentNum2;
      TextView tvCommentNum2 = rootView.findViewById(id);
      if (tvCommentNum2 == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvcomment;
      TextView tvcomment = rootView.findViewById(id);
      if (tvcomment == null) {
        break missingId;
      }

      id = R.id.tvtime;
      TextView tvtime = rootView.findViewById(id);
      if (tvtime == null) {
        break missingId;
      }

      id = R.id.vClose;
      View vClose = rootView.findViewById(id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.vZan;
      View vZan = rootView.findViewById(id);
      if (vZan == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new DialogCommentBinding((LinearLayout) rootView, ivAvatar, rlvpLun, toComment,
          tvCommentNum2, tvGrade, tvLikeNum, tvNum, tvUserName, tvcomment, tvtime, vClose, vZan);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
