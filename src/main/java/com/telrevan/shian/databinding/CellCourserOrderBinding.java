/*
 * Binds the cell_courser_order layout, inflated into a required parent, and exposes one ImageView
 * and five TextViews found under it. inflate adds the layout's views to the parent and binds
 * against the parent, which becomes the root; bind can also be called on its own with any view
 * whose subtree contains all six ids.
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

public final class CellCourserOrderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView flag1;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLesson;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private CellCourserOrderBinding(@NonNull View rootView, @NonNull TextView flag1,
      @NonNull ImageView ivPreview, @NonNull TextView tvCount, @NonNull TextView tvLesson,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flag1 = flag1;
    this.ivPreview = ivPreview;
    this.tvCount = tvCount;
    this.tvLesson = tvLesson;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCourserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches immediately because a non-null root is passed, so the layout's views become
    // children of parent before the lookups run.
    inflater.inflate(R.layout.cell_courser_order, parent);
    return bind(parent);
  }

  @NonNull
  public static CellCourserOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups go flag1, ivPreview, tvCount, tvLesson, tvPrice, tvTitle; with tvCount and
    // tvPrice both absent, id is R.id.tvCount when the block breaks, and the later views are not
    // searched.
    missingId: {
      id = R.id.flag1;
      TextView flag1 = rootView.findViewById(id);
      if (flag1 == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvLesson;
      TextView tvLesson = rootView.findViewById(id);
      if (tvLesson == null) {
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

      return new CellCourserOrderBinding(rootView, flag1, ivPreview, tvCount, tvLesson, tvPrice,
          tvTitle);
    }
    // Only the first missing view is reported, so fixing it can reveal another missing id on the
    // next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
