/*
 * Wraps the activity_img layout: a LinearLayout root holding mivImg (a ZoomableImageView), the
 * app's Toolbar and tvBtn. Callers inflate the layout, or bind an existing tree, and reach these
 * views through the final fields; bind refuses to build the binding unless all three are found.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.Toolbar;
import com.telrevan.shian.utils.ZoomableImageView;

public final class ActivityImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZoomableImageView mivImg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBtn;

  /**
   * Private; bind is the single place that constructs it, after its null checks.
   */
  private ActivityImgBinding(@NonNull LinearLayout rootView, @NonNull ZoomableImageView mivImg,
      @NonNull Toolbar toolbar, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.mivImg = mivImg;
    this.toolbar = toolbar;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mivImg;
      ZoomableImageView mivImg = rootView.findViewById(id);
      if (mivImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      // Casts to LinearLayout, so the layout's top element must be one.
      return new ActivityImgBinding((LinearLayout) rootView, mivImg, toolbar, tvBtn);
    }
    // With mivImg and toolbar found but tvBtn missing, id is R.id.tvBtn and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
