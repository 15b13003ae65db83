/*
 * Binds fragment_brand_search_result, a FrameLayout root with an image view and a
 * RecyclerListView, and exposes both as fields. inflate builds the tree and hands it to bind. bind
 * looks up iv_null and then rvList, and throws a NullPointerException naming the first one
 * missing.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.RecyclerListView;

public final class FragmentBrandSearchResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNull;

  @NonNull
  public final RecyclerListView rvList;

  private FragmentBrandSearchResultBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivNull, @NonNull RecyclerListView rvList) {
    this.rootView = rootView;
    this.ivNull = ivNull;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and the view is added by hand when attachToParent is
    // true. A null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.fragment_brand_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandSearchResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // Because id is set before each search, an absent iv_null is reported by name and rvList is
    // never searched.
    missingId: {
      id = R.id.iv_null;
      ImageView ivNull = rootView.findViewById(id);
      if (ivNull == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerListView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after both views are found. A root of another type
      // throws ClassCastException.
      return new FragmentBrandSearchResultBinding((FrameLayout) rootView, ivNull, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
