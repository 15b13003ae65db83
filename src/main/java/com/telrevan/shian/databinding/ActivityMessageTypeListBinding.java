/*
 * Wraps the inflated activity_message_type_list layout, a LinearLayout root holding a ComposeView
 * and a TextView, so callers reach both children through typed fields instead of repeated lookups.
 * Both inflate overloads build the view tree and hand it to bind, which resolves each child id
 * once and returns an immutable binding whose getRoot view callers can set as content.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

/**
 * A view binding class for the layout resource {@code activity_message_type_list.xml}.
 */
public final class ActivityMessageTypeListBinding implements ViewBinding {
  /**
   * Holds the layout's top element; bind casts the given view to LinearLayout, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView tvAllread;

  private ActivityMessageTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeView, @NonNull TextView tvAllread) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.tvAllread = tvAllread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageTypeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = rootView.findViewById(id);
      if (composeView == null) {
        break missingId;
      }

      // Lookups run in field order, so a layout missing both views reports composeView, not
      // tvAllread.
      id = R.id.tvAllread;
      TextView tvAllread = rootView.findViewById(id);
      if (tvAllread == null) {
        break missingId;
      }

      return new ActivityMessageTypeListBinding((LinearLayout) rootView, composeView, tvAllread);
    }
    // Converts the numeric id into its resource name so the message shows, for example, an entry
    // ending in id/tvAllread instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
