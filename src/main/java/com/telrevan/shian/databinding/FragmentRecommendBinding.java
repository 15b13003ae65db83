/*
 * Binds the fragment_recommend layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up each required child by id. bind then either builds an immutable
 * holder or throws, naming the first id it could not find. The root must be a SmartRefreshLayout,
 * and it is held twice: as the private root returned by getRoot and as the public srlLaod field.
 * Callers can inflate fresh views or call bind on a tree that already exists, and both paths end
 * in the same lookups.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.cells.TypeSplitSubtitleCell;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Every field is final and set once in the private constructor, so a binding always reflects the
 * views found at bind time.
 */
public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llBrandGroup;

  @NonNull
  public final TypeSplitSubtitleCell llBrandTitle;

  @NonNull
  public final ShadowLayout llKnowledgeContainer;

  @NonNull
  public final LinearLayout llKnowledgeGroup;

  @NonNull
  public final TypeSplitSubtitleCell llKnowledgeTitle;

  @NonNull
  public final LinearLayout llLiveGroup;

  @NonNull
  public final TypeSplitSubtitleCell llLiveGroupTitle;

  /**
   * Refers to the same object as the root; bind fills it by casting the root view rather than by
   * an id lookup.
   */
  @NonNull
  public final SmartRefreshLayout srlLaod;

  private FragmentRecommendBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout llBrandGroup, @NonNull TypeSplitSubtitleCell llBrandTitle,
      @NonNull ShadowLayout llKnowledgeContainer, @NonNull LinearLayout llKnowledgeGroup,
      @NonNull TypeSplitSubtitleCell llKnowledgeTitle, @NonNull LinearLayout llLiveGroup,
      @NonNull TypeSplitSubtitleCell llLiveGroupTitle, @NonNull SmartRefreshLayout srlLaod) {
    this.rootView = rootView;
    this.banner = banner;
    this.llBrandGroup = llBrandGroup;
    this.llBrandTitle = llBrandTitle;
    this.llKnowledgeContainer = llKnowledgeContainer;
    this.llKnowledgeGroup = llKnowledgeGroup;
    this.llKnowledgeTitle = llKnowledgeTitle;
    this.llLiveGroup = llLiveGroup;
    this.llLiveGroupTitle = llLiveGroupTitle;
    this.srlLaod = srlLaod;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always done by the explicit addView below, so attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null. If banner is found but
      // llBrandGroup is not, id still holds R.id.llBrandGroup when the block is left, and that
      // name is reported.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.llBrandGroup;
      LinearLayout llBrandGroup = rootView.findViewById(id);
      if (llBrandGroup == null) {
        break missingId;
      }

      id = R.id.llBrandTitle;
      TypeSplitSubtitleCell llBrandTitle = rootView.findViewById(id);
      if (llBrandTitle == null) {
        break missingId;
      }

      id = R.id.llKnowledgeContainer;
      ShadowLayout llKnowledgeContainer = rootView.findViewById(id);
      if (llKnowledgeContainer == null) {
        break missingId;
      }

      id = R.id.llKnowledgeGroup;
      LinearLayout llKnowledgeGroup = rootView.findViewById(id);
      if (llKnowledgeGroup == null) {
        break missingId;
      }

      id = R.id.llKnowledgeTitle;
      TypeSplitSubtitleCell llKnowledgeTitle = rootView.findViewById(id);
      if (llKnowledgeTitle == null) {
        break missingId;
      }

      id = R.id.llLiveGroup;
      LinearLayout llLiveGroup = rootView.findViewById(id);
      if (llLiveGroup == null) {
        break missingId;
      }

      id = R.id.llLiveGroupTitle;
      TypeSplitSubtitleCell llLiveGroupTitle = rootView.findViewById(id);
      if (llLiveGroupTitle == null) {
        break missingId;
      }

      // No lookup is done for this field: a root of any other type throws ClassCastException here
      // instead of the missing-view error.
      SmartRefreshLayout srlLaod = (SmartRefreshLayout) rootView;

      return new FragmentRecommendBinding((SmartRefreshLayout) rootView, banner, llBrandGroup,
          llBrandTitle, llKnowledgeContainer, llKnowledgeGroup, llKnowledgeTitle, llLiveGroup,
          llLiveGroupTitle, srlLaod);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName gives the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
