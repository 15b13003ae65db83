/*
 * Binds the fragment_babysitter1 layout, a FrameLayout root holding an image view and a
 * RecyclerListView, so callers reach both through fields. inflate creates the tree and calls bind.
 * bind checks iv_null and then rvList, and throws a NullPointerException naming the first ID it
 * does not find.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.RecyclerListView;

public final class FragmentBabysitter1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNull;

  @NonNull
  public final RecyclerListView rvList;

  private FragmentBabysitter1Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivNull,
      @NonNull RecyclerListView rvList) {
    this.rootView = rootView;
    this.ivNull = ivNull;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBabysitter1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBabysitter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The view is added by hand afterwards, and a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_babysitter1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBabysitter1Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // id is set before each search, so a break on rvList, for example, reports R.id.rvList.
    missingId: {
      id = R.id.iv_null;
      ImageView ivNull = rootView.findViewById(id);
      if (ivNull == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerListView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed. A root of any other type throws
      // ClassCastException instead of NullPointerException.
      return new FragmentBabysitter1Binding((FrameLayout) rootView, ivNull, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
