/*
 * Collects the after-sales order details screen's seven required child views under a
 * RelativeLayout root, among them a ComposeView, an editable text field and a Toolbar. Inflation
 * flows from inflate to bind, which finds every child by id under the root. The binding is built
 * only when all seven lookups succeed, so every public field is non-null once construction
 * returns; otherwise a NullPointerException names the first id not found.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.Toolbar;

public final class ActivityAfterSalesOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ComposeView composeView;

  /**
   * Typed as AppCompatEditText, so callers can read and change its text; etExpressType below is
   * typed as a plain TextView.
   */
  @NonNull
  public final AppCompatEditText etExpressToken;

  @NonNull
  public final TextView etExpressType;

  /**
   * A nested RelativeLayout exposed as a single view, so a caller can change its visibility or
   * layout as one unit.
   */
  @NonNull
  public final RelativeLayout llkuaidi;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAfterSalesOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull ComposeView composeView,
      @NonNull AppCompatEditText etExpressToken, @NonNull TextView etExpressType,
      @NonNull RelativeLayout llkuaidi, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.composeView = composeView;
    this.etExpressToken = etExpressToken;
    this.etExpressType = etExpressType;
    this.llkuaidi = llkuaidi;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSalesOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSalesOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, which bind casts to RelativeLayout; the view is
    // added to parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_after_sales_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSalesOrderDetailsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing id is reported.
    int id;
    // Seven lookups run in the order below; if etExpressToken is the first view not found, id
    // equals R.id.etExpressToken at the break, the remaining lookups are skipped, and the message
    // names that id.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = (TextView) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = (ComposeView) rootView.findViewById(id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.etExpressToken;
      AppCompatEditText etExpressToken = (AppCompatEditText) rootView.findViewById(id);
      if (etExpressToken == null) {
        break missingId;
      }

      id = R.id.etExpressType;
      TextView etExpressType = (TextView) rootView.findViewById(id);
      if (etExpressType == null) {
        break missingId;
      }

      id = R.id.llkuaidi;
      RelativeLayout llkuaidi = (RelativeLayout) rootView.findViewById(id);
      if (llkuaidi == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seven checks pass; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityAfterSalesOrderDetailsBinding((RelativeLayout) rootView, btnCancel,
          btnConfirm, composeView, etExpressToken, etExpressType, llkuaidi, toolbar);
    }
    // The message carries the resource name of the id that failed rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
