/*
 * Binds the dialog_gift layout, holding its LinearLayout root and two text views, tvno and tvyes.
 * inflate creates the views and bind looks both up by id, throwing on the first missing one or
 * else returning the filled holder.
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

public final class DialogGiftBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; add this view, not a child, to a dialog or container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvno;

  @NonNull
  public final TextView tvyes;

  private DialogGiftBinding(@NonNull LinearLayout rootView, @NonNull TextView tvno,
      @NonNull TextView tvyes) {
    this.rootView = rootView;
    this.tvno = tvno;
    this.tvyes = tvyes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never does the attaching. A non-null parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // When both ids are missing, tvno's is the one reported.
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

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new DialogGiftBinding((LinearLayout) rootView, tvno, tvyes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
