/*
 * Holds typed references to the views of the fragment_user layout so callers reach them without
 * repeated lookups. Callers get an instance from an inflate overload, which inflates the layout
 * and passes the new root to bind, or call bind directly on a view tree that already exists. bind
 * looks up each of the thirty-one child views by id in a fixed order. Only if every one is found
 * does it build the binding through the private constructor; otherwise it throws, naming the first
 * id that was missing. All references are final, so the binding reflects the tree as it was when
 * bind ran.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.cells.TypeSplitSubtitleCell;
import com.telrevan.shian.cells.UserMenuCell;
import com.telrevan.shian.cells.UserOrderTypeCell;
import com.telrevan.shian.components.RecyclerListView;

/**
 * Implements ViewBinding so a caller holding only the interface can still reach the root through
 * getRoot. Every public field is set once in the constructor and, because bind rejects any null
 * lookup, never holds null.
 */
public final class FragmentUserBinding implements ViewBinding {
    /**
     * The layout's top view. bind casts it to LinearLayout, so the root of fragment_user must be a
     * LinearLayout for binding to succeed.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Each public field is named after the view id it was found under, here R.id.IvVip.
     * findViewById is assigned straight to the field's type, so a view of a different class under
     * that id fails in bind with ClassCastException rather than being stored.
     */
    @NonNull
    public final ImageView IvVip;

    @NonNull
    public final LinearLayout btnCheckIn;

    @NonNull
    public final ImageView btnSetting;

    @NonNull
    public final ConstraintLayout btnUserInfo;

    /**
     * Five fields share the UserOrderTypeCell type: this one, cellWaitComment, cellWaitPay,
     * cellWaitReceipt and cellWaitShip. Each is found only by its own id, so swapping two of those
     * ids in the layout would swap the fields without any exception.
     */
    @NonNull
    public final UserOrderTypeCell cellAfterSale;

    /**
     * cellCollect, cellDistribution, cellLive, cellNotice and itemMyStore all share the
     * UserMenuCell type. Type checks cannot tell them apart, so only their ids keep them distinct.
     */
    @NonNull
    public final UserMenuCell cellCollect;

    @NonNull
    public final UserMenuCell cellDistribution;

    @NonNull
    public final UserMenuCell cellLive;

    @NonNull
    public final UserMenuCell cellNotice;

    /**
     * cellOrderTitle and tsCourses are both TypeSplitSubtitleCell and likewise differ only by id.
     */
    @NonNull
    public final TypeSplitSubtitleCell cellOrderTitle;

    @NonNull
    public final UserOrderTypeCell cellWaitComment;

    @NonNull
    public final UserOrderTypeCell cellWaitPay;

    @NonNull
    public final UserOrderTypeCell cellWaitReceipt;

    @NonNull
    public final UserOrderTypeCell cellWaitShip;

    @NonNull
    public final LinearLayout itemCoin;

    @NonNull
    public final LinearLayout itemCoupon;

    @NonNull
    public final LinearLayout itemIntegral;

    @NonNull
    public final UserMenuCell itemMyStore;

    @NonNull
    public final LinearLayout itemVIP;

    @NonNull
    public final LinearLayout itemWallet;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final RecyclerListView rlvCourse;

    @NonNull
    public final TypeSplitSubtitleCell tsCourses;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvCoinNum;

    @NonNull
    public final TextView tvCouponNum;

