/*
 * Binds the cell_home_brand layout by inflating it into a required parent and finding its single
 * ImageView beneath; the parent serves as root.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

import java.util.Objects;

public final class CellHomeBrandBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPreview;

  private CellHomeBrandBinding(@NonNull View rootView, @NonNull ImageView ivPreview) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent first, since inflation here always attaches into it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.cell_home_brand, parent);
    return bind(parent);
  }

  @NonNull
  public static CellHomeBrandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With only one lookup, a missing ivPreview is the only way to reach the exception below.
    missingId: {
      id = R.id.ivPreview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      // The root stays an uncast View, so no particular root type is required.
      return new CellHomeBrandBinding(rootView, ivPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
