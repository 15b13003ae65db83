/*
 * Holds typed references to the 23 views of the activity_live_detail layout, all under a
 * RelativeLayout root, so callers reach them without repeated id lookups. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds each view by id in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException that names that id.
 * Only bind calls the private constructor, so every field of a binding that exists holds a view
 * that was actually found. getRoot hands back the root so the caller can place the whole tree.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telrevan.shian.R;
import com.telrevan.shian.widgets.ShapeTextView;
import com.telrevan.shian.widgets.UIVideoControl;
import com.easemob.fastlive.widgets.VideoGridContainer;
import com.google.android.material.tabs.TabLayout;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityLiveDetailBinding implements ViewBinding {
  /**
   * Root of the tree. It is reached only through getRoot and is typed as RelativeLayout because
   * bind casts the supplied view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and is set once in the constructor. A binding therefore keeps
   * pointing at the views of the tree it was bound to, even if that tree is later replaced on
   * screen.
   */
  @NonNull
  public final ImageView changeImageV;

  @NonNull
  public final ConstraintLayout clall;

  @NonNull
  public final CardView cvGoodsContainer;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout hostTools;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseRecommendGoods;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivShoppingCart;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChatin;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAddGoods;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvMyGoodsList;

  @NonNull
  public final ShapeTextView tvNumberOfPeople;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvgoodsName;

  @NonNull
  public final UIVideoControl uiVideoControl;

  @NonNull
  public final VideoGridContainer vgContainer;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityLiveDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView changeImageV, @NonNull ConstraintLayout clall,
      @NonNull CardView cvGoodsContainer, @NonNull EditText etInput,
      @NonNull LinearLayout hostTools, @NonNull ImageView ivClose,
      @NonNull ImageView ivCloseRecommendGoods, @NonNull ImageView ivGift,
      @NonNull ImageView ivGoods, @NonNull ImageView ivShoppingCart, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llChatin, @NonNull TabLayout tabLayout, @NonNull TextView tvAddGoods,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvMyGoodsList,
      @NonNull ShapeTextView tvNumberOfPeople, @NonNull TextView tvOrder,
      @NonNull TextView tvgoodsName, @NonNull UIVideoControl uiVideoControl,
      @NonNull VideoGridContainer vgContainer, @NonNull VideoView videoView,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.changeImageV = changeImageV;
    this.clall = clall;
    this.cvGoodsContainer = cvGoodsContainer;
    this.etInput = etInput;
    this.hostTools = hostTools;
    this.ivClose = ivClose;
    this.ivCloseRecommendGoods = ivCloseRecommendGoods;
    this.ivGift = ivGift;
    this.ivGoods = ivGoods;
    this.ivShoppingCart = ivShoppingCart;
    this.llBottom = llBottom;
    this.llChatin = llChatin;
    this.tabLayout = tabLayout;
    this.tvAddGoods = tvAddGoods;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvMyGoodsList = tvMyGoodsList;
    this.tvNumberOfPeople = tvNumberOfPeople;
    this.tvOrder = tvOrder;
    this.tvgoodsName = tvgoodsName;
    this.uiVideoControl = uiVideoControl;
    this.vgContainer = vgContainer;
    this.videoView = videoView;
    this.viewpager = viewpager;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get that class's methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params from the XML have nothing to be resolved
    // against, and the tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true, inflate
    // would return the parent instead of the inflated view, and bind would then search and cast
    // the wrong view. Attaching is done by the explicit addView below instead.
    View root = inflater.inflate(R.layout.activity_live_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, addView is called on null and throws
      // NullPointerException. Callers must pass a parent whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block straight to the error path. The block's
    // last statement returns, so the code after the block runs only through a break.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first is reported.
      // For example, if clall and etInput are both missing, id holds the clall id when the break
      // fires, and the message names clall.
      id = R.id.changeImageV;
      ImageView changeImageV = rootView.findViewById(id);
      if (changeImageV == null) {
        break missingId;
      }

      id = R.id.clall;
      ConstraintLayout clall = rootView.findViewById(id);
      if (clall == null) {
        break missingId;
      }

      id = R.id.cvGoodsContainer;
      CardView cvGoodsContainer = rootView.findViewById(id);
      if (cvGoodsContainer == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.hostTools;
      LinearLayout hostTools = rootView.findViewById(id);
      if (hostTools == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCloseRecommendGoods;
      ImageView ivCloseRecommendGoods = rootView.findViewById(id);
      if (ivCloseRecommendGoods == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ivShoppingCart;
      ImageView ivShoppingCart = rootView.findViewById(id);
      if (ivShoppingCart == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // The resource id is ll_chatin while the field is llChatin, so searching the layout XML for
      // the field name will not find it.
      id = R.id.ll_chatin;
      LinearLayout llChatin = rootView.findViewById(id);
      if (llChatin == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAddGoods;
      TextView tvAddGoods = rootView.findViewById(id);
      if (tvAddGoods == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvMyGoodsList;
      TextView tvMyGoodsList = rootView.findViewById(id);
      if (tvMyGoodsList == null) {
        break missingId;
      }

      id = R.id.tvNumberOfPeople;
      ShapeTextView tvNumberOfPeople = rootView.findViewById(id);
      if (tvNumberOfPeople == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvgoodsName;
      TextView tvgoodsName = rootView.findViewById(id);
      if (tvgoodsName == null) {
        break missingId;
      }

      id = R.id.uiVideoControl;
      UIVideoControl uiVideoControl = rootView.findViewById(id);
      if (uiVideoControl == null) {
        break missingId;
      }

      // The resource id is vg_container while the field is vgContainer.
      id = R.id.vg_container;
      VideoGridContainer vgContainer = rootView.findViewById(id);
      if (vgContainer == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // If rootView is not a RelativeLayout, this cast throws ClassCastException instead of the
      // missing-view error. That happens, for example, when bind is handed the root of a different
      // layout that happens to contain all these ids.
      return new ActivityLiveDetailBinding((RelativeLayout) rootView, changeImageV, clall,
          cvGoodsContainer, etInput, hostTools, ivClose, ivCloseRecommendGoods, ivGift, ivGoods,
          ivShoppingCart, llBottom, llChatin, tabLayout, tvAddGoods, tvGoodsPrice, tvMyGoodsList,
          tvNumberOfPeople, tvOrder, tvgoodsName, uiVideoControl, vgContainer, videoView, viewpager);
    }
    // getResourceName returns the full package:type/entry form, such as <package>:id/clall. It
    // throws Resources.NotFoundException if id is not a known resource. The local missingId reuses
    // the label's name, which compiles because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
