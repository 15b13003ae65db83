/*
 * Binds the cell_commodity layout by inflating it straight into a required parent and resolving
 * seven children beneath it: two ImageViews and five TextViews. The parent becomes the root
 * returned by getRoot, and bind runs the seven lookups in field order, stopping at the first that
 * finds nothing.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

import java.util.Objects;

public final class CellCommodityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView flag1;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvPositiveRating;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private CellCommodityBinding(@NonNull View rootView, @NonNull TextView flag1,
      @NonNull ImageView ivCar, @NonNull ImageView ivPreview, @NonNull TextView tvCommentNum,
      @NonNull TextView tvPositiveRating, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flag1 = flag1;
    this.ivCar = ivCar;
    this.ivPreview = ivPreview;
    this.tvCommentNum = tvCommentNum;
    this.tvPositiveRating = tvPositiveRating;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation because this overload can only attach the layout,
    // never return it detached.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.cell_commodity, parent);
    // Binding against parent means every lookup covers the parent's whole tree, including views it
    // held before this inflation.
    return bind(parent);
  }

  @NonNull
  public static CellCommodityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, if only tvPrice is missing, the five lookups before it succeed, the sixth
    // breaks out with id set to R.id.tvPrice, and tvTitle is never looked up.
    missingId: {
      id = R.id.flag1;
      TextView flag1 = rootView.findViewById(id);
      if (flag1 == null) {
        break missingId;
      }

      id = R.id.ivCar;
      ImageView ivCar = rootView.findViewById(id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvPositiveRating;
      TextView tvPositiveRating = rootView.findViewById(id);
      if (tvPositiveRating == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CellCommodityBinding(rootView, flag1, ivCar, ivPreview, tvCommentNum,
          tvPositiveRating, tvPrice, tvTitle);
    }
    // id still holds the value from the failed lookup, so the message names exactly that view in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
