/*
 * Binds the cell_course_chapter layout, inflated into a required parent, and exposes its
 * AppCompatButton, ShapeTextView and two TextViews as final fields. The parent doubles as the
 * root, so getRoot returns the same view the caller passed in, and bind fails with a
 * NullPointerException naming the first child it cannot find.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.widgets.ShapeTextView;

import java.util.Objects;

public final class CellCourseChapterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton btnFreeTry;

  @NonNull
  public final ShapeTextView tvChapterNum;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private CellCourseChapterBinding(@NonNull View rootView, @NonNull AppCompatButton btnFreeTry,
      @NonNull ShapeTextView tvChapterNum, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFreeTry = btnFreeTry;
    this.tvChapterNum = tvChapterNum;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCourseChapterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent whenever parent is non-null, which the check
    // above guarantees.
    inflater.inflate(R.layout.cell_course_chapter, parent);
    return bind(parent);
  }

  @NonNull
  public static CellCourseChapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // btnFreeTry is checked first, so a tree missing it together with any later view reports
      // btnFreeTry.
      id = R.id.btnFreeTry;
      AppCompatButton btnFreeTry = rootView.findViewById(id);
      if (btnFreeTry == null) {
        break missingId;
      }

      id = R.id.tvChapterNum;
      ShapeTextView tvChapterNum = rootView.findViewById(id);
      if (tvChapterNum == null) {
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

      // Every argument here has passed its null check, so the final NonNull fields hold real views
      // for the binding's lifetime.
      return new CellCourseChapterBinding(rootView, btnFreeTry, tvChapterNum, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
