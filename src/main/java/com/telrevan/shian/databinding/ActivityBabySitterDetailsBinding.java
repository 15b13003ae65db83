/*
 * Holds typed references to the views of the activity_baby_sitter_details layout, so callers can
 * reach them without their own lookups. A caller either inflates the layout through one of the
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind looks up every required id under that root in a fixed order and builds an instance only
 * when all of them are found. Otherwise it throws and names the first absent id. An instance keeps
 * no state beyond these final references, and getRoot hands back the root view itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.Toolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Every public field is assigned once, in the private constructor. Each is non-null because bind
 * calls the constructor only after every lookup has returned a view.
 */
public final class ActivityBabySitterDetailsBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout; a root of another type passes all
   * lookups and then fails at that cast with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnReserve;

  @NonNull
  public final TextView btncomment;

  /**
   * flag1 and flag2 are typed as plain View, unlike flag3 through flag7, which are TextViews, so
   * only View methods reach them without a cast.
   */
  @NonNull
  public final View flag1;

  @NonNull
  public final View flag2;

  @NonNull
  public final TextView flag3;

  @NonNull
  public final TextView flag4;

  @NonNull
  public final TextView flag5;

  @NonNull
  public final TextView flag6;

  @NonNull
  public final TextView flag7;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTagGroup;

  @NonNull
  public final LinearLayout llinfo;

  @NonNull
  public final RelativeLayout rlcomment;

  @NonNull
  public final RelativeLayout rlinfo;

  @NonNull
  public final RecyclerView rlvcomment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvHometown;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelfIntro;

  @NonNull
  public final TextView tvWorkArea;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvcomment;

  @NonNull
  public final TextView tvjs;

  @NonNull
  public final View vcomment;

  @NonNull
  public final View vjs;

  @NonNull
  public final TextView wvIntro;

  /**
   * Only bind calls this, with views in the same order as its lookups. Many parameters share the
   * TextView type, so swapping two arguments still compiles but wires fields to the wrong views.
   */
  private ActivityBabySitterDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnReserve, @NonNull TextView btncomment, @NonNull View flag1,
      @NonNull View flag2, @NonNull TextView flag3, @NonNull TextView flag4, @NonNull TextView flag5,
      @NonNull TextView flag6, @NonNull TextView flag7, @NonNull ImageView ivPreview,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTagGroup, @NonNull LinearLayout llinfo,
      @NonNull RelativeLayout rlcomment, @NonNull RelativeLayout rlinfo,
      @NonNull RecyclerView rlvcomment, @NonNull Toolbar toolbar, @NonNull TextView tvAge,
      @NonNull TextView tvCollect, @NonNull TextView tvEducation, @NonNull TextView tvGood,
      @NonNull TextView tvHometown, @NonNull TextView tvName, @NonNull TextView tvNation,
      @NonNull TextView tvPrice, @NonNull TextView tvSelfIntro, @NonNull TextView tvWorkArea,
      @NonNull TextView tvWorkTime, @NonNull TextView tvYear, @NonNull TextView tvcomment,
      @NonNull TextView tvjs, @NonNull View vcomment, @NonNull View vjs,
      @NonNull TextView wvIntro) {
    this.rootView = rootView;
    this.btnReserve = btnReserve;
    this.btncomment = btncomment;
    this.flag1 = flag1;
    this.flag2 = flag2;
    this.flag3 = flag3;
    this.flag4 = flag4;
    this.flag5 = flag5;
    this.flag6 = flag6;
    this.flag7 = flag7;
    this.ivPreview = ivPreview;
    this.llBottom = llBottom;
    this.llTagGroup = llTagGroup;
    this.llinfo = llinfo;
    this.rlcomment = rlcomment;
    this.rlinfo = rlinfo;
    this.rlvcomment = rlvcomment;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvCollect = tvCollect;
    this.tvEducation = tvEducation;
    this.tvGood = tvGood;
    this.tvHometown = tvHometown;
    this.tvName = tvName;
    this.tvNation = tvNation;
    this.tvPrice = tvPrice;
    this.tvSelfIntro = tvSelfIntro;
    this.tvWorkArea = tvWorkArea;
    this.tvWorkTime = tvWorkTime;
    this.tvYear = tvYear;
    this.tvcomment = tvcomment;
    this.tvjs = tvjs;
    this.vcomment = vcomment;
    this.vjs = vjs;
    this.wvIntro = wvIntro;
  }

  /**
   * Returns the exact view passed to bind, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the inflated root gets no layout params from any
   * container.
   */
  @NonNull
  public static ActivityBabySitterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so parent only shapes the root's layout params. The
   * root is then added by hand when attachToParent is true, and that path requires a non-null
   * parent.
   */
  @NonNull
  public static ActivityBabySitterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_baby_sitter_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required id among rootView and its descendants, in constructor order. For
   * example, if the layout lacks tvGood, the first 20 of the 34 lookups succeed and id is left as
   * R.id.tvGood. The block is then exited, later lookups never run, and the exception names
   * tvGood.
   */
  @NonNull
  public static ActivityBabySitterDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnReserve;
      // The generic findViewById casts to the declared type, so a view of another class under this
      // id throws ClassCastException here instead of breaking out.
      MaterialButton btnReserve = rootView.findViewById(id);
      if (btnReserve == null) {
        break missingId;
      }

      id = R.id.btncomment;
      TextView btncomment = rootView.findViewById(id);
      if (btncomment == null) {
        break missingId;
      }

      id = R.id.flag1;
      View flag1 = rootView.findViewById(id);
      if (flag1 == null) {
        break missingId;
      }

      id = R.id.flag2;
      View flag2 = rootView.findViewById(id);
      if (flag2 == null) {
        break missingId;
      }

      id = R.id.flag3;
      TextView flag3 = rootView.findViewById(id);
      if (flag3 == null) {
        break missingId;
      }

      id = R.id.flag4;
      TextView flag4 = rootView.findViewById(id);
      if (flag4 == null) {
        break missingId;
      }

      id = R.id.flag5;
      TextView flag5 = rootView.findViewById(id);
      if (flag5 == null) {
        break missingId;
      }

      id = R.id.flag6;
      TextView flag6 = rootView.findViewById(id);
      if (flag6 == null) {
        break missingId;
      }

      id = R.id.flag7;
      TextView flag7 = rootView.findViewById(id);
      if (flag7 == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llTagGroup;
      LinearLayout llTagGroup = rootView.findViewById(id);
      if (llTagGroup == null) {
        break missingId;
      }

      id = R.id.llinfo;
      LinearLayout llinfo = rootView.findViewById(id);
      if (llinfo == null) {
        break missingId;
      }

      id = R.id.rlcomment;
      RelativeLayout rlcomment = rootView.findViewById(id);
      if (rlcomment == null) {
        break missingId;
      }

      id = R.id.rlinfo;
      RelativeLayout rlinfo = rootView.findViewById(id);
      if (rlinfo == null) {
        break missingId;
      }

      id = R.id.rlvcomment;
      RecyclerView rlvcomment = rootView.findViewById(id);
      if (rlvcomment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      // The id is tv_collect while the field is tvCollect, the one pair in this class whose
      // spellings differ; renaming either side must keep this lookup in step.
      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvEducation;
      TextView tvEducation = rootView.findViewById(id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tvGood;
      TextView tvGood = rootView.findViewById(id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tvHometown;
      TextView tvHometown = rootView.findViewById(id);
      if (tvHometown == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNation;
      TextView tvNation = rootView.findViewById(id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSelfIntro;
      TextView tvSelfIntro = rootView.findViewById(id);
      if (tvSelfIntro == null) {
        break missingId;
      }

      id = R.id.tvWorkArea;
      TextView tvWorkArea = rootView.findViewById(id);
      if (tvWorkArea == null) {
        break missingId;
      }

      id = R.id.tvWorkTime;
      TextView tvWorkTime = rootView.findViewById(id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tvcomment;
      TextView tvcomment = rootView.findViewById(id);
      if (tvcomment == null) {
        break missingId;
      }

      id = R.id.tvjs;
      TextView tvjs = rootView.findViewById(id);
      if (tvjs == null) {
        break missingId;
      }

      id = R.id.vcomment;
      View vcomment = rootView.findViewById(id);
      if (vcomment == null) {
        break missingId;
      }

      id = R.id.vjs;
      View vjs = rootView.findViewById(id);
      if (vjs == null) {
        break missingId;
      }

      id = R.id.wvIntro;
      TextView wvIntro = rootView.findViewById(id);
      if (wvIntro == null) {
        break missingId;
      }

      // This is reached only when all 34 lookups returned views.
      return new ActivityBabySitterDetailsBinding((ConstraintLayout) rootView, btnReserve,
          btncomment, flag1, flag2, flag3, flag4, flag5, flag6, flag7, ivPreview, llBottom,
          llTagGroup, llinfo, rlcomment, rlinfo, rlvcomment, toolbar, tvAge, tvCollect, tvEducation,
          tvGood, tvHometown, tvName, tvNation, tvPrice, tvSelfIntro, tvWorkArea, tvWorkTime, tvYear,
          tvcomment, tvjs, vcomment, vjs, wvIntro);
    }
    // Turns the numeric id into its resource name so the message is readable; getResourceName
    // throws Resources.NotFoundException if the root's resources lack the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers of bind and inflate never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
