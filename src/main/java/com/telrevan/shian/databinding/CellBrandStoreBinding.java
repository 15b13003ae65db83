/*
 * Binds the cell_brand_store layout: an ImageView and three TextViews under a LinearLayout root,
 * exposed as final fields. The inflate overloads build the view tree, and bind resolves all four
 * children in one pass, failing on the first one absent from the tree.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class CellBrandStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvBusinessTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStoreName;

  private CellBrandStoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPreview,
      @NonNull TextView tvBusinessTime, @NonNull TextView tvLocation,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.tvBusinessTime = tvBusinessTime;
    this.tvLocation = tvLocation;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBrandStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBrandStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the optional parent only provides layout params; the view is
    // added afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_brand_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBrandStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several views are missing the exception names the first
    // absent one of ivPreview, tvBusinessTime, tvLocation and tvStoreName; for example, a tree
    // lacking both tvLocation and tvStoreName reports tvLocation.
    missingId: {
      id = R.id.ivPreview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tvBusinessTime;
      TextView tvBusinessTime = rootView.findViewById(id);
      if (tvBusinessTime == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new CellBrandStoreBinding((LinearLayout) rootView, ivPreview, tvBusinessTime,
          tvLocation, tvStoreName);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
