/*
 * Binds a tree inflated from R.layout.activity_pay_order. The inflate overloads create the tree
 * and hand it to bind. bind resolves six required children in order and either builds the binding
 * or throws naming the first one missing. getRoot then exposes the LinearLayout root.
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
import com.telrevan.shian.components.Toolbar;
import com.telrevan.shian.widgets.ShapeTextView;

public final class ActivityPayOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnPayNow;

  @NonNull
  public final LinearLayout itemAlipay;

  @NonNull
  public final LinearLayout itemWechat;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPriceSum;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so each instance comes from bind with all six views non-null.
   */
  private ActivityPayOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnPayNow, @NonNull LinearLayout itemAlipay,
      @NonNull LinearLayout itemWechat, @NonNull Toolbar toolbar, @NonNull TextView tvPriceSum,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.itemAlipay = itemAlipay;
    this.itemWechat = itemWechat;
    this.toolbar = toolbar;
    this.tvPriceSum = tvPriceSum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the inflater never attaches the root itself.
    View root = inflater.inflate(R.layout.activity_pay_order, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Example: if btnPayNow, itemAlipay, itemWechat and toolbar are found but tvPriceSum is not,
    // the block breaks with id set to R.id.tvPriceSum, and that is the name the exception reports.
    missingId: {
      id = R.id.btnPayNow;
      ShapeTextView btnPayNow = rootView.findViewById(id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.itemAlipay;
      LinearLayout itemAlipay = rootView.findViewById(id);
      if (itemAlipay == null) {
        break missingId;
      }

      id = R.id.itemWechat;
      LinearLayout itemWechat = rootView.findViewById(id);
      if (itemWechat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPriceSum;
      TextView tvPriceSum = rootView.findViewById(id);
      if (tvPriceSum == null) {
        break missingId;
      }

      // The layout ID is tv_time although the field is tvTime. A layout search for tvTime finds
      // nothing, and renaming the ID means changing this line too.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all six
      // lookups have passed.
      return new ActivityPayOrderBinding((LinearLayout) rootView, btnPayNow, itemAlipay, itemWechat,
          toolbar, tvPriceSum, tvTime);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into a readable full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
