/*
 * Gives typed access to the six required child views of the cell_product_comment layout, two of
 * which are the app's own RatingStarView and RecyclerListView classes. inflate adds the layout's
 * views directly into a caller-supplied parent and binds that parent as the root. bind looks up
 * ivAvatar, rsRating, rvImageGrid, tvContent, tvTime and tvUserName in that order and either
 * builds the binding or throws with the name of the first missing ID.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.RecyclerListView;
import com.telrevan.shian.widgets.RatingStarView;

import java.util.Objects;

public final class CellProductCommentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RatingStarView rsRating;

  @NonNull
  public final RecyclerListView rvImageGrid;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, where each reference has been checked for null.
   */
  private CellProductCommentBinding(@NonNull View rootView, @NonNull ImageView ivAvatar,
      @NonNull RatingStarView rsRating, @NonNull RecyclerListView rvImageGrid,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rsRating = rsRating;
    this.rvImageGrid = rvImageGrid;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the views to parent immediately, so parent cannot be null.
   * Lookups then cover everything in parent, and any earlier views there with the same IDs may be
   * returned instead of the new ones.
   */
  @NonNull
  public static CellProductCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.cell_product_comment, parent);
    return bind(parent);
  }

  @NonNull
  public static CellProductCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rsRating;
      // If the view with this ID is not a RatingStarView, the generic findViewById assignment
      // throws a ClassCastException before the null check runs.
      RatingStarView rsRating = rootView.findViewById(id);
      if (rsRating == null) {
        break missingId;
      }

      id = R.id.rvImageGrid;
      RecyclerListView rvImageGrid = rootView.findViewById(id);
      if (rvImageGrid == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new CellProductCommentBinding(rootView, ivAvatar, rsRating, rvImageGrid, tvContent,
          tvTime, tvUserName);
    }
    // Reports the missing view by full resource name, for example one ending in id/rvImageGrid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
