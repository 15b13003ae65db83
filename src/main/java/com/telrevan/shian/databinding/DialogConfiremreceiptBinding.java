/*
 * Binds the dialog_confiremreceipt layout and exposes its two text views, tvno and tvyes, as final
 * fields. inflate builds the tree and defers to bind, which finds both views by id in order and
 * throws on the first one absent.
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

public final class DialogConfiremreceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvno;

  @NonNull
  public final TextView tvyes;

  /**
   * Only bind calls this, after both lookups succeed, so neither field is ever null.
   */
  private DialogConfiremreceiptBinding(@NonNull LinearLayout rootView, @NonNull TextView tvno,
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
  public static DialogConfiremreceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfiremreceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, which keeps inflation and attachment separate. The
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_confiremreceipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfiremreceiptBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // tvno is checked first, so when both views are missing the message names tvno.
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

      // The cast requires the layout's root element to be a LinearLayout, or it throws
      // ClassCastException.
      return new DialogConfiremreceiptBinding((LinearLayout) rootView, tvno, tvyes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
