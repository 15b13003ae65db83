/*
 * Gives typed access to the two children of the activity_daily_best layout, a RecyclerListView and
 * a Toolbar, under a LinearLayout root. The inflate overloads inflate the layout and delegate to
 * bind. bind checks rvList before toolbar and throws a NullPointerException naming whichever id it
 * finds missing first.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.RecyclerListView;
import com.telrevan.shian.components.Toolbar;

public final class ActivityDailyBestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerListView rvList;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDailyBestBinding(@NonNull LinearLayout rootView, @NonNull RecyclerListView rvList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyBestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent without attaching, so layout parameters fit that parent, then
   * attaches only when asked. parent must be non-null in that case.
   */
  @NonNull
  public static ActivityDailyBestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_daily_best, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyBestBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw below can name it. If both views are absent, only
    // rvList is reported, since the search stops there.
    int id;
    missingId: {
      id = R.id.rvList;
      RecyclerListView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityDailyBestBinding((LinearLayout) rootView, rvList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
