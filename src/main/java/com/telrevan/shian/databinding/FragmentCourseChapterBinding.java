/*
 * Binds fragment_course_chapter, a FrameLayout root with one RecyclerListView, and exposes that
 * list as a field. inflate creates the tree and calls bind, which finds rvList or throws a
 * NullPointerException naming it.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.RecyclerListView;

public final class FragmentCourseChapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerListView rvList;

  private FragmentCourseChapterBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerListView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The view is attached by hand if requested, and
    // a null parent then fails at addView.
    View root = inflater.inflate(R.layout.fragment_course_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseChapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    missingId: {
      // This is the only required child, so a failed bind can only ever name rvList.
      id = R.id.rvList;
      RecyclerListView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after rvList has
      // been found.
      return new FragmentCourseChapterBinding((FrameLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
