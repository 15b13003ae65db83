/*
 * Binds a user menu layout merged into a caller's parent and exposes its icon, name and count
 * views. inflate adds the layout's content to parent and binds parent itself, so getRoot returns
 * the caller's container. bind looks up the three views by id in order and throws, naming the
 * first missing one.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class LayoutUserMenuBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private LayoutUserMenuBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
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
  public static LayoutUserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout's views are inflated directly into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Attaching inflate adds the content to parent, and parent is then bound in place of a new
    // root.
    inflater.inflate(R.layout.layout_user_menu, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutUserMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is ivIcon, tvName, tvNum. For example, if only tvNum is absent, both earlier
    // lookups succeed and the message names tvNum.
    missingId: {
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

      // No root cast is made, so the binding accepts whatever container was passed in as its root.
      return new LayoutUserMenuBinding(rootView, ivIcon, tvName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
