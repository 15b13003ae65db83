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

/**
 * Holds the views of fragment_live. The root must be a SmartRefreshLayout and is also bound as a
 * field.
 */
public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerListView rvList;

  @NonNull
  public final SmartRefreshLayout srlLaod;

  private FragmentLiveBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerListView rvList, @NonNull SmartRefreshLayout srlLaod) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlLaod = srlLaod;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below attaches the root at most once.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.rvList;
      // findViewById is generic: a view of another class under this id throws ClassCastException.
      RecyclerListView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // srlLaod is the root cast, not a looked-up child, so it can never be the missing view.
      SmartRefreshLayout srlLaod = (SmartRefreshLayout) rootView;

      // rootView must be a SmartRefreshLayout, or this cast throws.
      return new FragmentLiveBinding((SmartRefreshLayout) rootView, rvList, srlLaod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