    @NonNull
    public final TextView tvIntegral;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvVipTime;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * Parameters follow the field declaration order. Adding a view means touching the field list,
     * this constructor, the assignments below and bind's lookup chain together.
     */
    private FragmentUserBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView IvVip,
        @NonNull LinearLayout btnCheckIn,
        @NonNull ImageView btnSetting,
        @NonNull ConstraintLayout btnUserInfo,
        @NonNull UserOrderTypeCell cellAfterSale,
        @NonNull UserMenuCell cellCollect,
        @NonNull UserMenuCell cellDistribution,
        @NonNull UserMenuCell cellLive,
        @NonNull UserMenuCell cellNotice,
        @NonNull TypeSplitSubtitleCell cellOrderTitle,
        @NonNull UserOrderTypeCell cellWaitComment,
        @NonNull UserOrderTypeCell cellWaitPay,
        @NonNull UserOrderTypeCell cellWaitReceipt,
        @NonNull UserOrderTypeCell cellWaitShip,
        @NonNull LinearLayout itemCoin,
        @NonNull LinearLayout itemCoupon,
        @NonNull LinearLayout itemIntegral,
        @NonNull UserMenuCell itemMyStore,
        @NonNull LinearLayout itemVIP,
        @NonNull LinearLayout itemWallet,
        @NonNull ImageView ivAvatar,
        @NonNull RecyclerListView rlvCourse,
        @NonNull TypeSplitSubtitleCell tsCourses,
        @NonNull TextView tvBalance,
        @NonNull TextView tvCoinNum,
        @NonNull TextView tvCouponNum,
        @NonNull TextView tvIntegral,
        @NonNull TextView tvLevel,
        @NonNull TextView tvPhone,
        @NonNull TextView tvUserName,
        @NonNull TextView tvVipTime) {
        this.rootView = rootView;
        this.IvVip = IvVip;
        this.btnCheckIn = btnCheckIn;
        this.btnSetting = btnSetting;
        this.btnUserInfo = btnUserInfo;
        this.cellAfterSale = cellAfterSale;
        this.cellCollect = cellCollect;
        this.cellDistribution = cellDistribution;
        this.cellLive = cellLive;
        this.cellNotice = cellNotice;
        this.cellOrderTitle = cellOrderTitle;
        this.cellWaitComment = cellWaitComment;
        this.cellWaitPay = cellWaitPay;
        this.cellWaitReceipt = cellWaitReceipt;
        this.cellWaitShip = cellWaitShip;
        this.itemCoin = itemCoin;
        this.itemCoupon = itemCoupon;
        this.itemIntegral = itemIntegral;
        this.itemMyStore = itemMyStore;
        this.itemVIP = itemVIP;
        this.itemWallet = itemWallet;
        this.ivAvatar = ivAvatar;
        this.rlvCourse = rlvCourse;
        this.tsCourses = tsCourses;
        this.tvBalance = tvBalance;
        this.tvCoinNum = tvCoinNum;
        this.tvCouponNum = tvCouponNum;
        this.tvIntegral = tvIntegral;
        this.tvLevel = tvLevel;
        this.tvPhone = tvPhone;
        this.tvUserName = tvUserName;
        this.tvVipTime = tvVipTime;
    }

    /**
     * Returns the narrower LinearLayout type instead of View, so callers can use LinearLayout
     * methods without casting. It is the same object bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root's layout attributes are then not turned
     * into layout params, and the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, lets the inflater build the root's layout params. The view is added to
     * parent only when attachToParent is true, and that case needs a non-null parent because
     * addView is called on it.
     */
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root rather than parent. bind
        // then searches that root, and getRoot returns it whether or not it was added to parent.
        View root = inflater.inflate(R.layout.fragment_user, parent, false);
        if (attachToParent) {
            // Adding happens before bind, but bind does not depend on it, since findViewById
            // searches down from root regardless of whether root has a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree whose root is this layout's LinearLayout; findViewById matches descendants
     * at any depth. Example: if every id exists except tvPhone, the chain stops there with id set
     * to R.id.tvPhone and the exception names it. tvUserName and tvVipTime are then never looked
     * up.
     */
    @NonNull
    public static FragmentUserBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Each failed check breaks out of this labeled block and skips the return inside it.
        // Control therefore reaches the throw below only when id holds the view that was not
        // found; a run where every lookup succeeds always returns from inside the block.
        missingId: {
            id = R.id.IvVip;
            ImageView IvVip = rootView.findViewById(id);
            if (IvVip == null) {
                break missingId;
            }

            id = R.id.btnCheckIn;
            LinearLayout btnCheckIn = rootView.findViewById(id);
            if (btnCheckIn == null) {
                break missingId;
            }

            id = R.id.btnSetting;
            ImageView btnSetting = rootView.findViewById(id);
            if (btnSetting == null) {
                break missingId;
            }

            id = R.id.btnUserInfo;
            ConstraintLayout btnUserInfo = rootView.findViewById(id);
            if (btnUserInfo == null) {
                break missingId;
            }

            id = R.id.cellAfterSale;
            UserOrderTypeCell cellAfterSale = rootView.findViewById(id);
            if (cellAfterSale == null) {
                break missingId;
            }

            id = R.id.cellCollect;
            UserMenuCell cellCollect = rootView.findViewById(id);
            if (cellCollect == null) {
                break missingId;
            }

            id = R.id.cellDistribution;
            UserMenuCell cellDistribution = rootView.findViewById(id);
            if (cellDistribution == null) {
                break missingId;
            }

            id = R.id.cellLive;
            UserMenuCell cellLive = rootView.findViewById(id);
            if (cellLive == null) {
                break missingId;
            }

            id = R.id.cellNotice;
            UserMenuCell cellNotice = rootView.findViewById(id);
            if (cellNotice == null) {
                break missingId;
            }

            id = R.id.cellOrderTitle;
            TypeSplitSubtitleCell cellOrderTitle = rootView.findViewById(id);
            if (cellOrderTitle == null) {
                break missingId;
            }

            id = R.id.cellWaitComment;
            UserOrderTypeCell cellWaitComment = rootView.findViewById(id);
            if (cellWaitComment == null) {
                break missingId;
            }

            id = R.id.cellWaitPay;
            UserOrderTypeCell cellWaitPay = rootView.findViewById(id);
            if (cellWaitPay == null) {
                break missingId;
            }

            id = R.id.cellWaitReceipt;
            UserOrderTypeCell cellWaitReceipt = rootView.findViewById(id);
            if (cellWaitReceipt == null) {
                break missingId;
            }

            id = R.id.cellWaitShip;
            UserOrderTypeCell cellWaitShip = rootView.findViewById(id);
            if (cellWaitShip == null) {
                break missingId;
            }

            id = R.id.itemCoin;
            LinearLayout itemCoin = rootView.findViewById(id);
            if (itemCoin == null) {
                break missingId;
            }

            id = R.id.itemCoupon;
            LinearLayout itemCoupon = rootView.findViewById(id);
            if (itemCoupon == null) {
                break missingId;
            }

            id = R.id.itemIntegral;
            LinearLayout itemIntegral = rootView.findViewById(id);
            if (itemIntegral == null) {
                break missingId;
            }

            id = R.id.itemMyStore;
            UserMenuCell itemMyStore = rootView.findViewById(id);
            if (itemMyStore == null) {
                break missingId;
            }

            id = R.id.itemVIP;
            LinearLayout itemVIP = rootView.findViewById(id);
            if (itemVIP == null) {
                break missingId;
            }

            id = R.id.itemWallet;
            LinearLayout itemWallet = rootView.findViewById(id);
            if (itemWallet == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.rlvCourse;
            RecyclerListView rlvCourse = rootView.findViewById(id);
            if (rlvCourse == null) {
                break missingId;
            }

            id = R.id.tsCourses;
            TypeSplitSubtitleCell tsCourses = rootView.findViewById(id);
            if (tsCourses == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            TextView tvBalance = rootView.findViewById(id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tvCoinNum;
            TextView tvCoinNum = rootView.findViewById(id);
            if (tvCoinNum == null) {
                break missingId;
            }

            id = R.id.tvCouponNum;
            TextView tvCouponNum = rootView.findViewById(id);
            if (tvCouponNum == null) {
                break missingId;
            }

            id = R.id.tvIntegral;
            TextView tvIntegral = rootView.findViewById(id);
            if (tvIntegral == null) {
                break missingId;
            }

            id = R.id.tvLevel;
            TextView tvLevel = rootView.findViewById(id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tvVipTime;
            TextView tvVipTime = rootView.findViewById(id);
            if (tvVipTime == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, even when
            // every child was found.
            return new FragmentUserBinding((LinearLayout) rootView, IvVip, btnCheckIn, btnSetting,
                btnUserInfo, cellAfterSale, cellCollect, cellDistribution, cellLive, cellNotice,
                cellOrderTitle, cellWaitComment, cellWaitPay, cellWaitReceipt, cellWaitShip,
                itemCoin, itemCoupon, itemIntegral, itemMyStore, itemVIP, itemWallet, ivAvatar,
                rlvCourse, tsCourses, tvBalance, tvCoinNum, tvCouponNum, tvIntegral, tvLevel,
                tvPhone, tvUserName, tvVipTime);
        }
        // getResourceName turns the numeric id into its package:type/entry name for a readable
        // message. It throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing catches this here. It propagates out of bind and out of any inflate overload
        // that called bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
