/*
 * Wraps the activity_guide layout's views: a ConstraintLayout root plus btnJumpOver, btnNext,
 * llIndicator and viewpager. inflate creates the tree and passes its root to bind, which looks up
 * each child by id and hands them to the private constructor, so a binding exists only when all
 * four are present.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telrevan.shian.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView; the result of findViewById is cast to this type, so the layout element must
   * be a TextView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnJumpOver;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnJumpOver,
      @NonNull AppCompatButton btnNext, @NonNull LinearLayout llIndicator,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.btnJumpOver = btnJumpOver;
    this.btnNext = btnNext;
    this.llIndicator = llIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only provides layout params; a true attachToParent
    // then adds the root itself and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnJumpOver;
      TextView btnJumpOver = rootView.findViewById(id);
      if (btnJumpOver == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.llIndicator;
      LinearLayout llIndicator = rootView.findViewById(id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout's top element
      // to be a ConstraintLayout.
      return new ActivityGuideBinding((ConstraintLayout) rootView, btnJumpOver, btnNext,
          llIndicator, viewpager);
    }
    // id holds whichever lookup failed first, e.g. viewpager if the other three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
