/*
 * Binds the agreement screen's LinearLayout root to a TextView, a Toolbar and a WebView. inflate
 * passes the new tree to bind, which looks up agreement, then title, then web by id and throws a
 * NullPointerException naming the first one not found.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.Toolbar;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreement;

  /**
   * Despite its name this field holds a Toolbar, found under R.id.title.
   */
  @NonNull
  public final Toolbar title;

  /**
   * The WebView is only located here; this class loads no page and changes no settings.
   */
  @NonNull
  public final WebView web;

  private ActivityAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView agreement,
      @NonNull Toolbar title, @NonNull WebView web) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.title = title;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root itself; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.agreement;
      TextView agreement = (TextView) rootView.findViewById(id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.title;
      Toolbar title = (Toolbar) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = (WebView) rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      // Only reached when all three views exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityAgreementBinding((LinearLayout) rootView, agreement, title, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
