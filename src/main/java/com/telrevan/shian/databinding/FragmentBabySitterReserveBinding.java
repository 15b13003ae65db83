/*
 * Wraps fragment_baby_sitter_reserve, a FrameLayout-rooted layout with a close image, a commit
 * button, two EditText fields and three TextViews. inflate builds the tree and hands it to bind,
 * which looks up seven child IDs in a fixed order and stops at the first one not found. The object
 * keeps only final references. The public root field and the private rootView point to the same
 * FrameLayout, and getRoot returns it.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class FragmentBabySitterReserveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnCommit;

  /**
   * Declared as a plain TextView, unlike etTask and tvSalary, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView etAge;

  @NonNull
  public final EditText etTask;

  @NonNull
  public final TextView etTimeEnd;

  @NonNull
  public final TextView etTimeRange;

  /**
   * Same instance as rootView: bind sets it from a cast of the root, not from an ID lookup.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Bound as an EditText, so callers can read and edit its text directly.
   */
  @NonNull
  public final EditText tvSalary;

  private FragmentBabySitterReserveBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull AppCompatButton btnCommit, @NonNull TextView etAge,
      @NonNull EditText etTask, @NonNull TextView etTimeEnd, @NonNull TextView etTimeRange,
      @NonNull FrameLayout root, @NonNull EditText tvSalary) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCommit = btnCommit;
    this.etAge = etAge;
    this.etTask = etTask;
    this.etTimeEnd = etTimeEnd;
    this.etTimeRange = etTimeRange;
    this.root = root;
    this.tvSalary = tvSalary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBabySitterReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBabySitterReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the layout params, and the view is attached by hand
    // afterwards when attachToParent is true. A null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.fragment_baby_sitter_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBabySitterReserveBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // Lookups run in field order, and id always holds the ID being tried. If btnClose and
    // btnCommit are found but etAge is missing, the break leaves id as R.id.etAge, and that name
    // goes into the message.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      AppCompatButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.etAge;
      TextView etAge = rootView.findViewById(id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.etTask;
      EditText etTask = rootView.findViewById(id);
      if (etTask == null) {
        break missingId;
      }

      id = R.id.etTimeEnd;
      TextView etTimeEnd = rootView.findViewById(id);
      if (etTimeEnd == null) {
        break missingId;
      }

      id = R.id.etTimeRange;
      TextView etTimeRange = rootView.findViewById(id);
      if (etTimeRange == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, before tvSalary is ever
      // looked up.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tvSalary;
      EditText tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView and root arguments are the same object.
      return new FragmentBabySitterReserveBinding((FrameLayout) rootView, btnClose, btnCommit,
          etAge, etTask, etTimeEnd, etTimeRange, root, tvSalary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying the readable resource name of
    // the ID that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
