/*
 * Wraps the activity_demo layout, whose RelativeLayout root holds one FragmentContainerView
 * reached through flVideoFragment. bind performs the single lookup and either returns the binding
 * or throws naming the missing id. Both inflate overloads end in bind.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class ActivityDemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView flVideoFragment;

  private ActivityDemoBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView flVideoFragment) {
    this.rootView = rootView;
    this.flVideoFragment = flVideoFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. The explicit addView below is the only place the root
    // joins parent.
    View root = inflater.inflate(R.layout.activity_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is fl_video_fragment, with underscores, while the field is camel case, so
      // searching the layout for the field name will not find it.
      id = R.id.fl_video_fragment;
      FragmentContainerView flVideoFragment = rootView.findViewById(id);
      if (flVideoFragment == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, not LinearLayout, so getRoot returns that type
      // and a layout with another root element fails with ClassCastException.
      return new ActivityDemoBinding((RelativeLayout) rootView, flVideoFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
