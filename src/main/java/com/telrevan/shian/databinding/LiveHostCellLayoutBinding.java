/*
 * Holds only the root of a host cell layout that is inflated straight into a parent container,
 * which then serves as the root. There are no child fields, so callers reach any inner views from
 * getRoot themselves.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class LiveHostCellLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LiveHostCellLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveHostCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Content is attached to parent and parent is what gets bound, so getRoot returns the
    // container passed in.
    inflater.inflate(R.layout.live_host_cell_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static LiveHostCellLayoutBinding bind(@NonNull View rootView) {
    // With no lookups below, this check is what stops a null root from being stored in the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LiveHostCellLayoutBinding(rootView);
  }
}
