/*
 * Binds the activity_wallet layout: a ConstraintLayout root with an ImageView, two TextViews and a
 * ShapeTextView, each held in a final field. inflate creates the tree unattached, adds it to the
 * parent only on request, and delegates to bind. bind needs all four ids present and throws naming
 * the first absent one.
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

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * btnDetails is a TextView and btnWithDraw a ShapeTextView, so the views under those ids must be
   * of those classes.
   */
  @NonNull
  public final TextView btnDetails;

  @NonNull
  public final ShapeTextView btnWithDraw;

  @NonNull
  public final TextView tvAmount;

  private ActivityWalletBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnDetails, @NonNull ShapeTextView btnWithDraw,
      @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDetails = btnDetails;
    this.btnWithDraw = btnWithDraw;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach fixed at false, the ConstraintLayout root is returned even when a parent is
    // passed, and the parent only provides its layout params.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      // Requesting attachment with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // The four ids are checked in the order btnBack, btnDetails, btnWithDraw, tvAmount. Only the
    // first missing one appears in the message.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDetails;
      TextView btnDetails = rootView.findViewById(id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.btnWithDraw;
      ShapeTextView btnWithDraw = rootView.findViewById(id);
      if (btnWithDraw == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup has succeeded, and it requires the
      // bound root to be that class.
      return new ActivityWalletBinding((ConstraintLayout) rootView, btnBack, btnDetails,
          btnWithDraw, tvAmount);
    }
    // For example, a layout lacking tvAmount leaves id at that value, giving a message ending in
    // "id/tvAmount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
