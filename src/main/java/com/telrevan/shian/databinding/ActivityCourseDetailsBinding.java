/*
 * Holds typed references to the views of the activity_course_details layout, so callers reach them
 * through fields instead of repeated lookups. A caller either inflates the layout through one of
 * the two inflate overloads, which both end in bind, or passes an already inflated root straight
 * to bind. bind resolves all 29 child views by id and checks each one for null. It calls the
 * private constructor only when every lookup succeeded, so an instance exists only with the full
 * set. getRoot hands back the same LinearLayout the lookups ran against.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.Toolbar;
import com.telrevan.shian.widgets.ShapeTextView;
import com.youth.banner.Banner;

/**
 * Every field is final and set once in the private constructor, so a binding stays tied to the one
 * view tree it was built from. Inflating again yields a new binding rather than updating this one.
 */
public final class ActivityCourseDetailsBinding implements ViewBinding {
  /**
   * The exact view passed to bind. Every public field below is a view found under it by
   * findViewById, which also matches the root itself if its id fits.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnCollect;

  @NonNull
  public final AppCompatButton btnFreeTry;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final TextView flag1;

  @NonNull
  public final TextView flag2;

  /**
   * Declared as plain View, unlike flag1 and flag2, so only View methods are available through
   * this field without a cast.
   */
  @NonNull
  public final View flag3;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final LinearLayout llTabGroup;

  @NonNull
  public final LinearLayout llTagGroup;

  @NonNull
  public final LinearLayout llprice;

  @NonNull
  public final NestedScrollView nsvList;

  @NonNull
  public final ShapeTextView sub;

  @NonNull
  public final FrameLayout tabCourseIntroduction;

  @NonNull
  public final FrameLayout tabCourseList;

  @NonNull
  public final FrameLayout tabLecturer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final ShapeTextView tvCourseType;

  @NonNull
  public final TextView tvFlagV1;

  @NonNull
  public final TextView tvFlagV2;

  @NonNull
  public final TextView tvFlagV3;

  @NonNull
  public final TextView tvFlagV4;

  @NonNull
  public final TextView tvLesson;

  @NonNull
  public final TextView tvLiveTig;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVipPrice1;

  @NonNull
  public final TextView tvVipPrice2;

