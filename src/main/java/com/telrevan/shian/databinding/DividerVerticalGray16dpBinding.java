/*
 * Wraps the root of the divider_vertical_gray_16dp layout, which has no child views to look up, so
 * bind only checks the root for null and stores it. getRoot returns a plain View, so the layout's
 * root may be any view type and no cast is done.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class DividerVerticalGray16dpBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerVerticalGray16dpBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerVerticalGray16dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerVerticalGray16dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is attached by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.divider_vertical_gray_16dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerVerticalGray16dpBinding bind(@NonNull View rootView) {
    // With no findViewById calls to fail, this explicit check is the only guard against a null
    // root, and the message carries just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerVerticalGray16dpBinding(rootView);
  }
}
