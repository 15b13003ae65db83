/*
 * Binds the two text views of the split subtitle cell, whose layout is inflated directly into a
 * required parent that then serves as the root. bind looks up tvMoreText before tvTitle, so when
 * both are absent the error names tvMoreText.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class CellTypeSplitSubtitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvMoreText;

  @NonNull
  public final TextView tvTitle;

  private CellTypeSplitSubtitleBinding(@NonNull View rootView, @NonNull TextView tvMoreText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvMoreText = tvMoreText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTypeSplitSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent; binding parent afterwards means getRoot returns the
    // caller's own container, not a newly created view.
    inflater.inflate(R.layout.cell_type_split_subtitle, parent);
    return bind(parent);
  }

  @NonNull
  public static CellTypeSplitSubtitleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvMoreText;
      TextView tvMoreText = rootView.findViewById(R.id.tvMoreText);
      if (tvMoreText == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }
      return new CellTypeSplitSubtitleBinding(rootView, tvMoreText, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
