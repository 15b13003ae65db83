/*
 * Binds the fragment_shopping_car layout to eight required child views held in public final
 * fields; its root must be a ConstraintLayout. inflate creates the view tree and optionally
 * attaches it, then delegates to bind. bind can also be used on an already inflated tree. It
 * fetches each child by id in declaration order and either returns the holder or throws a
 * NullPointerException naming the first absent id. The root stays private and is reached only
 * through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.RecyclerListView;
import com.telrevan.shian.components.Toolbar;
import com.telrevan.shian.widgets.ShapeTextView;

public final class FragmentShoppingCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox btnSelectAll;

  @NonNull
  public final ShapeTextView btnSettlement;

  @NonNull
  public final LinearLayout llNothing;

  @NonNull
  public final LinearLayout lldd;

  @NonNull
  public final RecyclerListView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPriceSum;

  /**
   * Private, so instances come only from bind, and only after every child has been found non-null.
   */
  private FragmentShoppingCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox btnSelectAll, @NonNull ShapeTextView btnSettlement,
      @NonNull LinearLayout llNothing, @NonNull LinearLayout lldd, @NonNull RecyclerListView rvList,
      @NonNull Toolbar toolbar, @NonNull TextView tvNumber, @NonNull TextView tvPriceSum) {
    this.rootView = rootView;
    this.btnSelectAll = btnSelectAll;
    this.btnSettlement = btnSettlement;
    this.llNothing = llNothing;
    this.lldd = lldd;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvNumber = tvNumber;
    this.tvPriceSum = tvPriceSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in the inflater call so that attaching happens only through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shopping_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names when several views are absent.
      id = R.id.btnSelectAll;
      CheckBox btnSelectAll = rootView.findViewById(id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.btnSettlement;
      ShapeTextView btnSettlement = rootView.findViewById(id);
      if (btnSettlement == null) {
        break missingId;
      }

      id = R.id.llNothing;
      LinearLayout llNothing = rootView.findViewById(id);
      if (llNothing == null) {
        break missingId;
      }

      id = R.id.lldd;
      LinearLayout lldd = rootView.findViewById(id);
      if (lldd == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerListView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout id is tv_number while the field is tvNumber; renaming either side must keep
      // this lookup matching the layout.
      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPriceSum;
      TextView tvPriceSum = rootView.findViewById(id);
      if (tvPriceSum == null) {
        break missingId;
      }

      // The root type is not checked until this cast: a root that is not a ConstraintLayout throws
      // ClassCastException even when every child was found.
      return new FragmentShoppingCarBinding((ConstraintLayout) rootView, btnSelectAll, btnSettlement,
          llNothing, lldd, rvList, toolbar, tvNumber, tvPriceSum);
    }
    // id still holds the lookup that broke out, so the message names exactly that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
