/*
 * Binds the layout R.layout.activity_search, rooted at a ConstraintLayout, to six typed fields: a
 * cancel TextView, an EditText, a FlowLayout, a LinearLayout, a title TextView and a plain View.
 * Calls flow from inflate, or from a caller holding an already inflated view, into bind. bind
 * checks the ids in a fixed order and passes all six views to the private constructor, so a
 * constructed binding never holds a null field.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.google.android.material.internal.FlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final EditText etSearch;

  /**
   * flh uses the FlowLayout class from the Material library's internal package, so the layout must
   * declare that exact class under this id for the cast in bind to succeed.
   */
  @NonNull
  public final FlowLayout flh;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvHistoryTitle;

  /**
   * vdel is stored as a plain View, and bind applies no cast to it, so any widget type under that
   * id is accepted.
   */
  @NonNull
  public final View vdel;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull EditText etSearch, @NonNull FlowLayout flh, @NonNull LinearLayout llSearch,
      @NonNull TextView tvHistoryTitle, @NonNull View vdel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.etSearch = etSearch;
    this.flh = flh;
    this.llSearch = llSearch;
    this.tvHistoryTitle = tvHistoryTitle;
    this.vdel = vdel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException. If a
    // lookup in bind fails after attaching, the root stays attached to the parent when the
    // exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first and breaks out on null, so the first absent view in the order
    // btnCancel, etSearch, flh, llSearch, tvHistoryTitle, vdel is the one reported.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flh;
      FlowLayout flh = (FlowLayout) rootView.findViewById(id);
      if (flh == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tvHistoryTitle;
      TextView tvHistoryTitle = (TextView) rootView.findViewById(id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.vdel;
      View vdel = rootView.findViewById(id);
      if (vdel == null) {
        break missingId;
      }

      return new ActivitySearchBinding((ConstraintLayout) rootView, btnCancel, etSearch, flh,
          llSearch, tvHistoryTitle, vdel);
    }
    // Only a break reaches this line, so id names the first absent view. The label and this String
    // can both be called missingId because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
