/*
 * Binds the after-sales orders screen: a LinearLayout root holding a FragmentContainerView, a
 * LinearLayout tab group and five TextView tabs. inflate hands the new tree to bind, which
 * resolves each view by id in declaration order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class ActivityAfterSalesOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container for fragments; bind only locates it and adds no fragment.
   */
  @NonNull
  public final FragmentContainerView container;

  /**
   * The tab group and each tab are exposed separately, so callers can act on the whole row or on
   * one tab.
   */
  @NonNull
  public final LinearLayout llTabGroup;

  /**
   * Each of the five tabs is fetched by its own id, so every tab needs a distinct id in the
   * layout.
   */
  @NonNull
  public final TextView tabAllOrder;

  @NonNull
  public final TextView tabApplying;

  @NonNull
  public final TextView tabCancelled;

  @NonNull
  public final TextView tabRefundFailed;

  @NonNull
  public final TextView tabRefunded;

  private ActivityAfterSalesOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView container, @NonNull LinearLayout llTabGroup,
      @NonNull TextView tabAllOrder, @NonNull TextView tabApplying, @NonNull TextView tabCancelled,
      @NonNull TextView tabRefundFailed, @NonNull TextView tabRefunded) {
    this.rootView = rootView;
    this.container = container;
    this.llTabGroup = llTabGroup;
    this.tabAllOrder = tabAllOrder;
    this.tabApplying = tabApplying;
    this.tabCancelled = tabCancelled;
    this.tabRefundFailed = tabRefundFailed;
    this.tabRefunded = tabRefunded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSalesOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSalesOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root needed by bind; attaching happens
    // afterwards and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_after_sales_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSalesOrdersBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing id is reported.
    int id;
    // Order is container, group, then the tabs as listed; for example, if tabCancelled and
    // tabRefunded are both absent, the break at tabCancelled means only tabCancelled is reported.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = (FragmentContainerView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.llTabGroup;
      LinearLayout llTabGroup = (LinearLayout) rootView.findViewById(id);
      if (llTabGroup == null) {
        break missingId;
      }

      id = R.id.tabAllOrder;
      TextView tabAllOrder = (TextView) rootView.findViewById(id);
      if (tabAllOrder == null) {
        break missingId;
      }

      id = R.id.tabApplying;
      TextView tabApplying = (TextView) rootView.findViewById(id);
      if (tabApplying == null) {
        break missingId;
      }

      id = R.id.tabCancelled;
      TextView tabCancelled = (TextView) rootView.findViewById(id);
      if (tabCancelled == null) {
        break missingId;
      }

      id = R.id.tabRefundFailed;
      TextView tabRefundFailed = (TextView) rootView.findViewById(id);
      if (tabRefundFailed == null) {
        break missingId;
      }

      id = R.id.tabRefunded;
      TextView tabRefunded = (TextView) rootView.findViewById(id);
      if (tabRefunded == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAfterSalesOrdersBinding((LinearLayout) rootView, container, llTabGroup,
          tabAllOrder, tabApplying, tabCancelled, tabRefundFailed, tabRefunded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
