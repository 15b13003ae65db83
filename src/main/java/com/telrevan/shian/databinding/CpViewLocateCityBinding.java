/*
 * Binds the located-city view: a LinearLayout root with a nested LinearLayout and a TextView. The
 * two lookups run in a fixed order, layout_locate then tv_located_city, and the binding is built
 * only after both succeed.
 */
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

public final class CpViewLocateCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLocate;

  @NonNull
  public final TextView tvLocatedCity;

  private CpViewLocateCityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLocate, @NonNull TextView tvLocatedCity) {
    this.rootView = rootView;
    this.layoutLocate = layoutLocate;
    this.tvLocatedCity = tvLocatedCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpViewLocateCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that place the view themselves later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpViewLocateCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens in the next step, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.cp_view_locate_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpViewLocateCityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.layout_locate;
      // findViewById checks rootView itself and all its descendants, so these views may sit at any
      // depth below the root.
      LinearLayout layoutLocate = rootView.findViewById(R.id.layout_locate);
      if (layoutLocate == null) {
        break missingId;
      }

      id = R.id.tv_located_city;
      TextView tvLocatedCity = rootView.findViewById(R.id.tv_located_city);
      if (tvLocatedCity == null) {
        break missingId;
      }

      // Example: if tv_located_city is absent, layoutLocate has already been found, but the cast
      // and constructor are skipped and the error names tv_located_city.
      return new CpViewLocateCityBinding((LinearLayout) rootView, layoutLocate, tvLocatedCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
