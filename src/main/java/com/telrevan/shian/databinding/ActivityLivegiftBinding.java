/*
 * Binds the fourteen views of the activity_livegift layout under a LinearLayout root. Twelve of
 * them form three parallel sets suffixed 1 to 3, each an ImageView, a RelativeLayout and two
 * TextViews; the other two are a RecyclerListView and a Toolbar. inflate creates the tree and
 * passes its root to bind. bind resolves each id in declaration order and builds the binding only
 * when all fourteen are found; otherwise it throws a NullPointerException naming the first absent
 * id. No other code path creates instances, so every field is non-null once a binding exists.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.RecyclerListView;
import com.telrevan.shian.components.Toolbar;

public final class ActivityLivegiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields sharing a trailing digit are separate views found by separate ids. bind never checks
   * that, say, tvname1 sits inside rl1.
   */
  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final ImageView ivAvatar3;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RecyclerListView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvname1;

  @NonNull
  public final TextView tvname2;

  @NonNull
  public final TextView tvname3;

  @NonNull
  public final TextView tvnum1;

  @NonNull
  public final TextView tvnum2;

  @NonNull
  public final TextView tvnum3;

  /**
   * Several parameters share a type: three ImageViews, three RelativeLayouts and six TextViews. An
   * argument list in bind that is out of order would still compile and would silently wire the
   * wrong view to a field, so keep it in the same order as these parameters.
   */
  private ActivityLivegiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar1,
      @NonNull ImageView ivAvatar2, @NonNull ImageView ivAvatar3, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3, @NonNull RecyclerListView rvList,
      @NonNull Toolbar toolbar, @NonNull TextView tvname1, @NonNull TextView tvname2,
      @NonNull TextView tvname3, @NonNull TextView tvnum1, @NonNull TextView tvnum2,
      @NonNull TextView tvnum3) {
    this.rootView = rootView;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvname1 = tvname1;
    this.tvname2 = tvname2;
    this.tvname3 = tvname3;
    this.tvnum1 = tvnum1;
    this.tvnum2 = tvnum2;
    this.tvnum3 = tvnum3;
  }

  /**
   * Returns the LinearLayout that bind received, already cast, so callers need no cast of their
   * own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivegiftBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachment is off, so root layout params from the XML are not applied
    // and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivegiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root rather than the parent.
    // The optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_livegift, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivegiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The search stops at the first gap. If ivAvatar2 and tvnum3 are both absent, tvnum3 is
      // never looked up, so fixing one missing id can expose the next one on the following run.
      id = R.id.ivAvatar1;
      ImageView ivAvatar1 = rootView.findViewById(id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.ivAvatar2;
      ImageView ivAvatar2 = rootView.findViewById(id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivAvatar3;
      ImageView ivAvatar3 = rootView.findViewById(id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      // The rvList and toolbar ids are also used by ActivityLiveStoreLayoutBinding. findViewById
      // searches only rootView and its descendants, so a view with the same id in another tree is
      // not picked up.
      id = R.id.rvList;
      RecyclerListView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvname1;
      TextView tvname1 = rootView.findViewById(id);
      if (tvname1 == null) {
        break missingId;
      }

      id = R.id.tvname2;
      TextView tvname2 = rootView.findViewById(id);
      if (tvname2 == null) {
        break missingId;
      }

      id = R.id.tvname3;
      TextView tvname3 = rootView.findViewById(id);
      if (tvname3 == null) {
        break missingId;
      }

      id = R.id.tvnum1;
      TextView tvnum1 = rootView.findViewById(id);
      if (tvnum1 == null) {
        break missingId;
      }

      id = R.id.tvnum2;
      TextView tvnum2 = rootView.findViewById(id);
      if (tvnum2 == null) {
        break missingId;
      }

      id = R.id.tvnum3;
      TextView tvnum3 = rootView.findViewById(id);
      if (tvnum3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, when the root is not a
      // LinearLayout.
      return new ActivityLivegiftBinding((LinearLayout) rootView, ivAvatar1, ivAvatar2, ivAvatar3,
          rl1, rl2, rl3, rvList, toolbar, tvname1, tvname2, tvname3, tvnum1, tvnum2, tvnum3);
    }
    // Turns the int id left by the failed lookup into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
