/*
 * Holds typed references into the dialog_share layout: inflate creates the tree and bind finds
 * four RelativeLayouts and one TextView under a LinearLayout root. Inflation never attaches on its
 * own, and attaching is done afterwards only on request. bind checks the children one by one and
 * throws on the first that is missing, so a returned binding always has every field set.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlqq;

  @NonNull
  public final RelativeLayout rlqqkj;

  @NonNull
  public final RelativeLayout rlwechat;

  @NonNull
  public final RelativeLayout rlwechatq;

  @NonNull
  public final TextView tvclose;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlqq,
      @NonNull RelativeLayout rlqqkj, @NonNull RelativeLayout rlwechat,
      @NonNull RelativeLayout rlwechatq, @NonNull TextView tvclose) {
    this.rootView = rootView;
    this.rlqq = rlqq;
    this.rlqqkj = rlqqkj;
    this.rlwechat = rlwechat;
    this.rlwechatq = rlwechatq;
    this.tvclose = tvclose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; the view joins the parent solely through the
    // addView call when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Breaking out of this block on any null lookup keeps id at the ID that failed and skips the
    // constructor call.
    missingId: {
      id = R.id.rlqq;
      // The assignment inserts a cast to RelativeLayout, so a view of another type with this ID
      // throws ClassCastException rather than returning null.
      RelativeLayout rlqq = rootView.findViewById(id);
      if (rlqq == null) {
        break missingId;
      }

      id = R.id.rlqqkj;
      RelativeLayout rlqqkj = rootView.findViewById(id);
      if (rlqqkj == null) {
        break missingId;
      }

      id = R.id.rlwechat;
      RelativeLayout rlwechat = rootView.findViewById(id);
      if (rlwechat == null) {
        break missingId;
      }

      id = R.id.rlwechatq;
      RelativeLayout rlwechatq = rootView.findViewById(id);
      if (rlwechatq == null) {
        break missingId;
      }

      id = R.id.tvclose;
      TextView tvclose = rootView.findViewById(id);
      if (tvclose == null) {
        break missingId;
      }

      // Only reached when all five lookups found a view; the root must be a LinearLayout for the
      // cast to succeed.
      return new DialogShareBinding((LinearLayout) rootView, rlqq, rlqqkj, rlwechat, rlwechatq,
          tvclose);
    }
    // When several IDs are missing, the one checked first wins: with rlqqkj and tvclose both gone,
    // the message names rlqqkj.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
