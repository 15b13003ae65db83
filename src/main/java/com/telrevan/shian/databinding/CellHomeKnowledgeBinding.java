/*
 * Binds the five required child views of the cell_home_knowledge layout, whose root must be a
 * ConstraintLayout. Both inflate overloads create a new root view and pass it to bind, which looks
 * the children up in a fixed order and either builds the binding or throws, naming the first ID it
 * cannot find. Unlike the merge-style bindings, the root here is the inflated view itself, and the
 * caller decides whether it is attached to a parent.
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

public final class CellHomeKnowledgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPrefixTag;

  @NonNull
  public final LinearLayout llTagGroup;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  private CellHomeKnowledgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPrefixTag, @NonNull LinearLayout llTagGroup, @NonNull TextView tvDate,
      @NonNull TextView tvSummary, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPrefixTag = ivPrefixTag;
    this.llTagGroup = llTagGroup;
    this.tvDate = tvDate;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters from a parent are applied, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomeKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout parameters
    // for that parent without attaching the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.cell_home_knowledge, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; with a null parent this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomeKnowledgeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivPrefixTag;
      ImageView ivPrefixTag = rootView.findViewById(id);
      if (ivPrefixTag == null) {
        break missingId;
      }

      id = R.id.llTagGroup;
      LinearLayout llTagGroup = rootView.findViewById(id);
      if (llTagGroup == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens only after all five lookups succeed, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than the missing-view
      // exception.
      return new CellHomeKnowledgeBinding((ConstraintLayout) rootView, ivPrefixTag, llTagGroup,
          tvDate, tvSummary, tvTitle);
    }
    // The failing ID is turned into its full resource name so the message names the view, for
    // example one ending in id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
