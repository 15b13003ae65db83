/*
 * Binds an order menu layout that is merged into a caller's parent and exposes a Space, an icon,
 * and name and count text views. inflate attaches the layout's content to the parent and binds the
 * parent itself, so getRoot returns the caller's container and lookups search all of it. bind
 * throws with the resource name of the first missing id.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class LayoutOrderMenuBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Bound as a Space, so the element with this id in the layout must be a Space or the cast in
   * bind fails.
   */
  @NonNull
  public final Space flag1;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private LayoutOrderMenuBinding(@NonNull View rootView, @NonNull Space flag1,
      @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.flag1 = flag1;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent the merged content would have nowhere to go, so null is rejected up front
    // with a named exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The content is added into parent and the inflate return value is dropped, so the binding's
    // root is the parent rather than a new view.
    inflater.inflate(R.layout.layout_order_menu, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutOrderMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // flag1 is checked first, so a layout missing every view reports flag1.
    missingId: {
      id = R.id.flag1;
      Space flag1 = (Space) rootView.findViewById(id);
      if (flag1 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // rootView is stored uncast, since it is the caller's container and may be any View type.
      return new LayoutOrderMenuBinding(rootView, flag1, ivIcon, tvName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
