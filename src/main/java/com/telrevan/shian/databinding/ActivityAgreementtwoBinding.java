/*
 * Binds the second agreement layout: a LinearLayout root holding a Toolbar under R.id.title and a
 * WebView under R.id.veb, with no separate TextView as in ActivityAgreementBinding. inflate routes
 * the new tree to bind, which resolves title before veb and builds the binding only when both are
 * found.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.Toolbar;

public final class ActivityAgreementtwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar title;

  /**
   * The WebView is only looked up by bind; nothing here loads content into it.
   */
  @NonNull
  public final WebView veb;

  private ActivityAgreementtwoBinding(@NonNull LinearLayout rootView, @NonNull Toolbar title,
      @NonNull WebView veb) {
    this.rootView = rootView;
    this.title = title;
    this.veb = veb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementtwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementtwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but attaches only on request, so a null parent is
    // accepted unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_agreementtwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementtwoBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing id is reported.
    int id;
    // If title is not found the break skips the veb lookup, and the exception names title even
    // when veb is also absent.
    missingId: {
      id = R.id.title;
      Toolbar title = (Toolbar) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.veb;
      WebView veb = (WebView) rootView.findViewById(id);
      if (veb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityAgreementtwoBinding((LinearLayout) rootView, title, veb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
