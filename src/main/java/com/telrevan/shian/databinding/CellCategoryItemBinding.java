/*
 * Wraps the cell_category_item layout, whose root is itself a TextView, so the binding holds no
 * child fields and getRoot returns that TextView.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class CellCategoryItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CellCategoryItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cell_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCategoryItemBinding bind(@NonNull View rootView) {
    // The explicit null check stands in for child lookups, since there are none; a non-null root
    // that is not a TextView fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CellCategoryItemBinding((TextView) rootView);
  }
}
