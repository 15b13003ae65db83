/*
 * Binds one gift item layout rooted at a LinearLayout, giving typed access to its icon, name and
 * price views. The inflate overloads inflate the layout and hand its root to bind. bind resolves
 * the children by id and fails with the missing id's resource name if one is absent. The llall
 * field is the root itself, so llall and getRoot return the same view.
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

public final class ItemGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGiftIcon;

  /**
   * Refers to the same LinearLayout as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout llall;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftPrice;

  private ItemGiftLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGiftIcon,
      @NonNull LinearLayout llall, @NonNull TextView tvGiftName, @NonNull TextView tvGiftPrice) {
    this.rootView = rootView;
    this.ivGiftIcon = ivGiftIcon;
    this.llall = llall;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens separately so that bind
    // receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If ivGiftIcon is missing, the later lookups never run and the message names ivGiftIcon.
    missingId: {
      id = R.id.ivGiftIcon;
      ImageView ivGiftIcon = (ImageView) rootView.findViewById(id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      // No lookup happens here: llall is the root view cast directly, so it cannot be missing and
      // needs no null check.
      LinearLayout llall = (LinearLayout) rootView;

      id = R.id.tvGiftName;
      TextView tvGiftName = (TextView) rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvGiftPrice;
      TextView tvGiftPrice = (TextView) rootView.findViewById(id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      // The root is cast twice, once for llall and once for rootView, so both fields end up
      // holding the same object.
      return new ItemGiftLayoutBinding((LinearLayout) rootView, ivGiftIcon, llall, tvGiftName,
          tvGiftPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
