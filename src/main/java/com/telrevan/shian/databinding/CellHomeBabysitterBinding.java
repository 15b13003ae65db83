/*
 * Binds the cell_home_babysitter layout, whose root is a ConstraintLayout, and exposes a
 * ShadowLayout, an ImageView, a LinearLayout and two TextViews. Callers can inflate detached,
 * inflate with optional attachment, or bind an existing tree; each path ends in bind, which
 * resolves the five children in order and throws on the first one missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.lihang.ShadowLayout;

public final class CellHomeBabysitterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout cardMain;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llTagGroup;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  private CellHomeBabysitterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout cardMain, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llTagGroup, @NonNull TextView tvInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.ivAvatar = ivAvatar;
    this.llTagGroup = llTagGroup;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeBabysitterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false yield a root that no parent holds until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomeBabysitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout params; adding happens
    // below only when requested, and requesting it with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.cell_home_babysitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomeBabysitterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For a tree that has every view except llTagGroup, the first two lookups succeed, the third
    // breaks with id set to R.id.llTagGroup, and tvInfo and tvName are skipped.
    missingId: {
      id = R.id.cardMain;
      ShadowLayout cardMain = rootView.findViewById(id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llTagGroup;
      LinearLayout llTagGroup = rootView.findViewById(id);
      if (llTagGroup == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means bind accepts only a tree whose root is that type; other
      // roots throw ClassCastException even if all five ids are present.
      return new CellHomeBabysitterBinding((ConstraintLayout) rootView, cardMain, ivAvatar,
          llTagGroup, tvInfo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
