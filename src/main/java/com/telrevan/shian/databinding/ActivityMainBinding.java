/*
 * Gives typed access to four LinearLayouts (btnTabHome, btnTabShoppingCar, btnTabStore and
 * btnTabUser) and a FragmentContainerView from the activity_main layout, all under a LinearLayout
 * root. Either inflate overload inflates without attaching, adds the root to the parent only when
 * asked, and calls bind. bind resolves the five ids in declaration order, returns a binding only
 * when every one is found, and otherwise throws a NullPointerException naming the first missing
 * id.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnTabHome;

  @NonNull
  public final LinearLayout btnTabShoppingCar;

  @NonNull
  public final LinearLayout btnTabStore;

  @NonNull
  public final LinearLayout btnTabUser;

  /**
   * Looked up by id like any other view; the binding neither adds nor manages fragments in it.
   */
  @NonNull
  public final FragmentContainerView container;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnTabHome,
      @NonNull LinearLayout btnTabShoppingCar, @NonNull LinearLayout btnTabStore,
      @NonNull LinearLayout btnTabUser, @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.btnTabHome = btnTabHome;
    this.btnTabShoppingCar = btnTabShoppingCar;
    this.btnTabStore = btnTabStore;
    this.btnTabUser = btnTabUser;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout params from the XML are dropped and the tree stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return the parent and bind would cast and search the
    // wrong view, so attachment is done by addView instead.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Reached with a null parent when attachToParent is true, which throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnTabHome;
      LinearLayout btnTabHome = rootView.findViewById(id);
      if (btnTabHome == null) {
        break missingId;
      }

      id = R.id.btnTabShoppingCar;
      LinearLayout btnTabShoppingCar = rootView.findViewById(id);
      if (btnTabShoppingCar == null) {
        break missingId;
      }

      id = R.id.btnTabStore;
      LinearLayout btnTabStore = rootView.findViewById(id);
      if (btnTabStore == null) {
        break missingId;
      }

      id = R.id.btnTabUser;
      LinearLayout btnTabUser = rootView.findViewById(id);
      if (btnTabUser == null) {
        break missingId;
      }

      // If every tab view is present but container is absent, id still holds the container id at
      // the break, and the message names container.
      id = R.id.container;
      FragmentContainerView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // All four tab views are LinearLayouts, so a reordered argument list would still compile and
      // wire a view to the wrong field. Keep this order matched to the constructor. The cast
      // throws ClassCastException for a root of another type.
      return new ActivityMainBinding((LinearLayout) rootView, btnTabHome, btnTabShoppingCar,
          btnTabStore, btnTabUser, container);
    }
    // Turns the id of the first failed lookup into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
