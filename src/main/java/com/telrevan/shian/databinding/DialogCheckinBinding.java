/*
 * Binds the check-in dialog's content: a ConstraintLayout root holding a ShapeView, an ImageView,
 * a ShapeTextView, two more ImageViews and a TextView. inflate can leave the root detached or
 * attach it to a given parent. In both cases bind looks up the six children in declaration order
 * and only then casts the root and constructs the binding. The fields are final and set once by
 * the private constructor, so the only way to get an instance is through inflate or bind.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.widgets.ShapeTextView;
import com.telrevan.shian.widgets.ShapeView;

public final class DialogCheckinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView background;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ShapeTextView btnFinish;

  @NonNull
  public final ImageView flag1;

  @NonNull
  public final ImageView flag2;

  @NonNull
  public final TextView tvCheckIn;

  private DialogCheckinBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView background,
      @NonNull ImageView btnClose, @NonNull ShapeTextView btnFinish, @NonNull ImageView flag1,
      @NonNull ImageView flag2, @NonNull TextView tvCheckIn) {
    this.rootView = rootView;
    this.background = background;
    this.btnClose = btnClose;
    this.btnFinish = btnFinish;
    this.flag1 = flag1;
    this.flag2 = flag2;
    this.tvCheckIn = tvCheckIn;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params type is applied to the root without attaching it, which keeps
    // attaching and binding as separate steps.
    View root = inflater.inflate(R.layout.dialog_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckinBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.background;
      // Lookup order decides which id is reported: with background and btnClose both missing, only
      // background is named.
      ShapeView background = rootView.findViewById(R.id.background);
      if (background == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      ShapeTextView btnFinish = rootView.findViewById(R.id.btnFinish);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.flag1;
      ImageView flag1 = rootView.findViewById(R.id.flag1);
      if (flag1 == null) {
        break missingId;
      }

      id = R.id.flag2;
      ImageView flag2 = rootView.findViewById(R.id.flag2);
      if (flag2 == null) {
        break missingId;
      }

      id = R.id.tvCheckIn;
      TextView tvCheckIn = rootView.findViewById(R.id.tvCheckIn);
      if (tvCheckIn == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new DialogCheckinBinding((ConstraintLayout) rootView, background, btnClose, btnFinish,
          flag1, flag2, tvCheckIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the readable resource name, so a layout that lacks one of these views
    // fails at bind time and names the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
