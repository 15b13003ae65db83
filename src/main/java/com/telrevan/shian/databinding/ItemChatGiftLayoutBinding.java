/*
 * Binds item_chat_gift_layout, whose root is a ConstraintLayout, to one image view and four text
 * views. The inflate overloads inflate the layout detached, optionally add it to parent, then call
 * bind. bind looks up each id in order and throws, naming the first one absent.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class ItemChatGiftLayoutBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so the layout's root must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivGift;

    /**
     * tvFlag, tvGiftNumber, tvGiftType and tvName are all TextView and differ only by id, so
     * swapped ids would go unnoticed.
     */
    @NonNull
    public final TextView tvFlag;

    @NonNull
    public final TextView tvGiftNumber;

    @NonNull
    public final TextView tvGiftType;

    @NonNull
    public final TextView tvName;

    private ItemChatGiftLayoutBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView ivGift,
        @NonNull TextView tvFlag,
        @NonNull TextView tvGiftNumber,
        @NonNull TextView tvGiftType,
        @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivGift = ivGift;
        this.tvFlag = tvFlag;
        this.tvGiftNumber = tvGiftNumber;
        this.tvGiftType = tvGiftType;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     * Otherwise parent only supplies the root's layout params.
     */
    @NonNull
    public static ItemChatGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the item's own root is returned, so bind and getRoot use it
        // rather than parent.
        View root = inflater.inflate(R.layout.item_chat_gift_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if tvGiftType is missing, id holds R.id.tvGiftType when the chain breaks, and
     * tvName is never searched for.
     */
    @NonNull
    public static ItemChatGiftLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.ivGift;
            ImageView ivGift = rootView.findViewById(id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.tvFlag;
            TextView tvFlag = rootView.findViewById(id);
            if (tvFlag == null) {
                break missingId;
            }

            id = R.id.tvGiftNumber;
            TextView tvGiftNumber = rootView.findViewById(id);
            if (tvGiftNumber == null) {
                break missingId;
            }

            id = R.id.tvGiftType;
            TextView tvGiftType = rootView.findViewById(id);
            if (tvGiftType == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout, even when every
            // child was found.
            return new ItemChatGiftLayoutBinding((ConstraintLayout) rootView, ivGift, tvFlag,
                tvGiftNumber, tvGiftType, tvName);
        }
        // Gives the package:type/entry name of the missing id for the message. It throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
