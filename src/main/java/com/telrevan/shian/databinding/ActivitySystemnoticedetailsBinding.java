/*
 * Wraps the activity_systemnoticedetails layout, a LinearLayout root holding a Toolbar and a
 * WebView, and exposes both children as final fields. Inflation and binding are split so a caller
 * can inflate fresh views or bind to a tree it already has. bind checks the toolbar first and then
 * the WebView, and throws naming whichever is absent first.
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

public final class ActivitySystemnoticedetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webNotice;

  private ActivitySystemnoticedetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar, @NonNull WebView webNotice) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webNotice = webNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemnoticedetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemnoticedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach fixed at false, the root is returned here even when a parent is given. The
    // parent then only supplies the root's layout params until the manual add below.
    View root = inflater.inflate(R.layout.activity_systemnoticedetails, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails at this call, so the two arguments
      // must be given together.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemnoticedetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webNotice;
      WebView webNotice = rootView.findViewById(id);
      if (webNotice == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. The cast needs the bound root to be a
      // LinearLayout.
      return new ActivitySystemnoticedetailsBinding((LinearLayout) rootView, toolbar, webNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without the WebView id produces a message ending in "id/webNotice",
    // because id still holds the value of the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
