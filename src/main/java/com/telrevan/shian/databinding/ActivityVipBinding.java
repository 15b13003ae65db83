/*
 * Binds the activity_vip layout. Its ConstraintLayout root holds a ShapeTextView, five TextViews,
 * an ImageView and two LinearLayouts, and each is exposed as a final field. inflate creates the
 * views and passes the root to bind. bind looks up all nine ids in declaration order, fails on the
 * first absent one, and otherwise constructs the binding with every reference set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.widgets.ShapeTextView;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field name starts with a capital letter and matches its id StvBtn exactly. It must be a
   * ShapeTextView for the lookup to pass.
   */
  @NonNull
  public final ShapeTextView StvBtn;

  @NonNull
  public final TextView flag1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llVip1;

  @NonNull
  public final LinearLayout llVip2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipPrice1;

  @NonNull
  public final TextView tvVipPrice2;

  @NonNull
  public final TextView tvXieYi;

  private ActivityVipBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView StvBtn,
      @NonNull TextView flag1, @NonNull ImageView ivBack, @NonNull LinearLayout llVip1,
      @NonNull LinearLayout llVip2, @NonNull TextView tvTitle, @NonNull TextView tvVipPrice1,
      @NonNull TextView tvVipPrice2, @NonNull TextView tvXieYi) {
    this.rootView = rootView;
    this.StvBtn = StvBtn;
    this.flag1 = flag1;
    this.ivBack = ivBack;
    this.llVip1 = llVip1;
    this.llVip2 = llVip2;
    this.tvTitle = tvTitle;
    this.tvVipPrice1 = tvVipPrice1;
    this.tvVipPrice2 = tvVipPrice2;
    this.tvXieYi = tvXieYi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so bind receives the ConstraintLayout itself. A
    // non-null parent contributes only layout params at this point.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so a parent must be supplied whenever
      // attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // The nine lookups stop at the first failure, so if both llVip2 and tvXieYi were absent, only
    // llVip2 would be named.
    missingId: {
      id = R.id.StvBtn;
      // The generic findViewById casts on assignment, so a view of a different class under this id
      // throws ClassCastException before the null check.
      ShapeTextView StvBtn = rootView.findViewById(id);
      if (StvBtn == null) {
        break missingId;
      }

      id = R.id.flag1;
      TextView flag1 = rootView.findViewById(id);
      if (flag1 == null) {
        break missingId;
      }

      // The id is iv_back with an underscore, while the field is ivBack.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llVip1;
      LinearLayout llVip1 = rootView.findViewById(id);
      if (llVip1 == null) {
        break missingId;
      }

      id = R.id.llVip2;
      LinearLayout llVip2 = rootView.findViewById(id);
      if (llVip2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVipPrice1;
      TextView tvVipPrice1 = rootView.findViewById(id);
      if (tvVipPrice1 == null) {
        break missingId;
      }

      id = R.id.tvVipPrice2;
      TextView tvVipPrice2 = rootView.findViewById(id);
      if (tvVipPrice2 == null) {
        break missingId;
      }

      id = R.id.tvXieYi;
      TextView tvXieYi = rootView.findViewById(id);
      if (tvXieYi == null) {
        break missingId;
      }

      // This is reached only when all nine views exist. The root given to bind must be a
      // ConstraintLayout, or the cast throws.
      return new ActivityVipBinding((ConstraintLayout) rootView, StvBtn, flag1, ivBack, llVip1,
          llVip2, tvTitle, tvVipPrice1, tvVipPrice2, tvXieYi);
    }
    // getResourceName returns the package:id/name form. For example, a missing tvVipPrice2 gives a
    // message ending in "id/tvVipPrice2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
