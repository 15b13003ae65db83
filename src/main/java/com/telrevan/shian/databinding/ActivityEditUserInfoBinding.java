/*
 * Wraps the views of the activity_edit_user_info layout as typed, final fields so callers avoid
 * repeated lookups. inflate builds the view tree from the layout and hands its root to bind, which
 * finds eleven child views by id and passes them, with the root, to the private constructor. bind
 * can also be called directly on a tree inflated elsewhere. A binding is therefore obtained only
 * through inflate or bind, and its fields never change once it is built. getRoot returns the same
 * root the tree was bound from, typed as LinearLayout.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the inflated root to LinearLayout, so a
   * layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final LinearLayout itemAvator;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llSummary;

  @NonNull
  public final LinearLayout llUsername;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityEditUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull LinearLayout itemAvator,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llCity, @NonNull LinearLayout llSex,
      @NonNull LinearLayout llSummary, @NonNull LinearLayout llUsername, @NonNull TextView tvCity,
      @NonNull TextView tvGender, @NonNull TextView tvSummary, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.itemAvator = itemAvator;
    this.ivAvatar = ivAvatar;
    this.llCity = llCity;
    this.llSex = llSex;
    this.llSummary = llSummary;
    this.llUsername = llUsername;
    this.tvCity = tvCity;
    this.tvGender = tvGender;
    this.tvSummary = tvSummary;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the parent only supplies layout params for the root, and attachment, if
    // wanted, happens in the next step; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnCommit;
      AppCompatButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.itemAvator;
      LinearLayout itemAvator = rootView.findViewById(id);
      if (itemAvator == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llCity;
      LinearLayout llCity = rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.llSex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.llSummary;
      LinearLayout llSummary = rootView.findViewById(id);
      if (llSummary == null) {
        break missingId;
      }

      id = R.id.llUsername;
      LinearLayout llUsername = rootView.findViewById(id);
      if (llUsername == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ActivityEditUserInfoBinding((LinearLayout) rootView, btnCommit, itemAvator,
          ivAvatar, llCity, llSex, llSummary, llUsername, tvCity, tvGender, tvSummary, tvUserName);
    }
    // id still holds the id of the first lookup that returned null, since the break skipped the
    // later assignments; e.g. if btnCommit, itemAvator and ivAvatar are found but llCity is not,
    // the message names <package>:id/llCity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