  /**
   * Private, so the only path to an instance runs through bind, which ensures every argument is a
   * non-null view found under the root.
   */
  private ActivityCourseDetailsBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView btnCollect, @NonNull AppCompatButton btnFreeTry,
      @NonNull FragmentContainerView container, @NonNull TextView flag1, @NonNull TextView flag2,
      @NonNull View flag3, @NonNull ImageView ivLiving, @NonNull LinearLayout llTabGroup,
      @NonNull LinearLayout llTagGroup, @NonNull LinearLayout llprice,
      @NonNull NestedScrollView nsvList, @NonNull ShapeTextView sub,
      @NonNull FrameLayout tabCourseIntroduction, @NonNull FrameLayout tabCourseList,
      @NonNull FrameLayout tabLecturer, @NonNull Toolbar toolbar, @NonNull TextView tvCourseTitle,
      @NonNull ShapeTextView tvCourseType, @NonNull TextView tvFlagV1, @NonNull TextView tvFlagV2,
      @NonNull TextView tvFlagV3, @NonNull TextView tvFlagV4, @NonNull TextView tvLesson,
      @NonNull TextView tvLiveTig, @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvVipPrice1, @NonNull TextView tvVipPrice2) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnCollect = btnCollect;
    this.btnFreeTry = btnFreeTry;
    this.container = container;
    this.flag1 = flag1;
    this.flag2 = flag2;
    this.flag3 = flag3;
    this.ivLiving = ivLiving;
    this.llTabGroup = llTabGroup;
    this.llTagGroup = llTagGroup;
    this.llprice = llprice;
    this.nsvList = nsvList;
    this.sub = sub;
    this.tabCourseIntroduction = tabCourseIntroduction;
    this.tabCourseList = tabCourseList;
    this.tabLecturer = tabLecturer;
    this.toolbar = toolbar;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseType = tvCourseType;
    this.tvFlagV1 = tvFlagV1;
    this.tvFlagV2 = tvFlagV2;
    this.tvFlagV3 = tvFlagV3;
    this.tvFlagV4 = tvFlagV4;
    this.tvLesson = tvLesson;
    this.tvLiveTig = tvLiveTig;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvVipPrice1 = tvVipPrice1;
    this.tvVipPrice2 = tvVipPrice2;
  }

  /**
   * Returns the same LinearLayout instance bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes are not resolved against any container
   * and the view is left detached; the caller must attach it.
   */
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving the inflater the parent but always false lets it build layout parameters suited to that
   * parent without attaching. Attachment then happens only through addView when attachToParent is
   * true. In that case parent must be non-null, or addView is called on null.
   */
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads run bind on the freshly inflated root, so a layout missing one of the ids
    // fails here with bind's exception.
    return bind(root);
  }

  /**
   * Resolves each child with findViewById in a fixed order and stops at the first null result. id
   * always holds the id last tried, so the exception names exactly the view that was absent. For
   * example, if the layout lacks llprice, the lookups for banner through llTagGroup succeed, id is
   * R.id.llprice when the break fires, and the message names that resource.
   */
  @NonNull
  public static ActivityCourseDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block used as a forward jump. Any break leaves it with id set and skips the return,
    // reaching the throw below. The block itself ends in a return, so the throw is reached only
    // through a break.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnCollect;
      TextView btnCollect = rootView.findViewById(id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btnFreeTry;
      AppCompatButton btnFreeTry = rootView.findViewById(id);
      if (btnFreeTry == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.flag1;
      TextView flag1 = rootView.findViewById(id);
      if (flag1 == null) {
        break missingId;
      }

      id = R.id.flag2;
      TextView flag2 = rootView.findViewById(id);
      if (flag2 == null) {
        break missingId;
      }

      id = R.id.flag3;
      View flag3 = rootView.findViewById(id);
      if (flag3 == null) {
        break missingId;
      }

      id = R.id.ivLiving;
      ImageView ivLiving = rootView.findViewById(id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.llTabGroup;
      LinearLayout llTabGroup = rootView.findViewById(id);
      if (llTabGroup == null) {
        break missingId;
      }

      id = R.id.llTagGroup;
      LinearLayout llTagGroup = rootView.findViewById(id);
      if (llTagGroup == null) {
        break missingId;
      }

      id = R.id.llprice;
      LinearLayout llprice = rootView.findViewById(id);
      if (llprice == null) {
        break missingId;
      }

      id = R.id.nsvList;
      NestedScrollView nsvList = rootView.findViewById(id);
      if (nsvList == null) {
        break missingId;
      }

      id = R.id.sub;
      ShapeTextView sub = rootView.findViewById(id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.tabCourseIntroduction;
      FrameLayout tabCourseIntroduction = rootView.findViewById(id);
      if (tabCourseIntroduction == null) {
        break missingId;
      }

      id = R.id.tabCourseList;
      FrameLayout tabCourseList = rootView.findViewById(id);
      if (tabCourseList == null) {
        break missingId;
      }

      id = R.id.tabLecturer;
      FrameLayout tabLecturer = rootView.findViewById(id);
      if (tabLecturer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvCourseType;
      ShapeTextView tvCourseType = rootView.findViewById(id);
      if (tvCourseType == null) {
        break missingId;
      }

      id = R.id.tvFlagV1;
      TextView tvFlagV1 = rootView.findViewById(id);
      if (tvFlagV1 == null) {
        break missingId;
      }

      id = R.id.tvFlagV2;
      TextView tvFlagV2 = rootView.findViewById(id);
      if (tvFlagV2 == null) {
        break missingId;
      }

      id = R.id.tvFlagV3;
      TextView tvFlagV3 = rootView.findViewById(id);
      if (tvFlagV3 == null) {
        break missingId;
      }

      id = R.id.tvFlagV4;
      TextView tvFlagV4 = rootView.findViewById(id);
      if (tvFlagV4 == null) {
        break missingId;
      }

      id = R.id.tvLesson;
      TextView tvLesson = rootView.findViewById(id);
      if (tvLesson == null) {
        break missingId;
      }

      id = R.id.tvLiveTig;
      TextView tvLiveTig = rootView.findViewById(id);
      if (tvLiveTig == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      TextView tvOriginPrice = rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      // The only lookup in this class whose resource id (tv_price, with an underscore) differs
      // from its field name. Searching the layout for tvPrice will not find this view.
      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvVipPrice1;
      TextView tvVipPrice1 = rootView.findViewById(id);
      if (tvVipPrice1 == null) {
        break missingId;
      }

      id = R.id.tvVipPrice2;
      TextView tvVipPrice2 = rootView.findViewById(id);
      if (tvVipPrice2 == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeed. The cast requires the layout's top element to
      // be a LinearLayout, and any other root type fails here with ClassCastException.
      return new ActivityCourseDetailsBinding((LinearLayout) rootView, banner, btnCollect,
          btnFreeTry, container, flag1, flag2, flag3, ivLiving, llTabGroup, llTagGroup, llprice,
          nsvList, sub, tabCourseIntroduction, tabCourseList, tabLecturer, toolbar, tvCourseTitle,
          tvCourseType, tvFlagV1, tvFlagV2, tvFlagV3, tvFlagV4, tvLesson, tvLiveTig, tvOriginPrice,
          tvPrice, tvVipPrice1, tvVipPrice2);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable. It throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException. A caller that wants to handle a layout
    // lacking one of these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
