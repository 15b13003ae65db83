/*
 * Binds the layout R.layout.activity_search_result, rooted at a LinearLayout, to a back ImageView,
 * a FragmentContainerView, an EditText and a LinearLayout. inflate creates the views and passes
 * the root to bind. bind resolves each id in order and fails on the first absent one, so a
 * constructed binding always holds four non-null views.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * This is a FragmentContainerView. This class only exposes it, and fragment transactions target
   * it through its id, R.id.container.
   */
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  private ActivitySearchResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull FragmentContainerView container, @NonNull EditText etSearch,
      @NonNull LinearLayout llSearch) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.container = container;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it supplies the layout params, but attachToRoot is false. The result
    // is therefore the layout root, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = (FragmentContainerView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout throws ClassCastException if the view passed to bind
      // has another root type, even when all four ids were found.
      return new ActivitySearchResultBinding((LinearLayout) rootView, btnBack, container, etSearch,
          llSearch);
    }
    // Reached only through a break, with id naming the first view not found. A missing etSearch,
    // for instance, produces a resource name ending in id/etSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
