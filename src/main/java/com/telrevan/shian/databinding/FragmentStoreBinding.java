/*
 * Wraps the fragment_store layout, a ConstraintLayout root holding btnFilter, llSearch and rvList,
 * so callers reach these views through fields instead of repeated lookups. Both inflate overloads
 * funnel into bind, which fails fast by naming the first missing id in the order btnFilter,
 * llSearch, rvList.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.RecyclerListView;

public final class FragmentStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerListView rvList;

  private FragmentStoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnFilter,
      @NonNull LinearLayout llSearch, @NonNull RecyclerListView rvList) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.llSearch = llSearch;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching, if requested, is done by addView
    // below.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // If btnFilter is missing, the later lookups never run and the error names btnFilter even if
      // others are missing too.
      id = R.id.btnFilter;
      ImageView btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerListView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Casting here means a root of another type throws ClassCastException rather than the
      // missing-view error.
      return new FragmentStoreBinding((ConstraintLayout) rootView, btnFilter, llSearch, rvList);
    }
    // Only a break reaches this point, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
