/*
 * Binds the views of activity_confirm_purchase to typed fields. Both inflate overloads inflate the
 * layout without attaching it, optionally add the root to parent, then hand it to bind. bind looks
 * each id up under rootView in a fixed order and builds the binding only when every lookup
 * succeeds. A caller can also skip inflate and call bind on a root inflated elsewhere.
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
import com.telrevan.shian.cells.CourserOrderCell;
import com.telrevan.shian.widgets.ShapeTextView;

/**
 * Holds the views of activity_confirm_purchase. bind succeeds only if all 9 of them are present.
 */
public final class ActivityConfirmPurchaseBinding implements ViewBinding {
  /**
   * The layout's top view, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnPayNow;

  @NonNull
  public final CourserOrderCell course;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llJf;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvShop;

  /**
   * Declared as plain View, so any view class under vXz passes bind without a cast failure.
   */
  @NonNull
  public final View vXz;

  private ActivityConfirmPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnPayNow, @NonNull CourserOrderCell course,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llJf, @NonNull TextView tvJifen,
      @NonNull TextView tvPrice, @NonNull TextView tvPrice1, @NonNull TextView tvShop,
      @NonNull View vXz) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.course = course;
    this.llComment = llComment;
    this.llJf = llJf;
    this.tvJifen = tvJifen;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvShop = tvShop;
    this.vXz = vXz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below attaches the root at most once.
    View root = inflater.inflate(R.layout.activity_confirm_purchase, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws when the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmPurchaseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in field order; if btnPayNow and tvShop are both missing, only btnPayNow is
      // reported.
      id = R.id.btnPayNow;
      // findViewById is generic: a view of another class under this id throws ClassCastException.
      ShapeTextView btnPayNow = rootView.findViewById(id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.course;
      CourserOrderCell course = rootView.findViewById(id);
      if (course == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llJf;
      LinearLayout llJf = rootView.findViewById(id);
      if (llJf == null) {
        break missingId;
      }

      id = R.id.tvJifen;
      TextView tvJifen = rootView.findViewById(id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvShop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.vXz;
      View vXz = rootView.findViewById(id);
      if (vXz == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new ActivityConfirmPurchaseBinding((LinearLayout) rootView, btnPayNow, course,
          llComment, llJf, tvJifen, tvPrice, tvPrice1, tvShop, vXz);
    }
    // getResourceName gives the package:type/entry form, such as com.telrevan.shian:id/vXz when
    // vXz was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a missing view surfaces like a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
