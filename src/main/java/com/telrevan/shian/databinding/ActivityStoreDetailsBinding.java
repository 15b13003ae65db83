/*
 * Binds the fourteen child views of the activity_store_details layout to typed final fields under
 * a LinearLayout root. These include a Banner from the com.youth.banner library, the project's
 * RecyclerListView and a plain View. Both inflate methods pass the inflated root to bind. bind
 * finds the views by ID in field order and builds the binding only when all fourteen exist.
 * Otherwise bind throws a NullPointerException carrying the first missing ID's resource name. Only
 * references are kept, and no other state.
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
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.RecyclerListView;
import com.youth.banner.Banner;

public final class ActivityStoreDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivLiveCover;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llTagGroup;

  @NonNull
  public final RecyclerListView rvList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBname;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvLiveType;

  @NonNull
  public final TextView tvLiveType1;

  @NonNull
  public final TextView tvLiveType2;

  @NonNull
  public final TextView tvLivetime;

  @NonNull
  public final TextView tvOpenTime;

  /**
   * Declared as a plain View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View vPhone;

  /**
   * Called only from bind after every lookup has succeeded, so all fourteen public fields are
   * non-null.
   */
  private ActivityStoreDetailsBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivLiveCover, @NonNull LinearLayout llLive,
      @NonNull LinearLayout llTagGroup, @NonNull RecyclerListView rvList,
      @NonNull TextView tvAddress, @NonNull TextView tvBname, @NonNull TextView tvLiveName,
      @NonNull TextView tvLiveType, @NonNull TextView tvLiveType1, @NonNull TextView tvLiveType2,
      @NonNull TextView tvLivetime, @NonNull TextView tvOpenTime, @NonNull View vPhone) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivLiveCover = ivLiveCover;
    this.llLive = llLive;
    this.llTagGroup = llTagGroup;
    this.rvList = rvList;
    this.tvAddress = tvAddress;
    this.tvBname = tvBname;
    this.tvLiveName = tvLiveName;
    this.tvLiveType = tvLiveType;
    this.tvLiveType1 = tvLiveType1;
    this.tvLiveType2 = tvLiveType2;
    this.tvLivetime = tvLivetime;
    this.tvOpenTime = tvOpenTime;
    this.vPhone = vPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent layout params and no attachment.
   */
  @NonNull
  public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout root that bind casts. A
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_store_details, parent, false);
    // Attaching needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the activity_store_details root. Any class other than LinearLayout makes the
   * constructor call fail with a ClassCastException.
   */
  @NonNull
  public static ActivityStoreDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    // Each lookup covers rootView and its descendants, in the order written. id keeps the last ID
    // tried, so with banner and vPhone both missing, only banner is reported.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivLiveCover;
      ImageView ivLiveCover = rootView.findViewById(id);
      if (ivLiveCover == null) {
        break missingId;
      }

      id = R.id.llLive;
      LinearLayout llLive = rootView.findViewById(id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.llTagGroup;
      LinearLayout llTagGroup = rootView.findViewById(id);
      if (llTagGroup == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerListView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBname;
      TextView tvBname = rootView.findViewById(id);
      if (tvBname == null) {
        break missingId;
      }

      id = R.id.tvLiveName;
      TextView tvLiveName = rootView.findViewById(id);
      if (tvLiveName == null) {
        break missingId;
      }

      id = R.id.tvLiveType;
      TextView tvLiveType = rootView.findViewById(id);
      if (tvLiveType == null) {
        break missingId;
      }

      id = R.id.tvLiveType1;
      TextView tvLiveType1 = rootView.findViewById(id);
      if (tvLiveType1 == null) {
        break missingId;
      }

      id = R.id.tvLiveType2;
      TextView tvLiveType2 = rootView.findViewById(id);
      if (tvLiveType2 == null) {
        break missingId;
      }

      id = R.id.tvLivetime;
      TextView tvLivetime = rootView.findViewById(id);
      if (tvLivetime == null) {
        break missingId;
      }

      id = R.id.tvOpenTime;
      TextView tvOpenTime = rootView.findViewById(id);
      if (tvOpenTime == null) {
        break missingId;
      }

      // This is the last check; passing it guarantees all fourteen views were found before
      // construction.
      id = R.id.vPhone;
      View vPhone = rootView.findViewById(id);
      if (vPhone == null) {
        break missingId;
      }

      return new ActivityStoreDetailsBinding((LinearLayout) rootView, banner, ivLiveCover, llLive,
          llTagGroup, rvList, tvAddress, tvBname, tvLiveName, tvLiveType, tvLiveType1, tvLiveType2,
          tvLivetime, tvOpenTime, vPhone);
    }
    // getResourceName maps the int ID to its package:type/entry form, so the message names the XML
    // ID, for example one ending in id/tvOpenTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
