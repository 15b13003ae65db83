/*
 * Binds the activity_verify layout, whose RelativeLayout root holds two FrameLayout containers,
 * two EditTexts, four ImageViews, a LinearLayout, seven TextViews, a ShapeTextView and a plain
 * View. inflate creates the tree without attaching it, optionally adds it to a parent, and passes
 * it to bind. bind resolves all eighteen children by id in a fixed order. The first one missing
 * aborts construction with an exception naming that id; otherwise every reference is stored in a
 * final field. Once returned, the binding always holds all eighteen views.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.widgets.ShapeTextView;

public final class ActivityVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout addCoverContainer;

  @NonNull
  public final FrameLayout addCoverContainer2;

  /**
   * btnYes is typed as ShapeTextView, so the view under that id must be that class or a subclass
   * for the lookup to succeed.
   */
  @NonNull
  public final ShapeTextView btnYes;

  /**
   * Some fields do not match their ids letter for letter: etName comes from et_name and etNum from
   * et_num, so a search by field name will not find the layout id.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivClearCover;

  @NonNull
  public final ImageView ivClearCover2;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final ImageView ivfront;

  @NonNull
  public final LinearLayout llTopType;

  @NonNull
  public final TextView tvStu;

  @NonNull
  public final TextView tvtip1;

  @NonNull
  public final TextView tvtip2;

  @NonNull
  public final TextView tvtip3;

  @NonNull
  public final TextView tvtip4;

  @NonNull
  public final TextView tvtip5;

  @NonNull
  public final TextView tvtip6;

  /**
   * Unlike the other fields, vStu is typed as plain View, so any view class under that id
   * satisfies the lookup.
   */
  @NonNull
  public final View vStu;

  private ActivityVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout addCoverContainer, @NonNull FrameLayout addCoverContainer2,
      @NonNull ShapeTextView btnYes, @NonNull EditText etName, @NonNull EditText etNum,
      @NonNull ImageView ivClearCover, @NonNull ImageView ivClearCover2, @NonNull ImageView ivback,
      @NonNull ImageView ivfront, @NonNull LinearLayout llTopType, @NonNull TextView tvStu,
      @NonNull TextView tvtip1, @NonNull TextView tvtip2, @NonNull TextView tvtip3,
      @NonNull TextView tvtip4, @NonNull TextView tvtip5, @NonNull TextView tvtip6,
      @NonNull View vStu) {
    this.rootView = rootView;
    this.addCoverContainer = addCoverContainer;
    this.addCoverContainer2 = addCoverContainer2;
    this.btnYes = btnYes;
    this.etName = etName;
    this.etNum = etNum;
    this.ivClearCover = ivClearCover;
    this.ivClearCover2 = ivClearCover2;
    this.ivback = ivback;
    this.ivfront = ivfront;
    this.llTopType = llTopType;
    this.tvStu = tvStu;
    this.tvtip1 = tvtip1;
    this.tvtip2 = tvtip2;
    this.tvtip3 = tvtip3;
    this.tvtip4 = tvtip4;
    this.tvtip5 = tvtip5;
    this.tvtip6 = tvtip6;
    this.vStu = vStu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the RelativeLayout root, not the parent, is returned. A non-null
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Eighteen lookups run in the order listed. Only the first absent id is reported, so one
    // missing view can hide others that are also missing, and each must be fixed in turn.
    missingId: {
      id = R.id.addCoverContainer;
      // findViewById is generic and the assignment casts its result. A view of another class under
      // this id throws ClassCastException rather than breaking out.
      FrameLayout addCoverContainer = rootView.findViewById(id);
      if (addCoverContainer == null) {
        break missingId;
      }

      id = R.id.addCoverContainer2;
      FrameLayout addCoverContainer2 = rootView.findViewById(id);
      if (addCoverContainer2 == null) {
        break missingId;
      }

      id = R.id.btnYes;
      ShapeTextView btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      // The id is et_name, and the field etName is filled from it.
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // The id is et_num, and the field etNum is filled from it.
      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ivClearCover;
      ImageView ivClearCover = rootView.findViewById(id);
      if (ivClearCover == null) {
        break missingId;
      }

      id = R.id.ivClearCover2;
      ImageView ivClearCover2 = rootView.findViewById(id);
      if (ivClearCover2 == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = rootView.findViewById(id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.ivfront;
      ImageView ivfront = rootView.findViewById(id);
      if (ivfront == null) {
        break missingId;
      }

      id = R.id.llTopType;
      LinearLayout llTopType = rootView.findViewById(id);
      if (llTopType == null) {
        break missingId;
      }

      id = R.id.tvStu;
      TextView tvStu = rootView.findViewById(id);
      if (tvStu == null) {
        break missingId;
      }

      id = R.id.tvtip1;
      TextView tvtip1 = rootView.findViewById(id);
      if (tvtip1 == null) {
        break missingId;
      }

      id = R.id.tvtip2;
      TextView tvtip2 = rootView.findViewById(id);
      if (tvtip2 == null) {
        break missingId;
      }

      id = R.id.tvtip3;
      TextView tvtip3 = rootView.findViewById(id);
      if (tvtip3 == null) {
        break missingId;
      }

      id = R.id.tvtip4;
      TextView tvtip4 = rootView.findViewById(id);
      if (tvtip4 == null) {
        break missingId;
      }

      id = R.id.tvtip5;
      TextView tvtip5 = rootView.findViewById(id);
      if (tvtip5 == null) {
        break missingId;
      }

      id = R.id.tvtip6;
      TextView tvtip6 = rootView.findViewById(id);
      if (tvtip6 == null) {
        break missingId;
      }

      id = R.id.vStu;
      // Because the local is a plain View, this lookup can fail only by returning null, never by a
      // class mismatch.
      View vStu = rootView.findViewById(id);
      if (vStu == null) {
        break missingId;
      }

      // This is reached only when all eighteen views were found. The root handed to bind must be a
      // RelativeLayout, or this cast throws.
      return new ActivityVerifyBinding((RelativeLayout) rootView, addCoverContainer,
          addCoverContainer2, btnYes, etName, etNum, ivClearCover, ivClearCover2, ivback, ivfront,
          llTopType, tvStu, tvtip1, tvtip2, tvtip3, tvtip4, tvtip5, tvtip6, vStu);
    }
    // id still holds the failed lookup's value. For example, a missing tvtip6 yields a name ending
    // in "id/tvtip6".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
