/*
 * Wraps an inflated activity_orderafterdetails layout in an object holding one final reference for
 * each required view: sixteen plain View fields, an image, a goods row, a RecyclerView, the
 * project's Toolbar and a group of text views. Callers either inflate a new hierarchy through one
 * of the inflate overloads or bind one that is already inflated; both paths end in bind, which
 * finds every view exactly once and gives them to the private constructor. Because bind throws on
 * the first missing view, any binding that exists has all of its fields non-null. After that
 * nothing in the class changes, so callers read views from the fields and place getRoot in the
 * window or a parent.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.Toolbar;

public final class ActivityOrderafterdetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The sixteen fields of type View, this one through Vstepthree5, are looked up only as View, so
   * bind checks that they are present but not what class they are, and callers can change only
   * View-level properties such as visibility or background unless they cast.
   */
  @NonNull
  public final View VstepOne1;

  @NonNull
  public final View VstepOne2;

  @NonNull
  public final View VstepOne3;

  @NonNull
  public final View VstepTwo1;

  @NonNull
  public final View VstepTwo2;

  @NonNull
  public final View VstepTwo3;

  @NonNull
  public final View VstepTwo4;

  @NonNull
  public final View VstepTwo5;

  @NonNull
  public final View Vstepfour1;

  @NonNull
  public final View Vstepfour2;

  @NonNull
  public final View Vstepfour3;

  @NonNull
  public final View Vstepthree1;

  @NonNull
  public final View Vstepthree2;

  @NonNull
  public final View Vstepthree3;

  @NonNull
  public final View Vstepthree4;

  @NonNull
  public final View Vstepthree5;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llgoods;

  /**
   * bind attaches no adapter or layout manager, and a RecyclerView shows no items without both, so
   * the caller must set them before the list fills.
   */
  @NonNull
  public final RecyclerView rlvlist;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvInfo3;

  @NonNull
  public final TextView tvInfo4;

  @NonNull
  public final TextView tvLiuyan;

  @NonNull
  public final TextView tvgoodsName;

  @NonNull
  public final TextView tvgoodsNum;

  @NonNull
  public final TextView tvreason;

  @NonNull
  public final TextView tvstepTwo;

  @NonNull
  public final TextView tvstepfour;

  @NonNull
  public final TextView tvstepthree;

  /**
   * Private so that instances come only from bind; the constructor does no checks of its own and
   * relies on bind having rejected every missing view first.
   */
  private ActivityOrderafterdetailsBinding(@NonNull RelativeLayout rootView, @NonNull View VstepOne1,
      @NonNull View VstepOne2, @NonNull View VstepOne3, @NonNull View VstepTwo1,
      @NonNull View VstepTwo2, @NonNull View VstepTwo3, @NonNull View VstepTwo4,
      @NonNull View VstepTwo5, @NonNull View Vstepfour1, @NonNull View Vstepfour2,
      @NonNull View Vstepfour3, @NonNull View Vstepthree1, @NonNull View Vstepthree2,
      @NonNull View Vstepthree3, @NonNull View Vstepthree4, @NonNull View Vstepthree5,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llgoods, @NonNull RecyclerView rlvlist,
      @NonNull Toolbar toolbar, @NonNull TextView tvGoodsPrice, @NonNull TextView tvInfo1,
      @NonNull TextView tvInfo2, @NonNull TextView tvInfo3, @NonNull TextView tvInfo4,
      @NonNull TextView tvLiuyan, @NonNull TextView tvgoodsName, @NonNull TextView tvgoodsNum,
      @NonNull TextView tvreason, @NonNull TextView tvstepTwo, @NonNull TextView tvstepfour,
      @NonNull TextView tvstepthree) {
    this.rootView = rootView;
    this.VstepOne1 = VstepOne1;
    this.VstepOne2 = VstepOne2;
    this.VstepOne3 = VstepOne3;
    this.VstepTwo1 = VstepTwo1;
    this.VstepTwo2 = VstepTwo2;
    this.VstepTwo3 = VstepTwo3;
    this.VstepTwo4 = VstepTwo4;
    this.VstepTwo5 = VstepTwo5;
    this.Vstepfour1 = Vstepfour1;
    this.Vstepfour2 = Vstepfour2;
    this.Vstepfour3 = Vstepfour3;
    this.Vstepthree1 = Vstepthree1;
    this.Vstepthree2 = Vstepthree2;
    this.Vstepthree3 = Vstepthree3;
    this.Vstepthree4 = Vstepthree4;
    this.Vstepthree5 = Vstepthree5;
    this.ivIcon = ivIcon;
    this.llgoods = llgoods;
    this.rlvlist = rlvlist;
    this.toolbar = toolbar;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
    this.tvInfo4 = tvInfo4;
    this.tvLiuyan = tvLiuyan;
    this.tvgoodsName = tvgoodsName;
    this.tvgoodsNum = tvgoodsNum;
    this.tvreason = tvreason;
    this.tvstepTwo = tvstepTwo;
    this.tvstepfour = tvstepfour;
    this.tvstepthree = tvstepthree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderafterdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams, so the root's layout_* attributes
    // take effect only once the caller attaches the root, for example through
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderafterdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create LayoutParams matching
    // that parent without adding the root yet; the decision to add is left to the flag checked
    // next.
    View root = inflater.inflate(R.layout.activity_orderafterdetails, parent, false);
    // Precondition: attachToParent true requires a non-null parent, because addView is then called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderafterdetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported below.
    int id;
    // Lookups run in the order listed, so if both VstepOne1 and tvstepthree were absent, only
    // VstepOne1's ID would reach the error message below. Any break jumps past the return to the
    // shared error path, and no partial binding is ever built.
    missingId: {
      id = R.id.VstepOne1;
      // findViewById checks rootView itself as well as every descendant, so the root's own ID
      // would also match. Typed lookups further down are cast on assignment, so a view of the
      // wrong class under the right ID throws ClassCastException instead of taking the null
      // branch.
      View VstepOne1 = rootView.findViewById(id);
      if (VstepOne1 == null) {
        break missingId;
      }

      id = R.id.VstepOne2;
      View VstepOne2 = rootView.findViewById(id);
      if (VstepOne2 == null) {
        break missingId;
      }

      id = R.id.VstepOne3;
      View VstepOne3 = rootView.findViewById(id);
      if (VstepOne3 == null) {
        break missingId;
      }

      id = R.id.VstepTwo1;
      View VstepTwo1 = rootView.findViewById(id);
      if (VstepTwo1 == null) {
        break missingId;
      }

      id = R.id.VstepTwo2;
      View VstepTwo2 = rootView.findViewById(id);
      if (VstepTwo2 == null) {
        break missingId;
      }

      id = R.id.VstepTwo3;
      View VstepTwo3 = rootView.findViewById(id);
      if (VstepTwo3 == null) {
        break missingId;
      }

      id = R.id.VstepTwo4;
      View VstepTwo4 = rootView.findViewById(id);
      if (VstepTwo4 == null) {
        break missingId;
      }

      id = R.id.VstepTwo5;
      View VstepTwo5 = rootView.findViewById(id);
      if (VstepTwo5 == null) {
        break missingId;
      }

      id = R.id.Vstepfour1;
      View Vstepfour1 = rootView.findViewById(id);
      if (Vstepfour1 == null) {
        break missingId;
      }

      id = R.id.Vstepfour2;
      View Vstepfour2 = rootView.findViewById(id);
      if (Vstepfour2 == null) {
        break missingId;
      }

      id = R.id.Vstepfour3;
      View Vstepfour3 = rootView.findViewById(id);
      if (Vstepfour3 == null) {
        break missingId;
      }

      id = R.id.Vstepthree1;
      View Vstepthree1 = rootView.findViewById(id);
      if (Vstepthree1 == null) {
        break missingId;
      }

      id = R.id.Vstepthree2;
      View Vstepthree2 = rootView.findViewById(id);
      if (Vstepthree2 == null) {
        break missingId;
      }

      id = R.id.Vstepthree3;
      View Vstepthree3 = rootView.findViewById(id);
      if (Vstepthree3 == null) {
        break missingId;
      }

      id = R.id.Vstepthree4;
      View Vstepthree4 = rootView.findViewById(id);
      if (Vstepthree4 == null) {
        break missingId;
      }

      id = R.id.Vstepthree5;
      View Vstepthree5 = rootView.findViewById(id);
      if (Vstepthree5 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llgoods;
      LinearLayout llgoods = rootView.findViewById(id);
      if (llgoods == null) {
        break missingId;
      }

      id = R.id.rlvlist;
      RecyclerView rlvlist = rootView.findViewById(id);
      if (rlvlist == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvInfo1;
      TextView tvInfo1 = rootView.findViewById(id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tvInfo2;
      TextView tvInfo2 = rootView.findViewById(id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tvInfo3;
      TextView tvInfo3 = rootView.findViewById(id);
      if (tvInfo3 == null) {
        break missingId;
      }

      id = R.id.tvInfo4;
      TextView tvInfo4 = rootView.findViewById(id);
      if (tvInfo4 == null) {
        break missingId;
      }

      id = R.id.tvLiuyan;
      TextView tvLiuyan = rootView.findViewById(id);
      if (tvLiuyan == null) {
        break missingId;
      }

      id = R.id.tvgoodsName;
      TextView tvgoodsName = rootView.findViewById(id);
      if (tvgoodsName == null) {
        break missingId;
      }

      id = R.id.tvgoodsNum;
      TextView tvgoodsNum = rootView.findViewById(id);
      if (tvgoodsNum == null) {
        break missingId;
      }

      id = R.id.tvreason;
      TextView tvreason = rootView.findViewById(id);
      if (tvreason == null) {
        break missingId;
      }

      id = R.id.tvstepTwo;
      TextView tvstepTwo = rootView.findViewById(id);
      if (tvstepTwo == null) {
        break missingId;
      }

      id = R.id.tvstepfour;
      TextView tvstepfour = rootView.findViewById(id);
      if (tvstepfour == null) {
        break missingId;
      }

      id = R.id.tvstepthree;
      TextView tvstepthree = rootView.findViewById(id);
      if (tvstepthree == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a RelativeLayout; a root of any other type
      // throws ClassCastException here even after every child has been found.
      return new ActivityOrderafterdetailsBinding((RelativeLayout) rootView, VstepOne1, VstepOne2,
          VstepOne3, VstepTwo1, VstepTwo2, VstepTwo3, VstepTwo4, VstepTwo5, Vstepfour1, Vstepfour2,
          Vstepfour3, Vstepthree1, Vstepthree2, Vstepthree3, Vstepthree4, Vstepthree5, ivIcon,
          llgoods, rlvlist, toolbar, tvGoodsPrice, tvInfo1, tvInfo2, tvInfo3, tvInfo4, tvLiuyan,
          tvgoodsName, tvgoodsNum, tvreason, tvstepTwo, tvstepfour, tvstepthree);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into its
    // package:type/entry name, so a missing rlvlist is reported under its id/rlvlist entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
