/*
 * Gives typed access to the five required child views of the cell_living_reservation layout,
 * including AppCompat image and text views. inflate adds the layout's views directly into a
 * caller-supplied parent and binds that parent, which becomes the root. bind looks up clall,
 * ivPreview, tvLiveType, tvStartTime and tvTitle in that order and either builds the binding or
 * throws, naming the first ID that is missing.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

import java.util.Objects;

public final class CellLivingReservationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clall;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final AppCompatTextView tvLiveType;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  private CellLivingReservationBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clall, @NonNull AppCompatImageView ivPreview,
      @NonNull AppCompatTextView tvLiveType, @NonNull TextView tvStartTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clall = clall;
    this.ivPreview = ivPreview;
    this.tvLiveType = tvLiveType;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The views are attached to parent as soon as they are inflated, so parent is required. bind
   * then searches the whole parent, where existing views with matching IDs may be found first.
   */
  @NonNull
  public static CellLivingReservationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.cell_living_reservation, parent);
    return bind(parent);
  }

  @NonNull
  public static CellLivingReservationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clall;
      ConstraintLayout clall = rootView.findViewById(id);
      if (clall == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      // findViewById is generic, so a view with this ID that is not an AppCompatImageView throws a
      // ClassCastException at this assignment rather than going to the missing-view path.
      AppCompatImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tvLiveType;
      // The same type rule applies: the view must be an AppCompatTextView, while tvStartTime and
      // tvTitle only need to be TextView.
      AppCompatTextView tvLiveType = rootView.findViewById(id);
      if (tvLiveType == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so every field holds a found view.
      return new CellLivingReservationBinding(rootView, clall, ivPreview, tvLiveType, tvStartTime,
          tvTitle);
    }
    // The message names the view, for example with a resource name ending in id/tvStartTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
