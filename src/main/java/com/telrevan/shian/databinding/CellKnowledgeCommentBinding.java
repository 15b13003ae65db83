/*
 * Gives typed access to the five required child views of the cell_knowledge_comment layout.
 * inflate adds the layout's views directly to a caller-supplied parent and binds that parent, so
 * getRoot returns the caller's view. bind looks up btnComment, ivAvatar, tvContent, tvTime and
 * tvUserName in that order and either builds the binding or throws with the name of the first
 * missing ID.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

import java.util.Objects;

public final class CellKnowledgeCommentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnComment;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that instances come only from bind, after each reference has been found.
   */
  private CellKnowledgeCommentBinding(@NonNull View rootView, @NonNull TextView btnComment,
      @NonNull ImageView ivAvatar, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches to parent immediately, so parent is required. The lookups
   * then cover the whole parent: if it already holds views with the same IDs, findViewById may
   * return those instead of the ones just added.
   */
  @NonNull
  public static CellKnowledgeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.cell_knowledge_comment, parent);
    return bind(parent);
  }

  @NonNull
  public static CellKnowledgeCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnComment;
      TextView btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new CellKnowledgeCommentBinding(rootView, btnComment, ivAvatar, tvContent, tvTime,
          tvUserName);
    }
    // A missing btnComment, for example, produces a message ending in its id/btnComment resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
