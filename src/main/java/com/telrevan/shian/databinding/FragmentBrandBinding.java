/*
 * Binds fragment_brand, a SmartRefreshLayout root containing a Banner and a RecyclerListView.
 * inflate builds the tree and passes it to bind, which finds the two children by ID and reuses the
 * root itself as srlLaod. getRoot and srlLaod therefore return the same view, and the binding
 * keeps no other state.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.RecyclerListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentBrandBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerListView rvList;

  /**
   * Not a separate child: bind fills it with the root view cast to SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout srlLaod;

  private FragmentBrandBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerListView rvList, @NonNull SmartRefreshLayout srlLaod) {
    this.rootView = rootView;
    this.banner = banner;
    this.rvList = rvList;
    this.srlLaod = srlLaod;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params, then attaches the view by hand if requested. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // Lookups stop at the first null. Because id is updated before each search, a missing rvList
    // leaves id as R.id.rvList for the message.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerListView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Cast only, with no ID check: a root that is not a SmartRefreshLayout throws
      // ClassCastException here.
      SmartRefreshLayout srlLaod = (SmartRefreshLayout) rootView;

      return new FragmentBrandBinding((SmartRefreshLayout) rootView, banner, rvList, srlLaod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
