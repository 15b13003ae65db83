/*
 * Binds the activity_create_live layout to ten typed child references plus its LinearLayout root.
 * Both inflate overloads inflate the layout and hand the result to bind. bind looks up each child
 * by id in declaration order and builds an instance only when none is missing; otherwise it
 * throws, naming the first id not found. The children include an EditText, a RecyclerListView and
 * a FragmentContainerView, each exposed as its concrete type so callers need no casts.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.RecyclerListView;
import com.telrevan.shian.widgets.ShapeTextView;

public final class ActivityCreateLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addCoverContainer;

  @NonNull
  public final ShapeTextView btnPayNow;

  @NonNull
  public final EditText etRoomName;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClearCover;

  @NonNull
  public final ImageView ivLiveCover;

  @NonNull
  public final RecyclerListView rvList;

  @NonNull
  public final LinearLayout spinnerContainer;

  @NonNull
  public final TextView tvLiveType;

  /**
   * The binding holds only the container view itself. It neither adds nor looks up any fragment
   * inside it.
   */
  @NonNull
  public final FragmentContainerView typeListContainer;

  private ActivityCreateLiveBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addCoverContainer, @NonNull ShapeTextView btnPayNow,
      @NonNull EditText etRoomName, @NonNull ImageView ivArrow, @NonNull ImageView ivClearCover,
      @NonNull ImageView ivLiveCover, @NonNull RecyclerListView rvList,
      @NonNull LinearLayout spinnerContainer, @NonNull TextView tvLiveType,
      @NonNull FragmentContainerView typeListContainer) {
    this.rootView = rootView;
    this.addCoverContainer = addCoverContainer;
    this.btnPayNow = btnPayNow;
    this.etRoomName = etRoomName;
    this.ivArrow = ivArrow;
    this.ivClearCover = ivClearCover;
    this.ivLiveCover = ivLiveCover;
    this.rvList = rvList;
    this.spinnerContainer = spinnerContainer;
    this.tvLiveType = tvLiveType;
    this.typeListContainer = typeListContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root is detached and its layout
    // attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent without attaching gives the root layout parameters for that
   * parent. addView then attaches it only on request, so a null parent combined with
   * attachToParent true throws.
   */
  @NonNull
  public static ActivityCreateLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateLiveBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it still names the view that came back
    // null.
    int id;
    missingId: {
      id = R.id.addCoverContainer;
      FrameLayout addCoverContainer = rootView.findViewById(id);
      if (addCoverContainer == null) {
        break missingId;
      }

      id = R.id.btnPayNow;
      ShapeTextView btnPayNow = rootView.findViewById(id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.etRoomName;
      EditText etRoomName = rootView.findViewById(id);
      if (etRoomName == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivClearCover;
      ImageView ivClearCover = rootView.findViewById(id);
      if (ivClearCover == null) {
        break missingId;
      }

      id = R.id.ivLiveCover;
      ImageView ivLiveCover = rootView.findViewById(id);
      if (ivLiveCover == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerListView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.spinnerContainer;
      LinearLayout spinnerContainer = rootView.findViewById(id);
      if (spinnerContainer == null) {
        break missingId;
      }

      id = R.id.tvLiveType;
      TextView tvLiveType = rootView.findViewById(id);
      if (tvLiveType == null) {
        break missingId;
      }

      id = R.id.typeListContainer;
      FragmentContainerView typeListContainer = rootView.findViewById(id);
      if (typeListContainer == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed. The cast requires the layout's root element to
      // be a LinearLayout.
      return new ActivityCreateLiveBinding((LinearLayout) rootView, addCoverContainer, btnPayNow,
          etRoomName, ivArrow, ivClearCover, ivLiveCover, rvList, spinnerContainer, tvLiveType,
          typeListContainer);
    }
    // Converts the numeric id into a readable resource name for the exception. For example, a
    // missing etRoomName stops the search at the third lookup (after addCoverContainer and
    // btnPayNow), and that id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
