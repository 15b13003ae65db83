/*
 * Wraps the activity_knowledge_details layout: a LinearLayout root with fifteen child views, among
 * them a Banner, two RecyclerViews, a ComposeView, the app's Toolbar, seven TextViews and a plain
 * View. inflate creates the tree and passes its root to bind, which looks up the children by id in
 * the order the fields are declared. The private constructor stores them only once every lookup
 * has returned a view. The fields are final, so a binding holds the same view objects for its
 * lifetime.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.Toolbar;
import com.youth.banner.Banner;

public final class ActivityKnowledgeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Banner comes from com.youth.banner; like the other fields, it is cast from the result of
   * findViewById without further setup here.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout llTagGroup;

  @NonNull
  public final RecyclerView rlvmore;

  @NonNull
  public final RecyclerView rlvpLun;

  /**
   * Typed as ComposeView; the result of findViewById is cast to this type, so the element with id
   * rvCommentList must be a ComposeView or bind throws ClassCastException.
   */
  @NonNull
  public final ComposeView rvCommentList;

  @NonNull
  public final TextView toComment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCommentNum2;

  @NonNull
  public final TextView tvKnowledgeContent;

  @NonNull
  public final TextView tvKnowledgeTitle;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvchange;

  /**
   * Held as a plain View, so bind accepts any element with id vZan; callers that need a subtype
   * must cast it.
   */
  @NonNull
  public final View vZan;

  /**
   * Private; bind passes the views in field order after checking that each one is non-null.
   */
  private ActivityKnowledgeDetailsBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivPreview, @NonNull LinearLayout llTagGroup, @NonNull RecyclerView rlvmore,
      @NonNull RecyclerView rlvpLun, @NonNull ComposeView rvCommentList,
      @NonNull TextView toComment, @NonNull Toolbar toolbar, @NonNull TextView tvCommentNum,
      @NonNull TextView tvCommentNum2, @NonNull TextView tvKnowledgeContent,
      @NonNull TextView tvKnowledgeTitle, @NonNull TextView tvLikeNum, @NonNull TextView tvchange,
      @NonNull View vZan) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivPreview = ivPreview;
    this.llTagGroup = llTagGroup;
    this.rlvmore = rlvmore;
    this.rlvpLun = rlvpLun;
    this.rvCommentList = rvCommentList;
    this.toComment = toComment;
    this.toolbar = toolbar;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentNum2 = tvCommentNum2;
    this.tvKnowledgeContent = tvKnowledgeContent;
    this.tvKnowledgeTitle = tvKnowledgeTitle;
    this.tvLikeNum = tvLikeNum;
    this.tvchange = tvchange;
    this.vZan = vZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowledgeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is done below through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_knowledge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgeDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first null, so only the earliest missing view is
    // reported; e.g. if both tvCommentNum2 and tvchange are absent, the message names
    // tvCommentNum2.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.llTagGroup;
      LinearLayout llTagGroup = rootView.findViewById(id);
      if (llTagGroup == null) {
        break missingId;
      }

      id = R.id.rlvmore;
      RecyclerView rlvmore = rootView.findViewById(id);
      if (rlvmore == null) {
        break missingId;
      }

      id = R.id.rlvpLun;
      RecyclerView rlvpLun = rootView.findViewById(id);
      if (rlvpLun == null) {
        break missingId;
      }

      id = R.id.rvCommentList;
      ComposeView rvCommentList = rootView.findViewById(id);
      if (rvCommentList == null) {
        break missingId;
      }

      id = R.id.toComment;
      TextView toComment = rootView.findViewById(id);
      if (toComment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvCommentNum2;
      TextView tvCommentNum2 = rootView.findViewById(id);
      if (tvCommentNum2 == null) {
        break missingId;
      }

      id = R.id.tvKnowledgeContent;
      TextView tvKnowledgeContent = rootView.findViewById(id);
      if (tvKnowledgeContent == null) {
        break missingId;
      }

      id = R.id.tvKnowledgeTitle;
      TextView tvKnowledgeTitle = rootView.findViewById(id);
      if (tvKnowledgeTitle == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvchange;
      TextView tvchange = rootView.findViewById(id);
      if (tvchange == null) {
        break missingId;
      }

      id = R.id.vZan;
      View vZan = rootView.findViewById(id);
      if (vZan == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the layout's top
      // element to be a LinearLayout.
      return new ActivityKnowledgeDetailsBinding((LinearLayout) rootView, banner, ivPreview,
          llTagGroup, rlvmore, rlvpLun, rvCommentList, toComment, toolbar, tvCommentNum,
          tvCommentNum2, tvKnowledgeContent, tvKnowledgeTitle, tvLikeNum, tvchange, vZan);
    }
    // id was last assigned just before the failing check, so getResourceName returns the name of
    // that view's id, such as <package>:id/vZan when only vZan is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
