/*
 * Binds one goods list row: the icon, price and name views are looked up by id beneath the root,
 * while llgoods is not looked up at all. inflate creates the row and passes it to bind, which
 * returns the holder once the three lookups succeed or throws naming the first id that failed.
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

public final class RecyclerItemNewgoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Always the same object as rootView, so anything set through it, such as a click listener,
   * applies to the whole row.
   */
  @NonNull
  public final LinearLayout llgoods;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvname;

  private RecyclerItemNewgoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llgoods, @NonNull TextView tvPrice, @NonNull TextView tvname) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llgoods = llgoods;
    this.tvPrice = tvPrice;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemNewgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemNewgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_newgoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemNewgoodsBinding bind(@NonNull View rootView) {
    int id;
    // Only three ids are checked, in the order icon, price, name; the root cast that yields
    // llgoods runs after the icon lookup, so a non-LinearLayout root throws ClassCastException
    // before the price lookup.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // llgoods is the root layout itself
      LinearLayout llgoods = (LinearLayout) rootView;

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = (TextView) rootView.findViewById(id);
      if (tvname == null) {
        break missingId;
      }

      return new RecyclerItemNewgoodsBinding((LinearLayout) rootView, ivIcon, llgoods, tvPrice,
          tvname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
