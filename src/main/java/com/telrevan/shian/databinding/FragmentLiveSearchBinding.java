package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

/**
 * Binds R.layout.fragment_live_search, which has no view with an id: only the root is held.
 */
public final class FragmentLiveSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentLiveSearchBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below attaches the root at most once.
    View root = inflater.inflate(R.layout.fragment_live_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveSearchBinding bind(@NonNull View rootView) {
    // No child is looked up, so a null root is reported here instead of in findViewById.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentLiveSearchBinding((FrameLayout) rootView);
  }
}
