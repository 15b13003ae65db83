/*
 * Binds the dialog_intro layout, exposing one EditText and four TextViews as final fields. Both
 * inflate overloads hand the new tree to bind, which resolves the five ids in a fixed order and
 * throws on the first missing one. The private constructor runs only when all five are found, so a
 * returned instance never holds a null view.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class DialogIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only input field in this layout; the other four fields are TextView.
   */
  @NonNull
  public final EditText etname;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvcodenum;

  @NonNull
  public final TextView tvno;

  @NonNull
  public final TextView tvyes;

  /**
   * Argument order matches the field order, and bind passes the views in the same sequence.
   */
  private DialogIntroBinding(@NonNull LinearLayout rootView, @NonNull EditText etname,
      @NonNull TextView tvTitle, @NonNull TextView tvcodenum, @NonNull TextView tvno,
      @NonNull TextView tvyes) {
    this.rootView = rootView;
    this.etname = etname;
    this.tvTitle = tvTitle;
    this.tvcodenum = tvcodenum;
    this.tvno = tvno;
    this.tvyes = tvyes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The optional parent only supplies layout params, and attachment
    // happens below.
    View root = inflater.inflate(R.layout.dialog_intro, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true ends in NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntroBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // etname is looked up first, then tvTitle, tvcodenum, tvno and tvyes, so the earliest
      // missing one in that order is reported.
      id = R.id.etname;
      EditText etname = rootView.findViewById(id);
      if (etname == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvcodenum;
      TextView tvcodenum = rootView.findViewById(id);
      if (tvcodenum == null) {
        break missingId;
      }

      id = R.id.tvno;
      TextView tvno = rootView.findViewById(id);
      if (tvno == null) {
        break missingId;
      }

      id = R.id.tvyes;
      TextView tvyes = rootView.findViewById(id);
      if (tvyes == null) {
        break missingId;
      }

      // The cast succeeds only if the dialog_intro root element is a LinearLayout.
      return new DialogIntroBinding((LinearLayout) rootView, etname, tvTitle, tvcodenum, tvno,
          tvyes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
