/*
 * Wraps the activity_live layout: a LinearLayout root holding btnLive, a ShapeTextView, and
 * rlvlist, a RecyclerListView, both from the app's own packages. inflate builds the tree, and bind
 * finds the two children by id, building the binding only if both exist.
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
import com.telrevan.shian.components.RecyclerListView;
import com.telrevan.shian.widgets.ShapeTextView;

public final class ActivityLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnLive;

  @NonNull
  public final RecyclerListView rlvlist;

  private ActivityLiveBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnLive,
      @NonNull RecyclerListView rlvlist) {
    this.rootView = rootView;
    this.btnLive = btnLive;
    this.rlvlist = rlvlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent, if given, only supplies layout params; attachToParent true
    // then adds the root via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnLive;
      ShapeTextView btnLive = rootView.findViewById(id);
      if (btnLive == null) {
        break missingId;
      }

      // Checked after btnLive, so a layout missing both views reports btnLive.
      id = R.id.rlvlist;
      RecyclerListView rlvlist = rootView.findViewById(id);
      if (rlvlist == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout with another top element throws
      // ClassCastException here.
      return new ActivityLiveBinding((LinearLayout) rootView, btnLive, rlvlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
