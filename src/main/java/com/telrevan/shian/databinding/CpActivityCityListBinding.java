/*
 * Holds typed references to the city-list screen, whose layout has a RelativeLayout root
 * containing a ListView, a LinearLayout, a SideLetterBar, a Toolbar and a TextView. Both inflate
 * overloads end in bind, which finds all five children before casting the root and building the
 * binding. A layout missing any of them fails with the name of the first missing one in lookup
 * order.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.Toolbar;
import com.telrevan.shian.ui.location.SideLetterBar;

public final class CpActivityCityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listviewAllCity;

  @NonNull
  public final LinearLayout llTishi;

  @NonNull
  public final SideLetterBar sideLetterBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLetterOverlay;

  private CpActivityCityListBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listviewAllCity, @NonNull LinearLayout llTishi,
      @NonNull SideLetterBar sideLetterBar, @NonNull Toolbar toolbar,
      @NonNull TextView tvLetterOverlay) {
    this.rootView = rootView;
    this.listviewAllCity = listviewAllCity;
    this.llTishi = llTishi;
    this.sideLetterBar = sideLetterBar;
    this.toolbar = toolbar;
    this.tvLetterOverlay = tvLetterOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and its own layout attributes
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, when given, only supplies layout params, and
    // attaching is done separately below so that the inflated root, not parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.cp_activity_city_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpActivityCityListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.listview_all_city;
      ListView listviewAllCity = rootView.findViewById(R.id.listview_all_city);
      if (listviewAllCity == null) {
        break missingId;
      }
      id = R.id.ll_tishi;
      LinearLayout llTishi = rootView.findViewById(R.id.ll_tishi);
      if (llTishi == null) {
        break missingId;
      }
      id = R.id.side_letter_bar;
      SideLetterBar sideLetterBar = rootView.findViewById(R.id.side_letter_bar);
      if (sideLetterBar == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tv_letter_overlay;
      TextView tvLetterOverlay = rootView.findViewById(R.id.tv_letter_overlay);
      if (tvLetterOverlay == null) {
        break missingId;
      }
      // The cast runs only after every child was found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new CpActivityCityListBinding((RelativeLayout) rootView, listviewAllCity, llTishi,
          sideLetterBar, toolbar, tvLetterOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
