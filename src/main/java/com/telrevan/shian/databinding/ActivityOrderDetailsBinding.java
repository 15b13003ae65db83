/*
 * Binds the activity_order_details layout to typed fields. inflate builds the view tree from the
 * layout resource, attaches it to a parent only when asked, and then hands the root to bind. bind
 * looks up each required child by id in a fixed order and stops at the first one it cannot find,
 * throwing an exception that names that id. Only when every lookup succeeds does bind call the
 * private constructor, which stores the references. getRoot then returns the root LinearLayout.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

/**
 * Holds the views of activity_order_details. bind succeeds only if all 52 of them are present.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * The root of the bound tree, cast from the View given to bind. getRoot returns it, so a caller
   * that inflated through this class passes it to setContentView or a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and is set once in the constructor. Each is non-null because bind
   * builds an instance only after all lookups return a view. findViewById searches the root and
   * its descendants, so each field refers to a view inside rootView's tree, and changes made
   * through it show in that tree.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView iverwei;

  @NonNull
  public final LinearLayout llAddr;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final LinearLayout llcoupon;

  @NonNull
  public final LinearLayout llexpress;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final RelativeLayout rldd;

  @NonNull
  public final RelativeLayout rlfreight;

  @NonNull
  public final RelativeLayout rlliuyan;

  @NonNull
  public final RelativeLayout rlmendian;

  @NonNull
  public final RelativeLayout rlpaynum;

  @NonNull
  public final RelativeLayout rlpaytime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvComment2;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCouponprice;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderid;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayagain;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReceiving;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStu;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvWuLiu;

  @NonNull
  public final TextView tvallgoodsprice;

  @NonNull
  public final TextView tverweicode;

  @NonNull
  public final TextView tvexpress;

  @NonNull
  public final TextView tvexpresstime;

  @NonNull
  public final TextView tvfreight;

  @NonNull
  public final TextView tvgoodsName;

  @NonNull
  public final TextView tvgoodsNum;

  @NonNull
  public final TextView tvintegralprice;

  @NonNull
  public final TextView tvlefttime;

  @NonNull
  public final TextView tvliuyan;

  @NonNull
  public final TextView tvmemberprice;

  @NonNull
  public final TextView tvmendian;

  @NonNull
  public final TextView tvpaynum;

  @NonNull
  public final TextView tvpayprice;

  @NonNull
  public final TextView tvpaystype;

  @NonNull
  public final TextView tvpaytime;

  @NonNull
  public final TextView tvrefund;

  @NonNull
  public final TextView tvshiyong;

  @NonNull
  public final TextView tvshiyongtime;

  @NonNull
  public final TextView tvstoreaddres;

  @NonNull
  public final TextView tvuptime;

  /**
   * Typed as plain View, so whatever view class carries this id is accepted and no
   * ClassCastException can come from this lookup.
   */
  @NonNull
  public final View vTel;

  /**
   * The constructor is private, so bind is the only way to get an instance, and the non-null
   * guarantee above always holds. Arguments are matched by position. Many share the type TextView,
   * so swapping two in the call inside bind would still compile but would bind the wrong views.
   */
  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView iverwei, @NonNull LinearLayout llAddr, @NonNull LinearLayout llStore,
      @NonNull LinearLayout llcoupon, @NonNull LinearLayout llexpress,
      @NonNull RelativeLayout rlPay, @NonNull RelativeLayout rldd,
      @NonNull RelativeLayout rlfreight, @NonNull RelativeLayout rlliuyan,
      @NonNull RelativeLayout rlmendian, @NonNull RelativeLayout rlpaynum,
      @NonNull RelativeLayout rlpaytime, @NonNull TextView tvAddress, @NonNull TextView tvAfter,
      @NonNull TextView tvComment, @NonNull TextView tvComment2, @NonNull TextView tvCopy,
      @NonNull TextView tvCouponprice, @NonNull TextView tvGoodsPrice, @NonNull TextView tvName,
      @NonNull TextView tvOrderid, @NonNull TextView tvPay, @NonNull TextView tvPayagain,
      @NonNull TextView tvPhone, @NonNull TextView tvReceiving, @NonNull TextView tvStoreName,
      @NonNull TextView tvStu, @NonNull TextView tvStudy, @NonNull TextView tvWuLiu,
      @NonNull TextView tvallgoodsprice, @NonNull TextView tverweicode, @NonNull TextView tvexpress,
      @NonNull TextView tvexpresstime, @NonNull TextView tvfreight, @NonNull TextView tvgoodsName,
      @NonNull TextView tvgoodsNum, @NonNull TextView tvintegralprice, @NonNull TextView tvlefttime,
      @NonNull TextView tvliuyan, @NonNull TextView tvmemberprice, @NonNull TextView tvmendian,
      @NonNull TextView tvpaynum, @NonNull TextView tvpayprice, @NonNull TextView tvpaystype,
      @NonNull TextView tvpaytime, @NonNull TextView tvrefund, @NonNull TextView tvshiyong,
      @NonNull TextView tvshiyongtime, @NonNull TextView tvstoreaddres, @NonNull TextView tvuptime,
      @NonNull View vTel) {
    // These are plain reference copies; the binding owns no views and adds nothing to the tree.
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.iverwei = iverwei;
    this.llAddr = llAddr;
    this.llStore = llStore;
    this.llcoupon = llcoupon;
    this.llexpress = llexpress;
    this.rlPay = rlPay;
    this.rldd = rldd;
    this.rlfreight = rlfreight;
    this.rlliuyan = rlliuyan;
    this.rlmendian = rlmendian;
    this.rlpaynum = rlpaynum;
    this.rlpaytime = rlpaytime;
    this.tvAddress = tvAddress;
    this.tvAfter = tvAfter;
    this.tvComment = tvComment;
    this.tvComment2 = tvComment2;
    this.tvCopy = tvCopy;
    this.tvCouponprice = tvCouponprice;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvName = tvName;
    this.tvOrderid = tvOrderid;
    this.tvPay = tvPay;
    this.tvPayagain = tvPayagain;
    this.tvPhone = tvPhone;
    this.tvReceiving = tvReceiving;
    this.tvStoreName = tvStoreName;
    this.tvStu = tvStu;
    this.tvStudy = tvStudy;
    this.tvWuLiu = tvWuLiu;
    this.tvallgoodsprice = tvallgoodsprice;
    this.tverweicode = tverweicode;
    this.tvexpress = tvexpress;
    this.tvexpresstime = tvexpresstime;
    this.tvfreight = tvfreight;
    this.tvgoodsName = tvgoodsName;
    this.tvgoodsNum = tvgoodsNum;
    this.tvintegralprice = tvintegralprice;
    this.tvlefttime = tvlefttime;
    this.tvliuyan = tvliuyan;
    this.tvmemberprice = tvmemberprice;
    this.tvmendian = tvmendian;
    this.tvpaynum = tvpaynum;
    this.tvpayprice = tvpayprice;
    this.tvpaystype = tvpaystype;
    this.tvpaytime = tvpaytime;
    this.tvrefund = tvrefund;
    this.tvshiyong = tvshiyong;
    this.tvshiyongtime = tvshiyongtime;
    this.tvstoreaddres = tvstoreaddres;
    this.tvuptime = tvuptime;
    this.vTel = vTel;
  }

  /**
   * The return type narrows the View declared by ViewBinding to LinearLayout, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build LayoutParams from the root's layout_
   * attributes. The returned root therefore carries none until it is added somewhere.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater turn the root's layout_ attributes into LayoutParams of
   * that parent's type, even when attachToParent is false.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below attaches the root at most once.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the exception is thrown while the
    // root is already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout holding these ids, not only one made by
   * inflate. Each lookup is a separate search of the tree, so the full bind performs one search
   * per required view.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // id always holds the id assigned most recently before a break. After the block, it is exactly
    // the id whose lookup failed.
    missingId: {
      // The order of lookups decides which id is reported when several are absent. For example, if
      // both tvPhone and vTel are missing, the message names tvPhone, because it is checked first
      // and the break skips every later lookup.
      id = R.id.ivIcon;
      // findViewById is generic: a view of another class under this id throws ClassCastException.
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iverwei;
      ImageView iverwei = rootView.findViewById(id);
      if (iverwei == null) {
        break missingId;
      }

      // If two views in the tree share an id, findViewById returns the first one its search
      // reaches, and the other stays unbound.
      id = R.id.llAddr;
      LinearLayout llAddr = rootView.findViewById(id);
      if (llAddr == null) {
        break missingId;
      }

      id = R.id.llStore;
      LinearLayout llStore = rootView.findViewById(id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.llcoupon;
      LinearLayout llcoupon = rootView.findViewById(id);
      if (llcoupon == null) {
        break missingId;
      }

      id = R.id.llexpress;
      LinearLayout llexpress = rootView.findViewById(id);
      if (llexpress == null) {
        break missingId;
      }

      // A view under this id whose class extends RelativeLayout passes the check; only an
      // unrelated class makes the assignment throw.
      id = R.id.rlPay;
      RelativeLayout rlPay = rootView.findViewById(id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.rldd;
      RelativeLayout rldd = rootView.findViewById(id);
      if (rldd == null) {
        break missingId;
      }

      id = R.id.rlfreight;
      RelativeLayout rlfreight = rootView.findViewById(id);
      if (rlfreight == null) {
        break missingId;
      }

      id = R.id.rlliuyan;
      RelativeLayout rlliuyan = rootView.findViewById(id);
      if (rlliuyan == null) {
        break missingId;
      }

      id = R.id.rlmendian;
      RelativeLayout rlmendian = rootView.findViewById(id);
      if (rlmendian == null) {
        break missingId;
      }

      id = R.id.rlpaynum;
      RelativeLayout rlpaynum = rootView.findViewById(id);
      if (rlpaynum == null) {
        break missingId;
      }

      id = R.id.rlpaytime;
      RelativeLayout rlpaytime = rootView.findViewById(id);
      if (rlpaytime == null) {
        break missingId;
      }

      // The TextView lookups accept subclasses too. An EditText or Button under one of these ids
      // binds without error, because both extend TextView.
      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAfter;
      TextView tvAfter = rootView.findViewById(id);
      if (tvAfter == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvComment2;
      TextView tvComment2 = rootView.findViewById(id);
      if (tvComment2 == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCouponprice;
      TextView tvCouponprice = rootView.findViewById(id);
      if (tvCouponprice == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderid;
      TextView tvOrderid = rootView.findViewById(id);
      if (tvOrderid == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayagain;
      TextView tvPayagain = rootView.findViewById(id);
      if (tvPayagain == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvReceiving;
      TextView tvReceiving = rootView.findViewById(id);
      if (tvReceiving == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvStu;
      TextView tvStu = rootView.findViewById(id);
      if (tvStu == null) {
        break missingId;
      }

      id = R.id.tvStudy;
      TextView tvStudy = rootView.findViewById(id);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.tvWuLiu;
      TextView tvWuLiu = rootView.findViewById(id);
      if (tvWuLiu == null) {
        break missingId;
      }

      id = R.id.tvallgoodsprice;
      TextView tvallgoodsprice = rootView.findViewById(id);
      if (tvallgoodsprice == null) {
        break missingId;
      }

      id = R.id.tverweicode;
      TextView tverweicode = rootView.findViewById(id);
      if (tverweicode == null) {
        break missingId;
      }

      id = R.id.tvexpress;
      TextView tvexpress = rootView.findViewById(id);
      if (tvexpress == null) {
        break missingId;
      }

      id = R.id.tvexpresstime;
      TextView tvexpresstime = rootView.findViewById(id);
      if (tvexpresstime == null) {
        break missingId;
      }

      id = R.id.tvfreight;
      TextView tvfreight = rootView.findViewById(id);
      if (tvfreight == null) {
        break missingId;
      }

      id = R.id.tvgoodsName;
      TextView tvgoodsName = rootView.findViewById(id);
      if (tvgoodsName == null) {
        break missingId;
      }

      id = R.id.tvgoodsNum;
      TextView tvgoodsNum = rootView.findViewById(id);
      if (tvgoodsNum == null) {
        break missingId;
      }

      id = R.id.tvintegralprice;
      TextView tvintegralprice = rootView.findViewById(id);
      if (tvintegralprice == null) {
        break missingId;
      }

      id = R.id.tvlefttime;
      TextView tvlefttime = rootView.findViewById(id);
      if (tvlefttime == null) {
        break missingId;
      }

      id = R.id.tvliuyan;
      TextView tvliuyan = rootView.findViewById(id);
      if (tvliuyan == null) {
        break missingId;
      }

      id = R.id.tvmemberprice;
      TextView tvmemberprice = rootView.findViewById(id);
      if (tvmemberprice == null) {
        break missingId;
      }

      id = R.id.tvmendian;
      TextView tvmendian = rootView.findViewById(id);
      if (tvmendian == null) {
        break missingId;
      }

      id = R.id.tvpaynum;
      TextView tvpaynum = rootView.findViewById(id);
      if (tvpaynum == null) {
        break missingId;
      }

      id = R.id.tvpayprice;
      TextView tvpayprice = rootView.findViewById(id);
      if (tvpayprice == null) {
        break missingId;
      }

      id = R.id.tvpaystype;
      TextView tvpaystype = rootView.findViewById(id);
      if (tvpaystype == null) {
        break missingId;
      }

      id = R.id.tvpaytime;
      TextView tvpaytime = rootView.findViewById(id);
      if (tvpaytime == null) {
        break missingId;
      }

      id = R.id.tvrefund;
      TextView tvrefund = rootView.findViewById(id);
      if (tvrefund == null) {
        break missingId;
      }

      id = R.id.tvshiyong;
      TextView tvshiyong = rootView.findViewById(id);
      if (tvshiyong == null) {
        break missingId;
      }

      id = R.id.tvshiyongtime;
      TextView tvshiyongtime = rootView.findViewById(id);
      if (tvshiyongtime == null) {
        break missingId;
      }

      id = R.id.tvstoreaddres;
      TextView tvstoreaddres = rootView.findViewById(id);
      if (tvstoreaddres == null) {
        break missingId;
      }

      id = R.id.tvuptime;
      TextView tvuptime = rootView.findViewById(id);
      if (tvuptime == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means all preceding checks
      // found their views.
      id = R.id.vTel;
      View vTel = rootView.findViewById(id);
      if (vTel == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, ivIcon, iverwei, llAddr,
          llStore, llcoupon, llexpress, rlPay, rldd, rlfreight, rlliuyan, rlmendian, rlpaynum,
          rlpaytime, tvAddress, tvAfter, tvComment, tvComment2, tvCopy, tvCouponprice, tvGoodsPrice,
          tvName, tvOrderid, tvPay, tvPayagain, tvPhone, tvReceiving, tvStoreName, tvStu, tvStudy,
          tvWuLiu, tvallgoodsprice, tverweicode, tvexpress, tvexpresstime, tvfreight, tvgoodsName,
          tvgoodsNum, tvintegralprice, tvlefttime, tvliuyan, tvmemberprice, tvmendian, tvpaynum,
          tvpayprice, tvpaystype, tvpaytime, tvrefund, tvshiyong, tvshiyongtime, tvstoreaddres,
          tvuptime, vTel);
    }
    // getResourceName returns the qualified "package:id/entry" form. A missing vTel, for example,
    // yields a name ending in ":id/vTel". It throws Resources.NotFoundException instead if the id
    // is not a resource known to rootView's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so callers catching other exception types will
    // not intercept a layout mismatch. The message carries the qualified name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
