/*
 * Holds typed references to the views of the shopping-car cell layout, whose views are inflated
 * straight into a caller-supplied parent rather than under a root of their own. inflate adds the
 * layout's views to the parent and then passes that parent to bind, so the parent becomes rootView
 * and every lookup searches it. bind looks up the twelve views in a fixed order and throws at the
 * first one that is absent, so a binding object exists only when all of them were found.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.widgets.ShapeTextView;

public final class CellShoppingCarBinding implements ViewBinding {
  /**
   * The parent the layout was inflated into, not a view the layout created itself; getRoot returns
   * it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout addF;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnReduce;

  @NonNull
  public final ImageView cbSelect;

  @NonNull
  public final TextView flag1;

  @NonNull
  public final ShapeTextView flagInvalid;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final FrameLayout reduceF;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private CellShoppingCarBinding(@NonNull View rootView, @NonNull FrameLayout addF,
      @NonNull ImageView btnAdd, @NonNull ImageView btnReduce, @NonNull ImageView cbSelect,
      @NonNull TextView flag1, @NonNull ShapeTextView flagInvalid, @NonNull ImageView ivPreview,
      @NonNull FrameLayout reduceF, @NonNull TextView tvBuyNum, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.addF = addF;
    this.btnAdd = btnAdd;
    this.btnReduce = btnReduce;
    this.cbSelect = cbSelect;
    this.flag1 = flag1;
    this.flagInvalid = flagInvalid;
    this.ivPreview = ivPreview;
    this.reduceF = reduceF;
    this.tvBuyNum = tvBuyNum;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here with
    // the message "parent" before the inflater runs; the layout is added to parent and parent is
    // then bound, so there is nothing to bind without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so its return value is not
    // needed; the lookups in bind then search parent.
    inflater.inflate(R.layout.cell_shopping_car, parent);
    return bind(parent);
  }

  @NonNull
  public static CellShoppingCarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.add_f;
      // findViewById searches rootView and its descendants; if a view with this id exists but is
      // not a FrameLayout, the assignment throws ClassCastException instead of reaching the null
      // check.
      FrameLayout addF = rootView.findViewById(R.id.add_f);
      if (addF == null) {
        break missingId;
      }
      id = R.id.btnAdd;
      ImageView btnAdd = rootView.findViewById(R.id.btnAdd);
      if (btnAdd == null) {
        break missingId;
      }
      id = R.id.btnReduce;
      ImageView btnReduce = rootView.findViewById(R.id.btnReduce);
      if (btnReduce == null) {
        break missingId;
      }
      id = R.id.cbSelect;
      ImageView cbSelect = rootView.findViewById(R.id.cbSelect);
      if (cbSelect == null) {
        break missingId;
      }
      id = R.id.flag1;
      TextView flag1 = rootView.findViewById(R.id.flag1);
      if (flag1 == null) {
        break missingId;
      }
      id = R.id.flagInvalid;
      ShapeTextView flagInvalid = rootView.findViewById(R.id.flagInvalid);
      if (flagInvalid == null) {
        break missingId;
      }
      id = R.id.ivPreview;
      ImageView ivPreview = rootView.findViewById(R.id.ivPreview);
      if (ivPreview == null) {
        break missingId;
      }
      id = R.id.reduce_f;
      FrameLayout reduceF = rootView.findViewById(R.id.reduce_f);
      if (reduceF == null) {
        break missingId;
      }
      id = R.id.tvBuyNum;
      TextView tvBuyNum = rootView.findViewById(R.id.tvBuyNum);
      if (tvBuyNum == null) {
        break missingId;
      }
      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvType;
      TextView tvType = rootView.findViewById(R.id.tvType);
      if (tvType == null) {
        break missingId;
      }
      // Reached only when all twelve lookups returned non-null, which is what lets every field be
      // marked @NonNull.
      return new CellShoppingCarBinding(rootView, addF, btnAdd, btnReduce, cbSelect, flag1,
          flagInvalid, ivPreview, reduceF, tvBuyNum, tvPrice, tvTitle, tvType);
    }
    // Example: with add_f present but btnAdd absent, id still holds R.id.btnAdd here, so the
    // message ends with the full resource name of btnAdd, package and type included.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
