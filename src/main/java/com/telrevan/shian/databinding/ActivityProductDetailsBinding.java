/*
 * Gives typed access to the views of the layout R.layout.activity_product_details, whose root must
 * be a ConstraintLayout. Either inflate overload leads into bind, and a caller that already holds
 * the inflated view can call bind directly. bind looks up 36 descendant views by id and passes
 * them to the private constructor, which stores them in public final fields. An instance is built
 * only after every lookup has succeeded, so a caller never sees a partly filled binding.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.widgets.ShapeTextView;
import com.youth.banner.Banner;

/**
 * Every field is final and set once in the constructor, so a binding holds the views that existed
 * when bind ran. Views added or replaced later under the same ids are not picked up.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * This is the view passed to bind. It is kept private and exposed only through getRoot, and it
   * is typed as ConstraintLayout because bind casts it to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view that findViewById returned for the matching id, cast to the
   * declared type. Field names follow the ids, so R.id.customer_service lands in customerService,
   * while ids such as tvcarNum keep their spelling.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ShapeTextView btnAddToShoppingCar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ShapeTextView btnBuyNow;

  @NonNull
  public final TextView btnCollect;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView btnToShoppingCar;

  /**
   * This field and selectParameterCompose are Compose host views inside the view layout. This
   * class only holds the references and sets no content on them.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView customerService;

  @NonNull
  public final FrameLayout flSelectMask;

  @NonNull
  public final TextView flag2;

  @NonNull
  public final LinearLayout itemSelectType;

  @NonNull
  public final LinearLayout llBottomPanel;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llprice;

  @NonNull
  public final ComposeView selectParameterCompose;

  @NonNull
  public final TextView toStoreDetails;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvFlagV1;

  @NonNull
  public final TextView tvFlagV2;

  @NonNull
  public final TextView tvFlagV3;

  @NonNull
  public final TextView tvFlagV4;

  @NonNull
  public final TextView tvGroupPrice;

  @NonNull
  public final TextView tvOldOriginPrice;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvParameterName;

  @NonNull
  public final TextView tvParameterNum;

  @NonNull
  public final TextView tvPositiveRating;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipPrice1;

  @NonNull
  public final TextView tvVipPrice2;

  @NonNull
  public final TextView tvcarNum;

  /**
   * vStoreDetails is typed as a plain View, so bind stores whatever view carries that id without a
   * cast.
   */
  @NonNull
  public final View vStoreDetails;

  @NonNull
  public final WebView webview;

  /**
   * The constructor is private, so bind is the only way to build an instance. Its arguments arrive
   * in field order, and bind has already rejected any null before calling it.
   */
  private ActivityProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ShapeTextView btnAddToShoppingCar, @NonNull ImageView btnBack,
      @NonNull ShapeTextView btnBuyNow, @NonNull TextView btnCollect, @NonNull ImageView btnShare,
      @NonNull TextView btnToShoppingCar, @NonNull ComposeView composeView,
      @NonNull TextView customerService, @NonNull FrameLayout flSelectMask,
      @NonNull TextView flag2, @NonNull LinearLayout itemSelectType,
      @NonNull LinearLayout llBottomPanel, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llprice, @NonNull ComposeView selectParameterCompose,
      @NonNull TextView toStoreDetails, @NonNull TextView tvCommentNum, @NonNull TextView tvCoupon,
      @NonNull TextView tvDelivery, @NonNull TextView tvFlagV1, @NonNull TextView tvFlagV2,
      @NonNull TextView tvFlagV3, @NonNull TextView tvFlagV4, @NonNull TextView tvGroupPrice,
      @NonNull TextView tvOldOriginPrice, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvParameterName, @NonNull TextView tvParameterNum,
      @NonNull TextView tvPositiveRating, @NonNull TextView tvTitle, @NonNull TextView tvVipPrice1,
      @NonNull TextView tvVipPrice2, @NonNull TextView tvcarNum, @NonNull View vStoreDetails,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnAddToShoppingCar = btnAddToShoppingCar;
    this.btnBack = btnBack;
    this.btnBuyNow = btnBuyNow;
    this.btnCollect = btnCollect;
    this.btnShare = btnShare;
    this.btnToShoppingCar = btnToShoppingCar;
    this.composeView = composeView;
    this.customerService = customerService;
    this.flSelectMask = flSelectMask;
    this.flag2 = flag2;
    this.itemSelectType = itemSelectType;
    this.llBottomPanel = llBottomPanel;
    this.llGroup = llGroup;
    this.llprice = llprice;
    this.selectParameterCompose = selectParameterCompose;
    this.toStoreDetails = toStoreDetails;
    this.tvCommentNum = tvCommentNum;
    this.tvCoupon = tvCoupon;
    this.tvDelivery = tvDelivery;
    this.tvFlagV1 = tvFlagV1;
    this.tvFlagV2 = tvFlagV2;
    this.tvFlagV3 = tvFlagV3;
    this.tvFlagV4 = tvFlagV4;
    this.tvGroupPrice = tvGroupPrice;
    this.tvOldOriginPrice = tvOldOriginPrice;
    this.tvOriginPrice = tvOriginPrice;
    this.tvParameterName = tvParameterName;
    this.tvParameterNum = tvParameterNum;
    this.tvPositiveRating = tvPositiveRating;
    this.tvTitle = tvTitle;
    this.tvVipPrice1 = tvVipPrice1;
    this.tvVipPrice2 = tvVipPrice2;
    this.tvcarNum = tvcarNum;
    this.vStoreDetails = vStoreDetails;
    this.webview = webview;
  }

  /**
   * This satisfies ViewBinding.getRoot with a narrower return type, so callers get the
   * ConstraintLayout without casting. Every call returns the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent and false means the root is inflated without parent layout params and is
   * left detached.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so the inflater returns the layout root
    // rather than the parent. A non-null parent still supplies the layout params the root is
    // created with.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    // Attaching by hand keeps the returned root and the bound root identical. If attachToParent is
    // true and parent is null, this throws NullPointerException before any lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached. If a required id is absent, the exception
    // propagates with the root already left inside parent.
    return bind(root);
  }

  /**
   * bind works on any view inflated from this layout. It walks the required ids in declaration
   * order and throws on the first one that findViewById does not find.
   */
  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below with one
    // break. The label shares its name with the String declared after it, which Java allows
    // because labels and variables live in separate namespaces.
    missingId: {
      // id is written before each lookup, so when a break leaves the block it still names the view
      // that was not found.
      id = R.id.banner;
      // If a view of another type carries this id, the cast throws ClassCastException instead of
      // reaching the missing-id path.
      Banner banner = (Banner) rootView.findViewById(id);
      // A null result breaks out at once and skips the remaining lookups, so only the first absent
      // id is reported. If both banner and tvCoupon were absent, the message would name banner.
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnAddToShoppingCar;
      ShapeTextView btnAddToShoppingCar = (ShapeTextView) rootView.findViewById(id);
      if (btnAddToShoppingCar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBuyNow;
      ShapeTextView btnBuyNow = (ShapeTextView) rootView.findViewById(id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btnCollect;
      TextView btnCollect = (TextView) rootView.findViewById(id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = (ImageView) rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnToShoppingCar;
      TextView btnToShoppingCar = (TextView) rootView.findViewById(id);
      if (btnToShoppingCar == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = (ComposeView) rootView.findViewById(id);
      if (composeView == null) {
        break missingId;
      }

      // This id, customer_service, is the only one whose spelling differs from its field name.
      id = R.id.customer_service;
      TextView customerService = (TextView) rootView.findViewById(id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.flSelectMask;
      FrameLayout flSelectMask = (FrameLayout) rootView.findViewById(id);
      if (flSelectMask == null) {
        break missingId;
      }

      id = R.id.flag2;
      TextView flag2 = (TextView) rootView.findViewById(id);
      if (flag2 == null) {
        break missingId;
      }

      id = R.id.itemSelectType;
      LinearLayout itemSelectType = (LinearLayout) rootView.findViewById(id);
      if (itemSelectType == null) {
        break missingId;
      }

      id = R.id.llBottomPanel;
      LinearLayout llBottomPanel = (LinearLayout) rootView.findViewById(id);
      if (llBottomPanel == null) {
        break missingId;
      }

      id = R.id.llGroup;
      LinearLayout llGroup = (LinearLayout) rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.llprice;
      LinearLayout llprice = (LinearLayout) rootView.findViewById(id);
      if (llprice == null) {
        break missingId;
      }

      id = R.id.selectParameterCompose;
      ComposeView selectParameterCompose = (ComposeView) rootView.findViewById(id);
      if (selectParameterCompose == null) {
        break missingId;
      }

      id = R.id.toStoreDetails;
      TextView toStoreDetails = (TextView) rootView.findViewById(id);
      if (toStoreDetails == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = (TextView) rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = (TextView) rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvDelivery;
      TextView tvDelivery = (TextView) rootView.findViewById(id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tvFlagV1;
      TextView tvFlagV1 = (TextView) rootView.findViewById(id);
      if (tvFlagV1 == null) {
        break missingId;
      }

      id = R.id.tvFlagV2;
      TextView tvFlagV2 = (TextView) rootView.findViewById(id);
      if (tvFlagV2 == null) {
        break missingId;
      }

      id = R.id.tvFlagV3;
      TextView tvFlagV3 = (TextView) rootView.findViewById(id);
      if (tvFlagV3 == null) {
        break missingId;
      }

      id = R.id.tvFlagV4;
      TextView tvFlagV4 = (TextView) rootView.findViewById(id);
      if (tvFlagV4 == null) {
        break missingId;
      }

      id = R.id.tvGroupPrice;
      TextView tvGroupPrice = (TextView) rootView.findViewById(id);
      if (tvGroupPrice == null) {
        break missingId;
      }

      id = R.id.tvOldOriginPrice;
      TextView tvOldOriginPrice = (TextView) rootView.findViewById(id);
      if (tvOldOriginPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      TextView tvOriginPrice = (TextView) rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tvParameterName;
      TextView tvParameterName = (TextView) rootView.findViewById(id);
      if (tvParameterName == null) {
        break missingId;
      }

      id = R.id.tvParameterNum;
      TextView tvParameterNum = (TextView) rootView.findViewById(id);
      if (tvParameterNum == null) {
        break missingId;
      }

      id = R.id.tvPositiveRating;
      TextView tvPositiveRating = (TextView) rootView.findViewById(id);
      if (tvPositiveRating == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVipPrice1;
      TextView tvVipPrice1 = (TextView) rootView.findViewById(id);
      if (tvVipPrice1 == null) {
        break missingId;
      }

      id = R.id.tvVipPrice2;
      TextView tvVipPrice2 = (TextView) rootView.findViewById(id);
      if (tvVipPrice2 == null) {
        break missingId;
      }

      id = R.id.tvcarNum;
      TextView tvcarNum = (TextView) rootView.findViewById(id);
      if (tvcarNum == null) {
        break missingId;
      }

      id = R.id.vStoreDetails;
      // No cast is applied, so any view type under vStoreDetails is accepted and only its absence
      // fails.
      View vStoreDetails = rootView.findViewById(id);
      if (vStoreDetails == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // This is reached only when all 36 lookups found a view. The root itself is cast to
      // ConstraintLayout, so a root of another type throws ClassCastException here even though
      // every child was found.
      return new ActivityProductDetailsBinding((ConstraintLayout) rootView, banner,
          btnAddToShoppingCar, btnBack, btnBuyNow, btnCollect, btnShare, btnToShoppingCar,
          composeView, customerService, flSelectMask, flag2, itemSelectType, llBottomPanel,
          llGroup, llprice, selectParameterCompose, toStoreDetails, tvCommentNum, tvCoupon,
          tvDelivery, tvFlagV1, tvFlagV2, tvFlagV3, tvFlagV4, tvGroupPrice, tvOldOriginPrice,
          tvOriginPrice, tvParameterName, tvParameterNum, tvPositiveRating, tvTitle, tvVipPrice1,
          tvVipPrice2, tvcarNum, vStoreDetails, webview);
    }
    // This is reached only through a break, with id holding the first id not found.
    // getResourceName turns that id into the package:type/entry form, so a missing tvCoupon yields
    // a name ending in id/tvCoupon.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the NonNull contract on bind. The message is
    // the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
