/*
 * Wraps one inflated logistics list row and keeps direct references to its four child views, so
 * callers skip repeated lookups. Both inflate overloads end in bind, which can also be called on a
 * row inflated elsewhere. bind checks every required id in a fixed order and either builds the
 * immutable holder or throws on the first one missing.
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

public final class RecyclerItemLogsiticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStu;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vHead;

  private RecyclerItemLogsiticsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvStu, @NonNull TextView tvTime,
      @NonNull View vHead) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvStu = tvStu;
    this.tvTime = tvTime;
    this.vHead = vHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemLogsiticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemLogsiticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so its layout params shape the row without
    // adding it; adding happens only below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.recycler_item_logsitics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemLogsiticsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out leaves id naming the first missing
    // view, checked in the order content, stu, time, head.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_stu;
      TextView tvStu = (TextView) rootView.findViewById(id);
      if (tvStu == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_head;
      View vHead = rootView.findViewById(id);
      if (vHead == null) {
        break missingId;
      }

      return new RecyclerItemLogsiticsBinding((LinearLayout) rootView, tvContent, tvStu, tvTime,
          vHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
