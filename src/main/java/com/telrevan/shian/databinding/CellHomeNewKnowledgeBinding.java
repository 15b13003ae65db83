/*
 * Binds the three required child views of the cell_home_new_knowledge layout under a
 * ConstraintLayout root. The inflate overloads create the root view, optionally add it to a
 * parent, and hand it to bind. bind looks up ivPreview, llTagGroup and tvTitle in that order and
 * either builds the binding or throws, naming the first ID that is missing.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class CellHomeNewKnowledgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout llTagGroup;

  @NonNull
  public final TextView tvTitle;

  private CellHomeNewKnowledgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPreview, @NonNull LinearLayout llTagGroup, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.llTagGroup = llTagGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeNewKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached view that has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomeNewKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout parameters;
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.cell_home_new_knowledge, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomeNewKnowledgeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivPreview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.llTagGroup;
      LinearLayout llTagGroup = rootView.findViewById(id);
      if (llTagGroup == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast throws a ClassCastException if the root
      // is not a ConstraintLayout.
      return new CellHomeNewKnowledgeBinding((ConstraintLayout) rootView, ivPreview, llTagGroup,
          tvTitle);
    }
    // Converts the ID left in id by the failed lookup into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
