/*
 * Holds typed references to the add-goods screen's RelativeLayout root and its three required
 * child views. Both inflate overloads end in bind, which finds each child by id under the root and
 * builds the binding only when every lookup succeeds, so all public fields are non-null after
 * construction.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.RecyclerListView;
import com.telrevan.shian.components.Toolbar;
import com.telrevan.shian.widgets.ShapeTextView;

public final class ActivityAddgoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnyes;

  @NonNull
  public final RecyclerListView rvList;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAddgoodsBinding(@NonNull RelativeLayout rootView, @NonNull ShapeTextView btnyes,
      @NonNull RecyclerListView rvList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnyes = btnyes;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated layout itself rather than parent, which bind
    // relies on; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_addgoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddgoodsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing id is reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor with id still holding
    // that view's id; for example, if btnyes is found but rvList is null, the exception names
    // rvList and toolbar is never looked up.
    missingId: {
      id = R.id.btnyes;
      ShapeTextView btnyes = (ShapeTextView) rootView.findViewById(id);
      if (btnyes == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerListView rvList = (RecyclerListView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAddgoodsBinding((RelativeLayout) rootView, btnyes, rvList, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
