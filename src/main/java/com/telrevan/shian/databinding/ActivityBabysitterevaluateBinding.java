/*
 * Holds typed references to the views of the activity_babysitterevaluate layout: a commit button,
 * a text field, an image, a toolbar and five numbered groups of three star views. Both inflate
 * methods inflate the layout and pass the root to bind, and bind can also take a root inflated
 * elsewhere. bind resolves each id in turn and constructs the instance only after every one is
 * found. On the first absent view it throws with that view's resource name, and getRoot returns
 * the RelativeLayout root.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.Toolbar;

/**
 * All fields are final and set once by the constructor. That constructor runs only from bind after
 * every lookup succeeded, so no field is ever null.
 */
public final class ActivityBabysitterevaluateBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to RelativeLayout after all lookups succeed; a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivImg;

  /**
   * rlStar1 to rlStar5, tvStar1 to tvStar5 and vStar1 to vStar5 pair up only by their shared
   * number suffix; nothing in this class ties one group to another.
   */
  @NonNull
  public final RelativeLayout rlStar1;

  @NonNull
  public final RelativeLayout rlStar2;

  @NonNull
  public final RelativeLayout rlStar3;

  @NonNull
  public final RelativeLayout rlStar4;

  @NonNull
  public final RelativeLayout rlStar5;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvStar1;

  @NonNull
  public final TextView tvStar2;

  @NonNull
  public final TextView tvStar3;

  @NonNull
  public final TextView tvStar4;

  @NonNull
  public final TextView tvStar5;

  @NonNull
  public final View vStar1;

  @NonNull
  public final View vStar2;

  @NonNull
  public final View vStar3;

  @NonNull
  public final View vStar4;

  @NonNull
  public final View vStar5;

  /**
   * Argument order must match the order bind uses. Several parameters share RelativeLayout,
   * TextView or View, so a swap still compiles but binds the wrong star.
   */
  private ActivityBabysitterevaluateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull EditText etContent, @NonNull ImageView ivImg,
      @NonNull RelativeLayout rlStar1, @NonNull RelativeLayout rlStar2,
      @NonNull RelativeLayout rlStar3, @NonNull RelativeLayout rlStar4,
      @NonNull RelativeLayout rlStar5, @NonNull Toolbar toolbar, @NonNull TextView tvStar1,
      @NonNull TextView tvStar2, @NonNull TextView tvStar3, @NonNull TextView tvStar4,
      @NonNull TextView tvStar5, @NonNull View vStar1, @NonNull View vStar2, @NonNull View vStar3,
      @NonNull View vStar4, @NonNull View vStar5) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.ivImg = ivImg;
    this.rlStar1 = rlStar1;
    this.rlStar2 = rlStar2;
    this.rlStar3 = rlStar3;
    this.rlStar4 = rlStar4;
    this.rlStar5 = rlStar5;
    this.toolbar = toolbar;
    this.tvStar1 = tvStar1;
    this.tvStar2 = tvStar2;
    this.tvStar3 = tvStar3;
    this.tvStar4 = tvStar4;
    this.tvStar5 = tvStar5;
    this.vStar1 = vStar1;
    this.vStar2 = vStar2;
    this.vStar3 = vStar3;
    this.vStar4 = vStar4;
    this.vStar5 = vStar5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBabysitterevaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, so parent only supplies layout params. When
   * attachToParent is true the root is added afterwards, which requires a non-null parent.
   */
  @NonNull
  public static ActivityBabysitterevaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_babysitterevaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the 19 required ids among rootView and its descendants, stopping at the first absent
   * one. For example, with vStar3 missing, the first 16 lookups succeed and the 17th leaves id at
   * R.id.vStar3. The exception then names vStar3, and vStar4 and vStar5 are never looked up.
   */
  @NonNull
  public static ActivityBabysitterevaluateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnCommit;
      // Assigning to a typed local inserts a cast, so a view under this id that is not an
      // AppCompatButton throws ClassCastException here.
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

      id = R.id.rlStar1;
      RelativeLayout rlStar1 = rootView.findViewById(id);
      if (rlStar1 == null) {
        break missingId;
      }

      id = R.id.rlStar2;
      RelativeLayout rlStar2 = rootView.findViewById(id);
      if (rlStar2 == null) {
        break missingId;
      }

      id = R.id.rlStar3;
      RelativeLayout rlStar3 = rootView.findViewById(id);
      if (rlStar3 == null) {
        break missingId;
      }

      id = R.id.rlStar4;
      RelativeLayout rlStar4 = rootView.findViewById(id);
      if (rlStar4 == null) {
        break missingId;
      }

      id = R.id.rlStar5;
      RelativeLayout rlStar5 = rootView.findViewById(id);
      if (rlStar5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvStar1;
      TextView tvStar1 = rootView.findViewById(id);
      if (tvStar1 == null) {
        break missingId;
      }

      id = R.id.tvStar2;
      TextView tvStar2 = rootView.findViewById(id);
      if (tvStar2 == null) {
        break missingId;
      }

      id = R.id.tvStar3;
      TextView tvStar3 = rootView.findViewById(id);
      if (tvStar3 == null) {
        break missingId;
      }

      id = R.id.tvStar4;
      TextView tvStar4 = rootView.findViewById(id);
      if (tvStar4 == null) {
        break missingId;
      }

      id = R.id.tvStar5;
      TextView tvStar5 = rootView.findViewById(id);
      if (tvStar5 == null) {
        break missingId;
      }

      id = R.id.vStar1;
      View vStar1 = rootView.findViewById(id);
      if (vStar1 == null) {
        break missingId;
      }

      id = R.id.vStar2;
      View vStar2 = rootView.findViewById(id);
      if (vStar2 == null) {
        break missingId;
      }

      id = R.id.vStar3;
      View vStar3 = rootView.findViewById(id);
      if (vStar3 == null) {
        break missingId;
      }

      id = R.id.vStar4;
      View vStar4 = rootView.findViewById(id);
      if (vStar4 == null) {
        break missingId;
      }

      id = R.id.vStar5;
      View vStar5 = rootView.findViewById(id);
      if (vStar5 == null) {
        break missingId;
      }

      return new ActivityBabysitterevaluateBinding((RelativeLayout) rootView, btnCommit, etContent,
          ivImg, rlStar1, rlStar2, rlStar3, rlStar4, rlStar5, toolbar, tvStar1, tvStar2, tvStar3,
          tvStar4, tvStar5, vStar1, vStar2, vStar3, vStar4, vStar5);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
