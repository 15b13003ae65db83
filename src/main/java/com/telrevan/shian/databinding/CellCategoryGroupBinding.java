/*
 * Binds the cell_category_group layout into a caller-supplied parent, exposing a ShapeView, a
 * RecyclerListView and a TextView found under it. Instead of inflating detached, inflate adds the
 * layout's views straight into parent and then binds against parent itself, so the parent becomes
 * the binding's root.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.RecyclerListView;
import com.telrevan.shian.widgets.ShapeView;

import java.util.Objects;

public final class CellCategoryGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeView flag1;

  @NonNull
  public final RecyclerListView rvList;

  @NonNull
  public final TextView tvTitle;

  private CellCategoryGroupBinding(@NonNull View rootView, @NonNull ShapeView flag1,
      @NonNull RecyclerListView rvList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flag1 = flag1;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCategoryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflation here always attaches, so a parent is mandatory and null fails fast with a message
    // naming it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.cell_category_group, parent);
    // The lookups search the parent's whole subtree, not only the views just inflated, so views
    // the parent already held are searched too.
    return bind(parent);
  }

  @NonNull
  public static CellCategoryGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flag1;
      ShapeView flag1 = rootView.findViewById(id);
      if (flag1 == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerListView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View, matching whatever parent type
      // was passed in.
      return new CellCategoryGroupBinding(rootView, flag1, rvList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
