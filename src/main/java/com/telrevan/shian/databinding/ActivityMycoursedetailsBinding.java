/*
 * Binds activity_mycoursedetails, a LinearLayout root with sixteen required children: an
 * ImageView, a ProgressBar, two RelativeLayouts, two RecyclerViews, a Toolbar, seven TextViews and
 * two plain Views. inflate builds the tree and passes it to bind. bind looks up every id in field
 * order, stops at the first one it cannot find, and otherwise passes all the views to the private
 * constructor. The result is an immutable set of references, so callers reach each child through a
 * field instead of searching the tree again.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.Toolbar;

/**
 * A view binding class for the layout resource {@code activity_mycoursedetails.xml}.
 */
public final class ActivityMycoursedetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivkecheng;

  @NonNull
  public final ProgressBar pbjindu;

  @NonNull
  public final RelativeLayout rlWeixue;

  @NonNull
  public final RelativeLayout rlYixue;

  /**
   * bind only locates the two RecyclerViews and configures nothing on them.
   */
  @NonNull
  public final RecyclerView rlvWeixue;

  @NonNull
  public final RecyclerView rlvYixue;

  /**
   * Typed as the project's own components.Toolbar, so the element with id toolbar must be that
   * class or a subclass, else the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvWeixue;

  @NonNull
  public final TextView tvctitle;

  @NonNull
  public final TextView tvjindu;

  @NonNull
  public final TextView tvkeshi;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvshengyukeshi;

  @NonNull
  public final TextView tvyixue;

  /**
   * vWeixie and vyixie are typed as plain View, so any widget kind with those ids passes the
   * lookup.
   */
  @NonNull
  public final View vWeixie;

  @NonNull
  public final View vyixie;

  /**
   * Parameter order matches the field order and the order bind resolves ids, so adding a view
   * means updating the field, this signature and bind together.
   */
  private ActivityMycoursedetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivkecheng, @NonNull ProgressBar pbjindu, @NonNull RelativeLayout rlWeixue,
      @NonNull RelativeLayout rlYixue, @NonNull RecyclerView rlvWeixue,
      @NonNull RecyclerView rlvYixue, @NonNull Toolbar toolbar, @NonNull TextView tvWeixue,
      @NonNull TextView tvctitle, @NonNull TextView tvjindu, @NonNull TextView tvkeshi,
      @NonNull TextView tvname, @NonNull TextView tvshengyukeshi, @NonNull TextView tvyixue,
      @NonNull View vWeixie, @NonNull View vyixie) {
    this.rootView = rootView;
    this.ivkecheng = ivkecheng;
    this.pbjindu = pbjindu;
    this.rlWeixue = rlWeixue;
    this.rlYixue = rlYixue;
    this.rlvWeixue = rlvWeixue;
    this.rlvYixue = rlvYixue;
    this.toolbar = toolbar;
    this.tvWeixue = tvWeixue;
    this.tvctitle = tvctitle;
    this.tvjindu = tvjindu;
    this.tvkeshi = tvkeshi;
    this.tvname = tvname;
    this.tvshengyukeshi = tvshengyukeshi;
    this.tvyixue = tvyixue;
    this.vWeixie = vWeixie;
    this.vyixie = vyixie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMycoursedetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycoursedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation happens with attach false, and the explicit addView below does the attaching, so
    // the root is added to parent at most once.
    View root = inflater.inflate(R.layout.activity_mycoursedetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycoursedetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Each check overwrites id before searching, so the label exits with the id that failed. For
    // example, a layout missing both pbjindu and toolbar reports only pbjindu, because pbjindu is
    // checked first.
    missingId: {
      id = R.id.ivkecheng;
      ImageView ivkecheng = rootView.findViewById(id);
      if (ivkecheng == null) {
        break missingId;
      }

      id = R.id.pbjindu;
      ProgressBar pbjindu = rootView.findViewById(id);
      if (pbjindu == null) {
        break missingId;
      }

      id = R.id.rlWeixue;
      RelativeLayout rlWeixue = rootView.findViewById(id);
      if (rlWeixue == null) {
        break missingId;
      }

      id = R.id.rlYixue;
      RelativeLayout rlYixue = rootView.findViewById(id);
      if (rlYixue == null) {
        break missingId;
      }

      id = R.id.rlvWeixue;
      RecyclerView rlvWeixue = rootView.findViewById(id);
      if (rlvWeixue == null) {
        break missingId;
      }

      id = R.id.rlvYixue;
      RecyclerView rlvYixue = rootView.findViewById(id);
      if (rlvYixue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvWeixue;
      TextView tvWeixue = rootView.findViewById(id);
      if (tvWeixue == null) {
        break missingId;
      }

      id = R.id.tvctitle;
      TextView tvctitle = rootView.findViewById(id);
      if (tvctitle == null) {
        break missingId;
      }

      id = R.id.tvjindu;
      TextView tvjindu = rootView.findViewById(id);
      if (tvjindu == null) {
        break missingId;
      }

      id = R.id.tvkeshi;
      TextView tvkeshi = rootView.findViewById(id);
      if (tvkeshi == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = rootView.findViewById(id);
      if (tvname == null) {
        break missingId;
      }

      id = R.id.tvshengyukeshi;
      TextView tvshengyukeshi = rootView.findViewById(id);
      if (tvshengyukeshi == null) {
        break missingId;
      }

      id = R.id.tvyixue;
      TextView tvyixue = rootView.findViewById(id);
      if (tvyixue == null) {
        break missingId;
      }

      id = R.id.vWeixie;
      View vWeixie = rootView.findViewById(id);
      if (vWeixie == null) {
        break missingId;
      }

      id = R.id.vyixie;
      View vyixie = rootView.findViewById(id);
      if (vyixie == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed, so none of the constructor arguments is
      // null.
      return new ActivityMycoursedetailsBinding((LinearLayout) rootView, ivkecheng, pbjindu,
          rlWeixue, rlYixue, rlvWeixue, rlvYixue, toolbar, tvWeixue, tvctitle, tvjindu, tvkeshi,
          tvname, tvshengyukeshi, tvyixue, vWeixie, vyixie);
    }
    // getResourceName turns the failed integer id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
