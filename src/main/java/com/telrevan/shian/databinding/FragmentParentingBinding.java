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
import com.telrevan.shian.components.RecyclerListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds the views of fragment_parenting. The root must be a SmartRefreshLayout and is also bound
 * as a field.
 */
public final class FragmentParentingBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llzhishi;

  @NonNull
  public final RecyclerListView rvList;

  @NonNull
  public final RecyclerListView rvList2;

  @NonNull
  public final SmartRefreshLayout srlLaod;

  @NonNull
  public final TextView tvMore;

  private FragmentParentingBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout llzhishi, @NonNull RecyclerListView rvList,
      @NonNull RecyclerListView rvList2, @NonNull SmartRefreshLayout srlLaod,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.banner = banner;
    this.llzhishi = llzhishi;
    this.rvList = rvList;
    this.rvList2 = rvList2;
    this.srlLaod = srlLaod;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below attaches the root at most once.
    View root = inflater.inflate(R.layout.fragment_parenting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.banner;
      // findViewById is generic: a view of another class under this id throws ClassCastException.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.llzhishi;
      LinearLayout llzhishi = rootView.findViewById(id);
      if (llzhishi == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerListView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvList2;
      RecyclerListView rvList2 = rootView.findViewById(id);
      if (rvList2 == null) {
        break missingId;
      }

      // srlLaod is the root cast, not a looked-up child, so it can never be the missing view.
      SmartRefreshLayout srlLaod = (SmartRefreshLayout) rootView;

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // rootView must be a SmartRefreshLayout, or this cast throws.
      return new FragmentParentingBinding((SmartRefreshLayout) rootView, banner, llzhishi, rvList,
          rvList2, srlLaod, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
