/*
 * Binds the ImageView, RecyclerView and two TextViews of the activity_logistics layout under a
 * LinearLayout root. inflate builds the tree with attachment deferred, adds it to the parent only
 * on request, and passes the root to bind. bind looks up ivIcon, rlvlist, tvCopy and tvNu in that
 * order and throws a NullPointerException naming the first id it cannot find. The private
 * constructor is reached only after all four are found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class ActivityLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rlvlist;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvNu;

  private ActivityLogisticsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RecyclerView rlvlist, @NonNull TextView tvCopy, @NonNull TextView tvNu) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlvlist = rlvlist;
    this.tvCopy = tvCopy;
    this.tvNu = tvNu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the inflated root, which is what bind must
    // receive. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Order matters for the error message. With tvCopy and tvNu both absent, id holds the tvCopy
      // id at the break, so only tvCopy is named.
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rlvlist;
      RecyclerView rlvlist = rootView.findViewById(id);
      if (rlvlist == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvNu;
      TextView tvNu = rootView.findViewById(id);
      if (tvNu == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new ActivityLogisticsBinding((LinearLayout) rootView, ivIcon, rlvlist, tvCopy, tvNu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
