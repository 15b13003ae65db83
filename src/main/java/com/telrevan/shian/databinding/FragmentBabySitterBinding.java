/*
 * Wraps the fragment_baby_sitter layout, whose top view is a SmartRefreshLayout, and exposes seven
 * of its views as final fields so callers never look them up again. Both inflate overloads build
 * the view tree and pass it to bind, which resolves every ID once and throws on the first one it
 * cannot find. bind can also be called on a tree inflated elsewhere. The object holds no other
 * state, and getRoot returns the same view that srlLaod holds.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentBabySitterBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivNull;

  @NonNull
  public final LinearLayout llSaixuan;

  @NonNull
  public final RecyclerListView rvList;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child with
   * this name.
   */
  @NonNull
  public final SmartRefreshLayout srlLaod;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSaixuan;

  private FragmentBabySitterBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivNull, @NonNull LinearLayout llSaixuan,
      @NonNull RecyclerListView rvList, @NonNull SmartRefreshLayout srlLaod,
      @NonNull TextView tvLocation, @NonNull TextView tvSaixuan) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivNull = ivNull;
    this.llSaixuan = llSaixuan;
    this.rvList = rvList;
    this.srlLaod = srlLaod;
    this.tvLocation = tvLocation;
    this.tvSaixuan = tvSaixuan;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBabySitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attach set to false, so layout params come from the parent,
   * then adds the view by hand only when asked. attachToParent true with a null parent fails at
   * addView.
   */
  @NonNull
  public static FragmentBabySitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_baby_sitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBabySitterBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // Each lookup writes its ID into id before searching, so after a break id names the first
    // missing view. For example, if banner is found but iv_null is absent, id is left as
    // R.id.iv_null.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_null;
      ImageView ivNull = rootView.findViewById(id);
      if (ivNull == null) {
        break missingId;
      }

      id = R.id.llSaixuan;
      LinearLayout llSaixuan = rootView.findViewById(id);
      if (llSaixuan == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerListView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a SmartRefreshLayout throws ClassCastException
      // here, before tvLocation and tvSaixuan are checked.
      SmartRefreshLayout srlLaod = (SmartRefreshLayout) rootView;

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvSaixuan;
      TextView tvSaixuan = rootView.findViewById(id);
      if (tvSaixuan == null) {
        break missingId;
      }

      return new FragmentBabySitterBinding((SmartRefreshLayout) rootView, banner, ivNull,
          llSaixuan, rvList, srlLaod, tvLocation, tvSaixuan);
    }
    // getResourceName turns the int ID into the package:type/entry form, so the exception names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
