/*
 * Holds typed references into the dialog_xieyi layout: bind resolves one CheckBox and four
 * TextViews under a LinearLayout root, and both inflate overloads end by calling bind on the
 * freshly inflated tree. Lookups run in declaration order, and the first missing child aborts
 * construction with an exception naming it, so a binding never exists with a null field.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class DialogXieyiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbxieyi;

  @NonNull
  public final TextView toUserAgreement;

  @NonNull
  public final TextView toUserAgreementtwo;

  @NonNull
  public final TextView tvno;

  @NonNull
  public final TextView tvyes;

  private DialogXieyiBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbxieyi,
      @NonNull TextView toUserAgreement, @NonNull TextView toUserAgreementtwo,
      @NonNull TextView tvno, @NonNull TextView tvyes) {
    this.rootView = rootView;
    this.cbxieyi = cbxieyi;
    this.toUserAgreement = toUserAgreement;
    this.toUserAgreementtwo = toUserAgreementtwo;
    this.tvno = tvno;
    this.tvyes = tvyes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView only when requested; that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_xieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXieyiBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A failed lookup breaks out here with id holding the missing view's ID, which the code after
    // the block turns into a name.
    missingId: {
      id = R.id.cbxieyi;
      // The generic lookup is cast to CheckBox on assignment, so a view of another type with this
      // ID throws ClassCastException rather than taking the missing-view path.
      CheckBox cbxieyi = rootView.findViewById(id);
      if (cbxieyi == null) {
        break missingId;
      }

      id = R.id.toUserAgreement;
      TextView toUserAgreement = rootView.findViewById(id);
      if (toUserAgreement == null) {
        break missingId;
      }

      id = R.id.toUserAgreementtwo;
      TextView toUserAgreementtwo = rootView.findViewById(id);
      if (toUserAgreementtwo == null) {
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

      // All five children were found; the cast makes a LinearLayout root a requirement of the
      // layout.
      return new DialogXieyiBinding((LinearLayout) rootView, cbxieyi, toUserAgreement,
          toUserAgreementtwo, tvno, tvyes);
    }
    // If cbxieyi and tvyes were both absent, only cbxieyi appears in the message because it is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
