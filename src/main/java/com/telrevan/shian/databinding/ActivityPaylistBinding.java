/*
 * Binds a tree inflated from R.layout.activity_paylist to three typed fields: a RecyclerListView,
 * a Toolbar and a VideoView. inflate hands the new tree to bind, which finds each child in order
 * or throws naming the first absent ID. getRoot returns the root as a LinearLayout.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.RecyclerListView;
import com.telrevan.shian.components.Toolbar;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityPaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerListView rvList;

  @NonNull
  public final Toolbar title;

  @NonNull
  public final VideoView vPlay;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private ActivityPaylistBinding(@NonNull LinearLayout rootView, @NonNull RecyclerListView rvList,
      @NonNull Toolbar title, @NonNull VideoView vPlay) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.title = title;
    this.vPlay = vPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the parent only shapes the root's layout params. The manual
    // attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_paylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaylistBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Lookups run rvList, title, vPlay, and the first null ends the block with id pointing at that
    // view.
    missingId: {
      id = R.id.rvList;
      RecyclerListView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The Toolbar sits under the ID title, so the field is named title, not toolbar.
      id = R.id.title;
      Toolbar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vPlay;
      VideoView vPlay = rootView.findViewById(id);
      if (vPlay == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a wrong root type shows up as
      // ClassCastException.
      return new ActivityPaylistBinding((LinearLayout) rootView, rvList, title, vPlay);
    }
    // The first failed ID is resolved to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
