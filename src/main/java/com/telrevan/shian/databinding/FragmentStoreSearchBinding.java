/*
 * Binds the fragment_store_search layout, whose root must be a FrameLayout, to thirteen required
 * children. These are four RelativeLayouts, four TextViews and four plain Views, numbered 1 to 4,
 * plus a RecyclerListView. inflate creates the tree, optionally attaches it to a parent, and
 * passes its root to bind. bind resolves every id in a fixed order and returns an immutable holder
 * only when all thirteen are present. The first absent id produces a NullPointerException carrying
 * its resource name.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.RecyclerListView;

public final class FragmentStoreSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlBtn1;

  @NonNull
  public final RelativeLayout rlBtn2;

  @NonNull
  public final RelativeLayout rlBtn3;

  @NonNull
  public final RelativeLayout rlBtn4;

  @NonNull
  public final RecyclerListView rvList;

  @NonNull
  public final TextView tvbtn1;

  @NonNull
  public final TextView tvbtn2;

  @NonNull
  public final TextView tvbtn3;

  @NonNull
  public final TextView tvbtn4;

  /**
   * Typed as plain View, so a widget of any class under this id satisfies the lookup and no cast
   * is applied.
   */
  @NonNull
  public final View vbtn1;

  @NonNull
  public final View vbtn2;

  @NonNull
  public final View vbtn3;

  @NonNull
  public final View vbtn4;

  /**
   * Only bind calls this, after checking each argument for null, so every public field is non-null
   * for the binding's lifetime.
   */
  private FragmentStoreSearchBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rlBtn1, @NonNull RelativeLayout rlBtn2,
      @NonNull RelativeLayout rlBtn3, @NonNull RelativeLayout rlBtn4,
      @NonNull RecyclerListView rvList, @NonNull TextView tvbtn1, @NonNull TextView tvbtn2,
      @NonNull TextView tvbtn3, @NonNull TextView tvbtn4, @NonNull View vbtn1,
      @NonNull View vbtn2, @NonNull View vbtn3, @NonNull View vbtn4) {
    this.rootView = rootView;
    this.rlBtn1 = rlBtn1;
    this.rlBtn2 = rlBtn2;
    this.rlBtn3 = rlBtn3;
    this.rlBtn4 = rlBtn4;
    this.rvList = rvList;
    this.tvbtn1 = tvbtn1;
    this.tvbtn2 = tvbtn2;
    this.tvbtn3 = tvbtn3;
    this.tvbtn4 = tvbtn4;
    this.vbtn1 = vbtn1;
    this.vbtn2 = vbtn2;
    this.vbtn3 = vbtn3;
    this.vbtn4 = vbtn4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root has no parent layout params and is not attached; the caller adds
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the parent must be
    // non-null for addView to succeed.
    View root = inflater.inflate(R.layout.fragment_store_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The thirteen lookups run in field order and stop at the first null. With rlBtn3 and tvbtn1
      // both absent, only rlBtn3 is reported, because the block is left before tvbtn1 is searched.
      id = R.id.rlBtn1;
      RelativeLayout rlBtn1 = rootView.findViewById(id);
      if (rlBtn1 == null) {
        break missingId;
      }

      id = R.id.rlBtn2;
      RelativeLayout rlBtn2 = rootView.findViewById(id);
      if (rlBtn2 == null) {
        break missingId;
      }

      id = R.id.rlBtn3;
      RelativeLayout rlBtn3 = rootView.findViewById(id);
      if (rlBtn3 == null) {
        break missingId;
      }

      id = R.id.rlBtn4;
      RelativeLayout rlBtn4 = rootView.findViewById(id);
      if (rlBtn4 == null) {
        break missingId;
      }

      // A missing list ends the lookups here, before any text or plain views are searched.
      id = R.id.rvList;
      RecyclerListView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvbtn1;
      TextView tvbtn1 = rootView.findViewById(id);
      if (tvbtn1 == null) {
        break missingId;
      }

      id = R.id.tvbtn2;
      TextView tvbtn2 = rootView.findViewById(id);
      if (tvbtn2 == null) {
        break missingId;
      }

      id = R.id.tvbtn3;
      TextView tvbtn3 = rootView.findViewById(id);
      if (tvbtn3 == null) {
        break missingId;
      }

      id = R.id.tvbtn4;
      TextView tvbtn4 = rootView.findViewById(id);
      if (tvbtn4 == null) {
        break missingId;
      }

      id = R.id.vbtn1;
      View vbtn1 = rootView.findViewById(id);
      if (vbtn1 == null) {
        break missingId;
      }

      id = R.id.vbtn2;
      View vbtn2 = rootView.findViewById(id);
      if (vbtn2 == null) {
        break missingId;
      }

      id = R.id.vbtn3;
      View vbtn3 = rootView.findViewById(id);
      if (vbtn3 == null) {
        break missingId;
      }

      id = R.id.vbtn4;
      View vbtn4 = rootView.findViewById(id);
      if (vbtn4 == null) {
        break missingId;
      }

      // The root type is checked only by this cast; a root that is not a FrameLayout throws
      // ClassCastException even when every child was found.
      return new FragmentStoreSearchBinding((FrameLayout) rootView, rlBtn1, rlBtn2, rlBtn3, rlBtn4,
          rvList, tvbtn1, tvbtn2, tvbtn3, tvbtn4, vbtn1, vbtn2, vbtn3, vbtn4);
    }
    // id still holds the lookup that broke out, so getResourceName reports that one id in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
