/*
 * Binds a guide page layout rooted at a LinearLayout, with an illustration ImageView and title and
 * subtitle TextViews. inflate builds the tree and passes its root to bind. bind finds the three
 * children by id in the order listed and throws, naming the first one that is missing. Callers set
 * the image and texts through the public fields.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class LayoutGuidePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutGuidePageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIllustration, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIllustration = ivIllustration;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated page root is returned, not the parent, because attach is false. The root is
    // attached only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.layout_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuidePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is ivIllustration, tvSubTitle, tvTitle, so a layout missing both text views
    // reports tvSubTitle.
    missingId: {
      id = R.id.ivIllustration;
      ImageView ivIllustration = (ImageView) rootView.findViewById(id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new LayoutGuidePageBinding((LinearLayout) rootView, ivIllustration, tvSubTitle,
          tvTitle);
    }
    // The id left in the variable is the one whose lookup failed, and it becomes the resource name
    // shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
