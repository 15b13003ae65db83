/*
 * Wraps a view tree inflated from R.layout.activity_orderevaluate so that callers get 23 required
 * child views as typed final fields instead of calling findViewById themselves. Both inflate
 * overloads build the tree and pass it to bind. bind looks up every child ID in a fixed order. It
 * then either builds the binding through the private constructor or throws as soon as one ID is
 * absent. After that, callers reach the tree only through getRoot and the public fields, none of
 * which are reassigned.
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
 * Holds references only. The views still belong to the hierarchy they were found in, so changes
 * made through these fields show up in that tree.
 */
public final class ActivityOrderevaluateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its RelativeLayout type is why bind casts the root
   * it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivImg;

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
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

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

  /**
   * Unlike the TextView fields around it, tvicon is an ImageView, so only image methods are
   * available on it.
   */
  @NonNull
  public final ImageView tvicon;

  @NonNull
  public final TextView tvname;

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
   * Private, so bind is the only way to get an instance. Every binding therefore has all 23 views
   * present and non-null.
   */
  private ActivityOrderevaluateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull EditText etContent, @NonNull ImageView ivImg,
      @NonNull RelativeLayout rlStar1, @NonNull RelativeLayout rlStar2,
      @NonNull RelativeLayout rlStar3, @NonNull RelativeLayout rlStar4,
      @NonNull RelativeLayout rlStar5, @NonNull Toolbar toolbar, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvStar1, @NonNull TextView tvStar2,
      @NonNull TextView tvStar3, @NonNull TextView tvStar4, @NonNull TextView tvStar5,
      @NonNull ImageView tvicon, @NonNull TextView tvname, @NonNull View vStar1,
      @NonNull View vStar2, @NonNull View vStar3, @NonNull View vStar4, @NonNull View vStar5) {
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
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvStar1 = tvStar1;
    this.tvStar2 = tvStar2;
    this.tvStar3 = tvStar3;
    this.tvStar4 = tvStar4;
    this.tvStar5 = tvStar5;
    this.tvicon = tvicon;
    this.tvname = tvname;
    this.vStar1 = vStar1;
    this.vStar2 = vStar2;
    this.vStar3 = vStar3;
    this.vStar4 = vStar4;
    this.vStar5 = vStar5;
  }

  /**
   * Returns the exact view passed to bind, narrowed to RelativeLayout so callers need no cast of
   * their own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root. The root's
   * own layout attributes take effect only once something adds it to a parent.
   */
  @NonNull
  public static ActivityOrderevaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderevaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, still supplies layout params for
    // the root, and attaching is done by hand below so that both cases reach bind the same way.
    View root = inflater.inflate(R.layout.activity_orderevaluate, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these IDs. findViewById checks the view itself and then
   * its descendants, taking the first match for each ID, so a duplicated ID binds to whichever
   * view the search meets first.
   */
  @NonNull
  public static ActivityOrderevaluateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and landing on the
    // throw below. The lookup order decides which ID gets reported: if both tvNum and tvname were
    // absent, the message would name tvNum, because it is checked first.
    missingId: {
      id = R.id.btnCommit;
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

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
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

      // The cast runs only after all 23 lookups succeed. A root that is not a RelativeLayout
      // therefore fails with ClassCastException, not with the missing-view message.
      return new ActivityOrderevaluateBinding((RelativeLayout) rootView, btnCommit, etContent,
          ivImg, rlStar1, rlStar2, rlStar3, rlStar4, rlStar5, toolbar, tvNum, tvPrice, tvStar1,
          tvStar2, tvStar3, tvStar4, tvStar5, tvicon, tvname, vStar1, vStar2, vStar3, vStar4, vStar5
         );
    }
    // Reached only through a break, so id holds the ID of the first failed lookup. getResourceName
    // turns it into the full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a complete binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
