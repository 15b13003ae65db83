/*
 * Binds fragment_brand_store_list, a ConstraintLayout root with a search row, a list and a
 * location TextView. inflate creates the tree and calls bind, which resolves four IDs in a fixed
 * order. bind throws a NullPointerException naming the first ID that is absent. The binding keeps
 * only these final references, and getRoot returns the ConstraintLayout.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.RecyclerListView;

public final class FragmentBrandStoreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, not an EditText, so reading or editing its input needs a cast.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerListView rvList;

  @NonNull
  public final TextView tvLocation;

  private FragmentBrandStoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etSearch, @NonNull LinearLayout llSearch,
      @NonNull RecyclerListView rvList, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.rvList = rvList;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true the view is added by
    // hand, and a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_brand_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandStoreListBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // Each ID is written to id before its search, so a break leaves the failing ID there. If
    // etSearch and llSearch are found but rvList is not, R.id.rvList is reported.
    missingId: {
      id = R.id.etSearch;
      TextView etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerListView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup passes. A root of another
      // type throws ClassCastException.
      return new FragmentBrandStoreListBinding((ConstraintLayout) rootView, etSearch, llSearch,
          rvList, tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
