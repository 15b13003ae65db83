/*
 * Binds fragment_brand_introduction, a FrameLayout root with two image views, a RelativeLayout and
 * two TextViews. inflate creates the view tree and sends it to bind, which resolves five IDs in a
 * fixed order. bind stops at the first ID that is missing and throws a NullPointerException naming
 * it. The object holds only these final references, and getRoot returns the FrameLayout.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class FragmentBrandIntroductionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivVideoPreview;

  @NonNull
  public final RelativeLayout rlBf;

  @NonNull
  public final TextView tvBrandName;

  /**
   * Bound as a TextView, so only TextView methods apply to it without a cast.
   */
  @NonNull
  public final TextView wvStore;

  private FragmentBrandIntroductionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPreview, @NonNull ImageView ivVideoPreview,
      @NonNull RelativeLayout rlBf, @NonNull TextView tvBrandName, @NonNull TextView wvStore) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.ivVideoPreview = ivVideoPreview;
    this.rlBf = rlBf;
    this.tvBrandName = tvBrandName;
    this.wvStore = wvStore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand afterwards, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_brand_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandIntroductionBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // id is reassigned before every search, so the break reports whichever view failed. For
    // example, with ivPreview and ivVideoPreview found but rlBf absent, id stays R.id.rlBf.
    missingId: {
      id = R.id.ivPreview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ivVideoPreview;
      ImageView ivVideoPreview = rootView.findViewById(id);
      if (ivVideoPreview == null) {
        break missingId;
      }

      id = R.id.rlBf;
      RelativeLayout rlBf = rootView.findViewById(id);
      if (rlBf == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.wvStore;
      TextView wvStore = rootView.findViewById(id);
      if (wvStore == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, after all five lookups succeed. A root of another type
      // throws ClassCastException rather than the missing-view exception.
      return new FragmentBrandIntroductionBinding((FrameLayout) rootView, ivPreview, ivVideoPreview,
          rlBf, tvBrandName, wvStore);
    }
    // Converts the failed int ID into its readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
