/*
 * Gives typed access to the three required child views of the cell_living_replay layout. inflate
 * places the layout's views directly into a caller-supplied parent and binds that parent, which
 * becomes the root. bind looks up ivPreview, llTagGroup and tvTitle in that order and either
 * builds the binding or throws with the name of the first missing ID.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

import java.util.Objects;

public final class CellLivingReplayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout llTagGroup;

  @NonNull
  public final TextView tvTitle;

  private CellLivingReplayBinding(@NonNull View rootView, @NonNull ImageView ivPreview,
      @NonNull LinearLayout llTagGroup, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.llTagGroup = llTagGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches to parent right away, so a null parent is rejected first.
   * Views with the same IDs that parent already holds may be found instead of the new ones.
   */
  @NonNull
  public static CellLivingReplayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.cell_living_replay, parent);
    return bind(parent);
  }

  @NonNull
  public static CellLivingReplayBinding bind(@NonNull View rootView) {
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

      // Reached only when none of the three lookups returned null.
      return new CellLivingReplayBinding(rootView, ivPreview, llTagGroup, tvTitle);
    }
    // Turns the failed ID into its resource name, for example one ending in id/ivPreview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
