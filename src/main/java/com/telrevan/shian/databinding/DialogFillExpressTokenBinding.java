/*
 * Binds the dialog_fill_express_token layout, exposing two TextView buttons, an AppCompatEditText
 * and a TextView named etExpressType. inflate produces the view tree and delegates to bind. bind
 * resolves the four ids in sequence and either returns a holder with all of them or throws a
 * NullPointerException naming the first id not found.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class DialogFillExpressTokenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * The only field typed as an editable view; etExpressType is a plain TextView.
   */
  @NonNull
  public final AppCompatEditText etExpressToken;

  @NonNull
  public final TextView etExpressType;

  /**
   * Private: bind is the sole caller and passes only views it has confirmed non-null.
   */
  private DialogFillExpressTokenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull AppCompatEditText etExpressToken, @NonNull TextView etExpressType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etExpressToken = etExpressToken;
    this.etExpressType = etExpressType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFillExpressTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFillExpressTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches. The parent only lends layout params, and the
    // manual addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_fill_express_token, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFillExpressTokenBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Ids are checked in the order btnCancel, btnConfirm, etExpressToken, etExpressType, and the
      // first missing one ends the block.
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etExpressToken;
      // findViewById casts to the declared type on assignment. A view with this id that is not an
      // AppCompatEditText therefore throws ClassCastException here.
      AppCompatEditText etExpressToken = rootView.findViewById(id);
      if (etExpressToken == null) {
        break missingId;
      }

      id = R.id.etExpressType;
      TextView etExpressType = rootView.findViewById(id);
      if (etExpressType == null) {
        break missingId;
      }

      return new DialogFillExpressTokenBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          etExpressToken, etExpressType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
