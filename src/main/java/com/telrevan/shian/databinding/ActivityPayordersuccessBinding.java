/*
 * Binds a tree inflated from R.layout.activity_payordersuccess to nine typed child views under a
 * RelativeLayout root. The inflate overloads create the tree and pass it to bind. bind checks each
 * child ID in order, builds the binding through the private constructor, or throws naming the
 * first ID it could not find. Afterwards callers use getRoot and the final fields, which stay
 * fixed for the life of the binding.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.RecyclerListView;

public final class ActivityPayordersuccessBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its RelativeLayout type, which is why bind casts the incoming
   * root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerListView rvList;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvHometown;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderid;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvToOrder;

  @NonNull
  public final View vBack;

  /**
   * Private, so bind is the only way in, and every instance holds all nine views non-null.
   */
  private ActivityPayordersuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerListView rvList, @NonNull TextView tvBack, @NonNull TextView tvHometown,
      @NonNull TextView tvIntegral, @NonNull TextView tvName, @NonNull TextView tvOrderid,
      @NonNull TextView tvPrice, @NonNull TextView tvToOrder, @NonNull View vBack) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvBack = tvBack;
    this.tvHometown = tvHometown;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
    this.tvOrderid = tvOrderid;
    this.tvPrice = tvPrice;
    this.tvToOrder = tvToOrder;
    this.vBack = vBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so no container-derived layout params are applied to the root at
   * inflation.
   */
  @NonNull
  public static ActivityPayordersuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayordersuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With a parent, the root still gets that parent's
    // layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_payordersuccess, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayordersuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The checks run in declaration order. For example, if tvName and vBack are both absent, the
    // block exits at tvName, and only that ID appears in the message.
    missingId: {
      id = R.id.rvList;
      RecyclerListView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvHometown;
      TextView tvHometown = rootView.findViewById(id);
      if (tvHometown == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderid;
      TextView tvOrderid = rootView.findViewById(id);
      if (tvOrderid == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvToOrder;
      TextView tvToOrder = rootView.findViewById(id);
      if (tvToOrder == null) {
        break missingId;
      }

      // vBack is looked up as a plain View, so any view type with this ID satisfies it.
      id = R.id.vBack;
      View vBack = rootView.findViewById(id);
      if (vBack == null) {
        break missingId;
      }

      // Reached only once all nine lookups succeed. The cast then throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityPayordersuccessBinding((RelativeLayout) rootView, rvList, tvBack,
          tvHometown, tvIntegral, tvName, tvOrderid, tvPrice, tvToOrder, vBack);
    }
    // id holds the first failed ID, and getResourceName gives its full package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
