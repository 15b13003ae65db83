/*
 * Binds the activity_splash layout's two ImageViews to typed fields beside its ConstraintLayout
 * root. inflate inflates the layout and hands the root to bind. bind checks both IDs in turn and
 * either constructs the binding or throws naming the first one absent.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSplashLogo;

  @NonNull
  public final ImageView ivSplashMain;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSplashLogo, @NonNull ImageView ivSplashMain) {
    this.rootView = rootView;
    this.ivSplashLogo = ivSplashLogo;
    this.ivSplashMain = ivSplashMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the layout root itself. The manual addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    // ivSplashLogo is checked before ivSplashMain, so if both are missing the exception names
    // ivSplashLogo.
    missingId: {
      id = R.id.ivSplashLogo;
      ImageView ivSplashLogo = rootView.findViewById(id);
      if (ivSplashLogo == null) {
        break missingId;
      }

      id = R.id.ivSplashMain;
      ImageView ivSplashMain = rootView.findViewById(id);
      if (ivSplashMain == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws a ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, ivSplashLogo, ivSplashMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
