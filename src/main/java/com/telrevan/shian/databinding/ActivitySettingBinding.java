/*
 * Binds the views of the activity_setting layout to typed final fields, so callers reach each row
 * and label without repeating lookups. A caller either uses an inflate method, which builds the
 * layout and hands its root to bind, or calls bind on a root that is already inflated. bind looks
 * up all eleven child views and calls the private constructor only once every one is found. The
 * binding holds view references and no other state, so its fields are the live views of that
 * hierarchy.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is private, so outside code reaches it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemAddress;

  @NonNull
  public final LinearLayout itemBindPhone;

  @NonNull
  public final LinearLayout itemBindWechat;

  @NonNull
  public final LinearLayout itemContactUS;

  @NonNull
  public final LinearLayout itemLogout;

  @NonNull
  public final LinearLayout itemzhuxiao;

  @NonNull
  public final LinearLayout toAbout;

  @NonNull
  public final TextView toAgreement;

  @NonNull
  public final TextView toAgreementtwo;

  @NonNull
  public final TextView tvphone;

  @NonNull
  public final TextView tvwchat;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemAddress,
      @NonNull LinearLayout itemBindPhone, @NonNull LinearLayout itemBindWechat,
      @NonNull LinearLayout itemContactUS, @NonNull LinearLayout itemLogout,
      @NonNull LinearLayout itemzhuxiao, @NonNull LinearLayout toAbout,
      @NonNull TextView toAgreement, @NonNull TextView toAgreementtwo, @NonNull TextView tvphone,
      @NonNull TextView tvwchat) {
    this.rootView = rootView;
    this.itemAddress = itemAddress;
    this.itemBindPhone = itemBindPhone;
    this.itemBindWechat = itemBindWechat;
    this.itemContactUS = itemContactUS;
    this.itemLogout = itemLogout;
    this.itemzhuxiao = itemzhuxiao;
    this.toAbout = toAbout;
    this.toAgreement = toAgreement;
    this.toAgreementtwo = toAgreementtwo;
    this.tvphone = tvphone;
    this.tvwchat = tvwchat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The root is built without parent layout params
   * and is left detached.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, so the returned View is the layout's own root
    // rather than the parent, which is what bind needs. A given parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_setting, a LinearLayout. Any other root type fails the
   * cast at construction with a ClassCastException.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    // Lookups run in field order, and each one matches rootView itself or any descendant. id
    // always holds the last ID tried, so if both itemLogout and tvwchat are absent, the error
    // names only itemLogout.
    missingId: {
      id = R.id.itemAddress;
      LinearLayout itemAddress = rootView.findViewById(id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.itemBindPhone;
      LinearLayout itemBindPhone = rootView.findViewById(id);
      if (itemBindPhone == null) {
        break missingId;
      }

      id = R.id.itemBindWechat;
      LinearLayout itemBindWechat = rootView.findViewById(id);
      if (itemBindWechat == null) {
        break missingId;
      }

      id = R.id.itemContactUS;
      LinearLayout itemContactUS = rootView.findViewById(id);
      if (itemContactUS == null) {
        break missingId;
      }

      id = R.id.itemLogout;
      LinearLayout itemLogout = rootView.findViewById(id);
      if (itemLogout == null) {
        break missingId;
      }

      id = R.id.itemzhuxiao;
      LinearLayout itemzhuxiao = rootView.findViewById(id);
      if (itemzhuxiao == null) {
        break missingId;
      }

      id = R.id.toAbout;
      LinearLayout toAbout = rootView.findViewById(id);
      if (toAbout == null) {
        break missingId;
      }

      id = R.id.to_agreement;
      TextView toAgreement = rootView.findViewById(id);
      if (toAgreement == null) {
        break missingId;
      }

      id = R.id.to_agreementtwo;
      TextView toAgreementtwo = rootView.findViewById(id);
      if (toAgreementtwo == null) {
        break missingId;
      }

      id = R.id.tvphone;
      TextView tvphone = rootView.findViewById(id);
      if (tvphone == null) {
        break missingId;
      }

      id = R.id.tvwchat;
      TextView tvwchat = rootView.findViewById(id);
      if (tvwchat == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, itemAddress, itemBindPhone,
          itemBindWechat, itemContactUS, itemLogout, itemzhuxiao, toAbout, toAgreement,
          toAgreementtwo, tvphone, tvwchat);
    }
    // getResourceName turns the int into the full package:type/entry name, for example one ending
    // in id/itemAddress, so the message points at the XML ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
