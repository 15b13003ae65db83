/*
 * Binds one live-course list row, exposing the shadow card, icon, two inner linear layouts and
 * three text views as final fields. Both inflate overloads route through bind, which is also the
 * entry point for a row inflated elsewhere. bind walks the seven ids in field order, storing each
 * id before its lookup, and builds the holder only when every one resolves; otherwise it turns the
 * id stored last into its resource name and throws a NullPointerException.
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
import com.lihang.ShadowLayout;

public final class RecyclerItemMyliveBinding implements ViewBinding {
  /**
   * The row's outermost view, returned by getRoot; every id below is searched from it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowLayout cardMain;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llTagGroup;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCourseType;

  @NonNull
  public final TextView tvNumberOfPeople;

  private RecyclerItemMyliveBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout cardMain, @NonNull ImageView ivIcon, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llTagGroup, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvCourseType, @NonNull TextView tvNumberOfPeople) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.ivIcon = ivIcon;
    this.llAll = llAll;
    this.llTagGroup = llTagGroup;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseType = tvCourseType;
    this.tvNumberOfPeople = tvNumberOfPeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemMyliveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated row gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMyliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_mylive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMyliveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardMain;
      // The cast is unchecked at compile time, so a view with this id of another class fails with
      // ClassCastException rather than the missing-id message.
      ShadowLayout cardMain = (ShadowLayout) rootView.findViewById(id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = (LinearLayout) rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.llTagGroup;
      LinearLayout llTagGroup = (LinearLayout) rootView.findViewById(id);
      if (llTagGroup == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = (TextView) rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvCourseType;
      TextView tvCourseType = (TextView) rootView.findViewById(id);
      if (tvCourseType == null) {
        break missingId;
      }

      id = R.id.tvNumberOfPeople;
      TextView tvNumberOfPeople = (TextView) rootView.findViewById(id);
      if (tvNumberOfPeople == null) {
        break missingId;
      }

      return new RecyclerItemMyliveBinding((LinearLayout) rootView, cardMain, ivIcon, llAll,
          llTagGroup, tvCourseTitle, tvCourseType, tvNumberOfPeople);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message names
    // the view, for example the tvCourseType entry when only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
