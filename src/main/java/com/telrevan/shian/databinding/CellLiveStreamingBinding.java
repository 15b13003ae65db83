/*
 * Binds the six required child views of the cell_live_streaming layout, whose root must be a
 * LinearLayout. Both inflate overloads create a new root view, optionally add it to a parent, and
 * pass it to bind. bind looks up clall, ivPreview, llTagGroup, tvLiveType, tvSubTitle and tvTitle
 * in that order and either builds the binding or throws, naming the first ID that is missing. The
 * inflated LinearLayout is kept as the root and returned with its concrete type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class CellLiveStreamingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clall;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout llTagGroup;

  @NonNull
  public final TextView tvLiveType;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private CellLiveStreamingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clall, @NonNull ImageView ivPreview,
      @NonNull LinearLayout llTagGroup, @NonNull TextView tvLiveType,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clall = clall;
    this.ivPreview = ivPreview;
    this.llTagGroup = llTagGroup;
    this.tvLiveType = tvLiveType;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLiveStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLiveStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout parameters computed for parent while
    // leaving attachment to the flag below.
    View root = inflater.inflate(R.layout.cell_live_streaming, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLiveStreamingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clall;
      // A view with this ID that is not a ConstraintLayout fails the assignment with a
      // ClassCastException instead of reaching the missing-view path.
      ConstraintLayout clall = rootView.findViewById(id);
      if (clall == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.llTagGroup;
      LinearLayout llTagGroup = rootView.findViewById(id);
      if (llTagGroup == null) {
        break missingId;
      }

      id = R.id.tvLiveType;
      TextView tvLiveType = rootView.findViewById(id);
      if (tvLiveType == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of another type throws a
      // ClassCastException here.
      return new CellLiveStreamingBinding((LinearLayout) rootView, clall, ivPreview, llTagGroup,
          tvLiveType, tvSubTitle, tvTitle);
    }
    // Reports the failed lookup by full resource name, for example one ending in id/tvSubTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
