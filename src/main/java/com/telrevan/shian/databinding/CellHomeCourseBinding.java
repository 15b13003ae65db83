/*
 * Gives typed access to the nine required child views of the cell_home_course layout: inflate
 * places the layout straight into a caller-supplied parent, and bind then looks each view up once
 * and stores it in a final field. bind checks the IDs in a fixed order and either builds the
 * binding or throws with the resource name of the first ID it cannot find. The parent passed in
 * becomes the root that getRoot reports, so the binding never owns a separate top-level view.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.lihang.ShadowLayout;

import java.util.Objects;

public final class CellHomeCourseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShadowLayout cardMain;

  @NonNull
  public final View flag1;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout llTagGroup;

  @NonNull
  public final TextView tvCourseNum;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCourseType;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument was
   * found.
   */
  private CellHomeCourseBinding(@NonNull View rootView, @NonNull ShadowLayout cardMain,
      @NonNull View flag1, @NonNull ImageView ivPreview, @NonNull LinearLayout llTagGroup,
      @NonNull TextView tvCourseNum, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvCourseType, @NonNull TextView tvCurrency, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.flag1 = flag1;
    this.ivPreview = ivPreview;
    this.llTagGroup = llTagGroup;
    this.tvCourseNum = tvCourseNum;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseType = tvCourseType;
    this.tvCurrency = tvCurrency;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the new views to parent at once, so there is
   * no attach flag and parent must not be null. Binding the parent means the lookups search
   * everything the parent holds: if it already contains views with these IDs, findViewById can
   * return those instead of the newly added ones.
   */
  @NonNull
  public static CellHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.cell_home_course, parent);
    return bind(parent);
  }

  @NonNull
  public static CellHomeCourseBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labeled block works as a single exit for failures: each lookup stores its ID in id
    // before searching, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.cardMain;
      ShadowLayout cardMain = rootView.findViewById(id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.flag1;
      View flag1 = rootView.findViewById(id);
      if (flag1 == null) {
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

      id = R.id.tvCourseNum;
      TextView tvCourseNum = rootView.findViewById(id);
      if (tvCourseNum == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvCourseType;
      TextView tvCourseType = rootView.findViewById(id);
      if (tvCourseType == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, so no field of the binding is ever
      // null.
      return new CellHomeCourseBinding(rootView, cardMain, flag1, ivPreview, llTagGroup,
          tvCourseNum, tvCourseTitle, tvCourseType, tvCurrency, tvPrice);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so a missing
    // tvPrice is reported by a name ending in id/tvPrice rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
