/*
 * Builds a typed holder for the dialog_saixuan layout: inflate creates the tree from the resource
 * and bind resolves seven required children, a RecyclerView, five TextViews and a plain View,
 * before storing them with the LinearLayout root. The lookups run in the order the fields are
 * declared, and the first one that returns null decides which ID the thrown exception names. Once
 * built, the holder only hands out these references.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class DialogSaixuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlSaixuan;

  @NonNull
  public final TextView tvNianxian;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvShanchang;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYes;

  /**
   * Typed as View rather than a widget class, so any view type carrying the vClose ID satisfies
   * the lookup.
   */
  @NonNull
  public final View vClose;

  private DialogSaixuanBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlSaixuan, @NonNull TextView tvNianxian, @NonNull TextView tvNo,
      @NonNull TextView tvShanchang, @NonNull TextView tvType, @NonNull TextView tvYes,
      @NonNull View vClose) {
    this.rootView = rootView;
    this.rlSaixuan = rlSaixuan;
    this.tvNianxian = tvNianxian;
    this.tvNo = tvNo;
    this.tvShanchang = tvShanchang;
    this.tvType = tvType;
    this.tvYes = tvYes;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaixuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaixuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the root is added by
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_saixuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaixuanBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A break from any null check below skips the return and leaves id at the missing view's ID
    // for the message built after the block.
    missingId: {
      id = R.id.rlSaixuan;
      RecyclerView rlSaixuan = rootView.findViewById(id);
      if (rlSaixuan == null) {
        break missingId;
      }

      id = R.id.tvNianxian;
      TextView tvNianxian = rootView.findViewById(id);
      if (tvNianxian == null) {
        break missingId;
      }

      // The resource ID is tv_no while the field is tvNo, so renaming either one in the layout
      // changes which constant this lookup needs.
      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvShanchang;
      TextView tvShanchang = rootView.findViewById(id);
      if (tvShanchang == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Same naming split as tv_no: the tv_yes resource fills the tvYes field.
      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.vClose;
      View vClose = rootView.findViewById(id);
      if (vClose == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new DialogSaixuanBinding((LinearLayout) rootView, rlSaixuan, tvNianxian, tvNo,
          tvShanchang, tvType, tvYes, vClose);
    }
    // Converts the failing numeric ID into its package, type and entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
