/*
 * Binds the dialog_gift_list_layout layout, which holds an IndicatorView, a RecyclerView and a
 * ShapeTextView from the app's widgets package. Inflation leads into bind, which resolves those
 * three ids in turn. bind throws a NullPointerException naming the first absent one, and otherwise
 * wraps them with the LinearLayout root.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.widgets.IndicatorView;
import com.telrevan.shian.widgets.ShapeTextView;

public final class DialogGiftListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own IndicatorView, so the layout must declare that class for this id or the
   * lookup's implicit cast throws ClassCastException.
   */
  @NonNull
  public final IndicatorView indicator;

  /**
   * Only the view is bound here; no adapter is attached, so callers supply one before any items
   * show.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeTextView tvSendGift;

  private DialogGiftListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorView indicator, @NonNull RecyclerView rvList,
      @NonNull ShapeTextView tvSendGift) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rvList = rvList;
    this.tvSendGift = tvSendGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gift_list_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftListLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The lookup order indicator, rvList, tvSendGift decides which missing id the exception
      // reports.
      id = R.id.indicator;
      IndicatorView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvSendGift;
      ShapeTextView tvSendGift = rootView.findViewById(id);
      if (tvSendGift == null) {
        break missingId;
      }

      return new DialogGiftListLayoutBinding((LinearLayout) rootView, indicator, rvList,
          tvSendGift);
    }
    // Resolves the int id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
