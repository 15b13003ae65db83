/*
 * Binds the cell_course_lecturer layout by inflating it into a required parent and resolving an
 * ImageView and two TextViews underneath. The parent is kept as the root and returned by getRoot.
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

public final class CellCourseLecturerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvName;

  private CellCourseLecturerBinding(@NonNull View rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvIntroduction, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvIntroduction = tvIntroduction;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCourseLecturerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails before inflation, since this overload has no detached mode to fall back on.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.cell_course_lecturer, parent);
    // The binding's root is the parent, not the inflated layout, so getRoot hands back the
    // caller's own ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static CellCourseLecturerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Three lookups run in the order ivAvatar, tvIntroduction, tvName; the block is left either by
    // the return with all three found or by a break at the first gap.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvIntroduction;
      TextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new CellCourseLecturerBinding(rootView, ivAvatar, tvIntroduction, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
