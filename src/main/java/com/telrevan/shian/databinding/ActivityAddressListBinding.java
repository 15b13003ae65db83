/*
 * Binds the address-list layout, a LinearLayout root holding a ComposeView and a Toolbar. inflate
 * builds the view tree and hands it to bind, which resolves both children by id and returns the
 * binding, or throws naming the first id not found.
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

public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Host view for Compose content; this class only finds it and sets no content on it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAddressListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but attaches later and only on request, so a null
    // parent works unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing id is reported.
    int id;
    // Lookups run in declared order, composeView before toolbar, so if both are absent only
    // composeView is named in the exception.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = (ComposeView) rootView.findViewById(id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAddressListBinding((LinearLayout) rootView, composeView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
