/*
 * Binds activity_need_name_verify, a LinearLayout root with one required ShapeTextView whose id is
 * tvverify. inflate creates the tree and hands it to bind. bind resolves that id once and throws a
 * NullPointerException naming it if the view is absent. Otherwise it returns a binding whose
 * getRoot gives the root for callers to display.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.widgets.ShapeTextView;

/**
 * A view binding class for the layout resource {@code activity_need_name_verify.xml}.
 */
public final class ActivityNeedNameVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's ShapeTextView, so the element with id tvverify must be that class or a
   * subclass, else the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvverify;

  private ActivityNeedNameVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvverify) {
    this.rootView = rootView;
    this.tvverify = tvverify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeedNameVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeedNameVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root only; attaching is done below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_need_name_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeedNameVerifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.tvverify;
      ShapeTextView tvverify = rootView.findViewById(id);
      if (tvverify == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityNeedNameVerifyBinding((LinearLayout) rootView, tvverify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
