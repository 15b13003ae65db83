/*
 * Binds the dialog_couponcode layout, giving typed access to one image view and two text views.
 * Both inflate overloads end in bind, which looks the three children up by id. It fails fast with
 * a NullPointerException naming the first absent one, and otherwise builds the holder around the
 * LinearLayout root.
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
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class DialogCouponcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivCode is an ImageView, unlike the two TextView fields, so image setters apply to it directly.
   */
  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvcode;

  @NonNull
  public final TextView tvtime;

  private DialogCouponcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCode,
      @NonNull TextView tvcode, @NonNull TextView tvtime) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.tvcode = tvcode;
    this.tvtime = tvtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_couponcode, parent, false);
    // Requires a non-null parent; otherwise addView is invoked on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponcodeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The lookup order ivCode, tvcode, tvtime fixes which id the exception names when more than
      // one is absent.
      id = R.id.ivCode;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.tvcode;
      TextView tvcode = rootView.findViewById(id);
      if (tvcode == null) {
        break missingId;
      }

      id = R.id.tvtime;
      TextView tvtime = rootView.findViewById(id);
      if (tvtime == null) {
        break missingId;
      }

      return new DialogCouponcodeBinding((LinearLayout) rootView, ivCode, tvcode, tvtime);
    }
    // Converts the failing int id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
