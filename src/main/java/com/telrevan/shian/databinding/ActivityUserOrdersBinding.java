/*
 * Maps the activity_user_orders layout to fields: a FragmentContainerView, a LinearLayout tab
 * group and five tab TextViews, all under a LinearLayout root. Callers obtain an instance through
 * inflate, which creates the views and delegates to bind, or through bind on an existing tree.
 * bind resolves the seven ids one after another and only builds the binding once every view is
 * found. Otherwise it throws a NullPointerException carrying the resource name of the first id it
 * could not find.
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

public final class ActivityUserOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final LinearLayout llTabGroup;

  /**
   * The five tab TextViews are separate fields, and bind requires each one; none of them is
   * optional.
   */
  @NonNull
  public final TextView tabAllOrder;

  @NonNull
  public final TextView tabWaitComment;

  @NonNull
  public final TextView tabWaitPay;

  @NonNull
  public final TextView tabWaitReceipt;

  @NonNull
  public final TextView tabWaitShip;

  private ActivityUserOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView container, @NonNull LinearLayout llTabGroup,
      @NonNull TextView tabAllOrder, @NonNull TextView tabWaitComment, @NonNull TextView tabWaitPay,
      @NonNull TextView tabWaitReceipt, @NonNull TextView tabWaitShip) {
    this.rootView = rootView;
    this.container = container;
    this.llTabGroup = llTabGroup;
    this.tabAllOrder = tabAllOrder;
    this.tabWaitComment = tabWaitComment;
    this.tabWaitPay = tabWaitPay;
    this.tabWaitReceipt = tabWaitReceipt;
    this.tabWaitShip = tabWaitShip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind always gets the LinearLayout root. A
    // non-null parent still supplies that root's layout params.
    View root = inflater.inflate(R.layout.activity_user_orders, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true requires a non-null parent, because a null parent throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserOrdersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // The lookups run in declaration order, from container through tabWaitShip, and the first
    // failure ends them. If tabWaitPay and tabWaitShip were both absent, only tabWaitPay's id
    // would be reported.
    missingId: {
      id = R.id.container;
      // findViewById is generic, so the assignment casts the result. A view of another class under
      // this id throws ClassCastException instead of reaching the null check.
      FragmentContainerView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.llTabGroup;
      LinearLayout llTabGroup = rootView.findViewById(id);
      if (llTabGroup == null) {
        break missingId;
      }

      id = R.id.tabAllOrder;
      TextView tabAllOrder = rootView.findViewById(id);
      if (tabAllOrder == null) {
        break missingId;
      }

      id = R.id.tabWaitComment;
      TextView tabWaitComment = rootView.findViewById(id);
      if (tabWaitComment == null) {
        break missingId;
      }

      id = R.id.tabWaitPay;
      TextView tabWaitPay = rootView.findViewById(id);
      if (tabWaitPay == null) {
        break missingId;
      }

      id = R.id.tabWaitReceipt;
      TextView tabWaitReceipt = rootView.findViewById(id);
      if (tabWaitReceipt == null) {
        break missingId;
      }

      id = R.id.tabWaitShip;
      TextView tabWaitShip = rootView.findViewById(id);
      if (tabWaitShip == null) {
        break missingId;
      }

      // This runs only after all seven lookups succeed. The root passed to bind must itself be a
      // LinearLayout for the cast to hold.
      return new ActivityUserOrdersBinding((LinearLayout) rootView, container, llTabGroup,
          tabAllOrder, tabWaitComment, tabWaitPay, tabWaitReceipt, tabWaitShip);
    }
    // getResourceName gives the full package:id/name form, so a missing tabWaitShip would appear
    // as a name ending in "id/tabWaitShip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
