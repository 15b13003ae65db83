/*
 * Binds the dialog_wechat layout to three required TextViews under a LinearLayout root: inflate
 * builds the tree from the resource and hands it to bind, which looks the children up and stores
 * them in final fields. The ID set matches the phone and zhuxiao dialogs, so the same R.id
 * constants serve all three layouts.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class DialogWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvno;

  @NonNull
  public final TextView tvyes;

  private DialogWechatBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvno, @NonNull TextView tvyes) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvno = tvno;
    this.tvyes = tvyes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true, addView does the attaching,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Every null check jumps to the end of this block, leaving id at the ID that was not found.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvno;
      TextView tvno = rootView.findViewById(id);
      if (tvno == null) {
        break missingId;
      }

      id = R.id.tvyes;
      TextView tvyes = rootView.findViewById(id);
      if (tvyes == null) {
        break missingId;
      }

      // Built only if all three lookups succeeded; the cast requires a LinearLayout root or throws
      // ClassCastException.
      return new DialogWechatBinding((LinearLayout) rootView, tvContent, tvno, tvyes);
    }
    // The full resource name of the failing ID, not its number, goes into the message; tvContent
    // is checked first, so it is reported whenever it is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
