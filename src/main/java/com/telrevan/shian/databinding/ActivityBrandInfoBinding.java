/*
 * Holds typed references to the four views of the activity_brand_info layout: a back image, a
 * fragment container and two tab frames. Both inflate methods create the layout and delegate to
 * bind. bind checks each id in order and builds the instance only when all four are present;
 * otherwise it throws with the name of the first missing id.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class ActivityBrandInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * This view is bound like any other; nothing in this class places fragments in it.
   */
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final FrameLayout tabBrandInfo;

  @NonNull
  public final FrameLayout tabBrandStore;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private ActivityBrandInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull FragmentContainerView container, @NonNull FrameLayout tabBrandInfo,
      @NonNull FrameLayout tabBrandStore) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.container = container;
    this.tabBrandInfo = tabBrandInfo;
    this.tabBrandStore = tabBrandStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent supplies only layout params. The attaching below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_brand_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if tabBrandStore is absent, btnBack, container and tabBrandInfo are found, id
   * stays R.id.tabBrandStore and the exception names it.
   */
  @NonNull
  public static ActivityBrandInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tabBrandInfo;
      FrameLayout tabBrandInfo = rootView.findViewById(id);
      if (tabBrandInfo == null) {
        break missingId;
      }

      id = R.id.tabBrandStore;
      FrameLayout tabBrandStore = rootView.findViewById(id);
      if (tabBrandStore == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new ActivityBrandInfoBinding((ConstraintLayout) rootView, btnBack, container,
          tabBrandInfo, tabBrandStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
