/*
 * Binds an order item layout rooted at a LinearLayout with fourteen child views: one ImageView,
 * two nested LinearLayouts, ten TextViews and one plain View. inflate builds the tree and passes
 * its root to bind. bind resolves every child by id in a fixed order and throws, naming the first
 * id that is missing. Callers fill the item through the public fields after one successful bind,
 * with no further lookups.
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

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSicon;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llJf;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSname;

  @NonNull
  public final TextView tvSprice;

  @NonNull
  public final TextView tvcommentP;

  /**
   * Typed as plain View, so the layout may use any View subclass for this id.
   */
  @NonNull
  public final View vXz;

  /**
   * The parameters follow the field order. Most of them share the TextView type, so swapping two
   * of them would still compile but would bind the wrong views.
   */
  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSicon,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llJf, @NonNull TextView tvFreight,
      @NonNull TextView tvJifen, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvPrice, @NonNull TextView tvRemarks,
      @NonNull TextView tvSname, @NonNull TextView tvSprice, @NonNull TextView tvcommentP,
      @NonNull View vXz) {
    this.rootView = rootView;
    this.ivSicon = ivSicon;
    this.llComment = llComment;
    this.llJf = llJf;
    this.tvFreight = tvFreight;
    this.tvJifen = tvJifen;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPrice = tvPrice;
    this.tvRemarks = tvRemarks;
    this.tvSname = tvSname;
    this.tvSprice = tvSprice;
    this.tvcommentP = tvcommentP;
    this.vXz = vXz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the returned view is the item root, which is then
    // optionally added and always bound.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There are fourteen lookups, run in the order the fields are declared. For example, if both
    // tvPrice and tvRemarks were absent, the search stops at tvPrice and the exception names only
    // tvPrice.
    missingId: {
      id = R.id.ivSicon;
      ImageView ivSicon = (ImageView) rootView.findViewById(id);
      if (ivSicon == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = (LinearLayout) rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llJf;
      LinearLayout llJf = (LinearLayout) rootView.findViewById(id);
      if (llJf == null) {
        break missingId;
      }

      id = R.id.tvFreight;
      TextView tvFreight = (TextView) rootView.findViewById(id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tvJifen;
      TextView tvJifen = (TextView) rootView.findViewById(id);
      if (tvJifen == null) {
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

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = (TextView) rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = (TextView) rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvSname;
      TextView tvSname = (TextView) rootView.findViewById(id);
      if (tvSname == null) {
        break missingId;
      }

      id = R.id.tvSprice;
      TextView tvSprice = (TextView) rootView.findViewById(id);
      if (tvSprice == null) {
        break missingId;
      }

      id = R.id.tvcommentP;
      TextView tvcommentP = (TextView) rootView.findViewById(id);
      if (tvcommentP == null) {
        break missingId;
      }

      // Fetched without a cast, so this lookup can fail only by returning null, never by
      // ClassCastException.
      id = R.id.vXz;
      View vXz = rootView.findViewById(id);
      if (vXz == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly, because a swap
      // between same-typed views would not be caught by the compiler.
      return new ItemOrderBinding((LinearLayout) rootView, ivSicon, llComment, llJf, tvFreight,
          tvJifen, tvName, tvNum, tvOrderPrice, tvPrice, tvRemarks, tvSname, tvSprice, tvcommentP,
          vXz);
    }
    // The local string shares its name with the block label. Labels and variables live in separate
    // namespaces in Java, so this compiles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
