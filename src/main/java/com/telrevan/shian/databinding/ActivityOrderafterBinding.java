/*
 * Wraps an inflated activity_orderafter layout in an object that holds one final, typed reference
 * for each view the layout must contain. Both inflate overloads end in bind, which looks up every
 * view once and hands them to the private constructor, so a binding either has all its views or is
 * never created. Callers then read views from the fields instead of calling findViewById again,
 * and pass getRoot to setContentView or a parent.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.Toolbar;

public final class ActivityOrderafterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTuiHuo;

  @NonNull
  public final TextView tvTuikuan;

  @NonNull
  public final ImageView tvicon;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvreason;

  /**
   * Private so that instances come only from bind, which has already rejected any missing view;
   * the constructor itself checks nothing and just stores the references.
   */
  private ActivityOrderafterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull EditText etContent, @NonNull ImageView ivImg,
      @NonNull ImageView ivImg2, @NonNull ImageView ivImg3, @NonNull LinearLayout llType,
      @NonNull Toolbar toolbar, @NonNull TextView tvNum, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvTuiHuo, @NonNull TextView tvTuikuan,
      @NonNull ImageView tvicon, @NonNull TextView tvname, @NonNull TextView tvreason) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.ivImg = ivImg;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.llType = llType;
    this.toolbar = toolbar;
    this.tvNum = tvNum;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPrice = tvPrice;
    this.tvTuiHuo = tvTuiHuo;
    this.tvTuikuan = tvTuikuan;
    this.tvicon = tvicon;
    this.tvname = tvname;
    this.tvreason = tvreason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderafterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_*
    // attributes are dropped until the caller attaches the root, for example through
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderafterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater builds LayoutParams that fit
    // that parent without adding the root; adding happens in the next step only when asked.
    View root = inflater.inflate(R.layout.activity_orderafter, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderafterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported below.
    int id;
    // A failed lookup leaves through a single break to the shared error path below, while a
    // complete set returns from inside the block. Lookups run in field order, so when several
    // views are missing, only the first one listed is reported.
    missingId: {
      id = R.id.btnCommit;
      // findViewById searches rootView and its descendants, and the result is cast on assignment,
      // so a view of another class under this ID throws ClassCastException before the null check.
      AppCompatButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivImg2;
      ImageView ivImg2 = rootView.findViewById(id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.ivImg3;
      ImageView ivImg3 = rootView.findViewById(id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTuiHuo;
      TextView tvTuiHuo = rootView.findViewById(id);
      if (tvTuiHuo == null) {
        break missingId;
      }

      id = R.id.tvTuikuan;
      TextView tvTuikuan = rootView.findViewById(id);
      if (tvTuikuan == null) {
        break missingId;
      }

      id = R.id.tvicon;
      ImageView tvicon = rootView.findViewById(id);
      if (tvicon == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = rootView.findViewById(id);
      if (tvname == null) {
        break missingId;
      }

      id = R.id.tvreason;
      TextView tvreason = rootView.findViewById(id);
      if (tvreason == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other root type throws ClassCastException
      // here even when every child was found.
      return new ActivityOrderafterBinding((RelativeLayout) rootView, btnCommit, etContent, ivImg,
          ivImg2, ivImg3, llType, toolbar, tvNum, tvOrderPrice, tvPrice, tvTuiHuo, tvTuikuan,
          tvicon, tvname, tvreason);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
