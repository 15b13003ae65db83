/*
 * Exposes the ComposeView and Toolbar of the activity_living_notice layout, both under a
 * LinearLayout root. inflate creates the tree and hands its root to bind. bind finds composeView
 * and then toolbar, and throws a NullPointerException naming the first id that is absent.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.Toolbar;

public final class ActivityLivingNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding holds only the ComposeView host itself and sets no content on it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLivingNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivingNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivingNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflated root is what bind receives; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_living_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivingNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = rootView.findViewById(id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityLivingNoticeBinding((LinearLayout) rootView, composeView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
