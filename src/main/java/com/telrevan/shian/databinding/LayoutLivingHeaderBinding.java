/*
 * Binds a header layout that is inflated straight into a parent supplied by the caller. The header
 * holds three FrameLayout buttons, a title LinearLayout and a Banner from the youth banner
 * library. There is no parent-less inflate. The layout's views are added to the parent, and the
 * parent itself becomes the root, so bind searches the parent's whole subtree and getRoot returns
 * whatever container was passed in.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.youth.banner.Banner;

public final class LayoutLivingHeaderBinding implements ViewBinding {
  /**
   * Typed as View rather than a specific layout, because the root is the caller's container and
   * its type is not fixed here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout btnLiveReplay;

  @NonNull
  public final FrameLayout btnLiveReservation;

  @NonNull
  public final FrameLayout btnLiveStreaming;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final Banner vpBanner;

  private LayoutLivingHeaderBinding(@NonNull View rootView, @NonNull FrameLayout btnLiveReplay,
      @NonNull FrameLayout btnLiveReservation, @NonNull FrameLayout btnLiveStreaming,
      @NonNull LinearLayout llTitle, @NonNull Banner vpBanner) {
    this.rootView = rootView;
    this.btnLiveReplay = btnLiveReplay;
    this.btnLiveReservation = btnLiveReservation;
    this.btnLiveStreaming = btnLiveStreaming;
    this.llTitle = llTitle;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required, since the inflated views are added straight into it. This check makes
    // a null parent fail here with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the layout's content to parent. Its return value is
    // ignored, and parent itself is bound.
    inflater.inflate(R.layout.layout_living_header, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLivingHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run against the parent, so they search everything it contains, not only the views
    // inflated just now.
    missingId: {
      id = R.id.btnLiveReplay;
      FrameLayout btnLiveReplay = (FrameLayout) rootView.findViewById(id);
      if (btnLiveReplay == null) {
        break missingId;
      }

      id = R.id.btnLiveReservation;
      FrameLayout btnLiveReservation = (FrameLayout) rootView.findViewById(id);
      if (btnLiveReservation == null) {
        break missingId;
      }

      id = R.id.btnLiveStreaming;
      FrameLayout btnLiveStreaming = (FrameLayout) rootView.findViewById(id);
      if (btnLiveStreaming == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.vpBanner;
      Banner vpBanner = (Banner) rootView.findViewById(id);
      if (vpBanner == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any container type is accepted as the root.
      return new LayoutLivingHeaderBinding(rootView, btnLiveReplay, btnLiveReservation,
          btnLiveStreaming, llTitle, vpBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
