/*
 * Binds the twelve child views of the activity_settlement layout, whose root is a RelativeLayout,
 * to typed final fields. These include a ComposeView, a RecyclerView and the project's Toolbar
 * component. Both inflate methods end in bind, which finds each view by ID in a fixed order and
 * builds the instance only when all are present. Otherwise bind throws a NullPointerException
 * naming the first missing ID. No state is kept beyond the references.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.Toolbar;

public final class ActivitySettlementBinding implements ViewBinding {
  /**
   * The layout root. It is typed RelativeLayout because bind casts the given root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPayNow;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout llAddrs;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rlvOrder;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCity2;

  @NonNull
  public final TextView tvMr;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as a plain View, so the layout may use any view class for this ID without breaking the
   * binding.
   */
  @NonNull
  public final View vDd;

  /**
   * Reached only from bind once all twelve lookups succeed, so no field is ever null.
   */
  private ActivitySettlementBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnPayNow,
      @NonNull ComposeView composeView, @NonNull LinearLayout llAddrs,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rlvOrder, @NonNull Toolbar toolbar,
      @NonNull TextView tvCity, @NonNull TextView tvCity2, @NonNull TextView tvMr,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull View vDd) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.composeView = composeView;
    this.llAddrs = llAddrs;
    this.llBottom = llBottom;
    this.rlvOrder = rlvOrder;
    this.toolbar = toolbar;
    this.tvCity = tvCity;
    this.tvCity2 = tvCity2;
    this.tvMr = tvMr;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.vDd = vDd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root gets no parent layout params and stays
   * detached.
   */
  @NonNull
  public static ActivitySettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root, not the parent. A
    // non-null parent is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.activity_settlement, parent, false);
    // When attaching, parent must be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated activity_settlement root. If it is not a RelativeLayout, the
   * constructor call fails with a ClassCastException.
   */
  @NonNull
  public static ActivitySettlementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    // Views are searched in the order below, and each search covers rootView and its descendants.
    // A break leaves id at the failing lookup, so with several views missing only the first in
    // this order is reported.
    missingId: {
      id = R.id.btn_pay_now;
      TextView btnPayNow = rootView.findViewById(id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = rootView.findViewById(id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.llAddrs;
      LinearLayout llAddrs = rootView.findViewById(id);
      if (llAddrs == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rlvOrder;
      RecyclerView rlvOrder = rootView.findViewById(id);
      if (rlvOrder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCity2;
      TextView tvCity2 = rootView.findViewById(id);
      if (tvCity2 == null) {
        break missingId;
      }

      id = R.id.tvMr;
      TextView tvMr = rootView.findViewById(id);
      if (tvMr == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Snake-case XML IDs map to camel-case fields, as tv_price to tvPrice, btn_pay_now to
      // btnPayNow and v_dd to vDd.
      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.v_dd;
      View vDd = rootView.findViewById(id);
      if (vDd == null) {
        break missingId;
      }

      return new ActivitySettlementBinding((RelativeLayout) rootView, btnPayNow, composeView,
          llAddrs, llBottom, rlvOrder, toolbar, tvCity, tvCity2, tvMr, tvName, tvPrice, vDd);
    }
    // Converts the numeric ID into its resource name so that the exception names the missing
    // view's XML ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
