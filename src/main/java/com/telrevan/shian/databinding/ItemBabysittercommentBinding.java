/*
 * Binds the item_babysittercomment layout, whose root must be a LinearLayout, to eleven typed view
 * fields. The inflate overloads inflate the layout without attaching it, optionally add it to
 * parent, and hand the new root to bind. bind can also be called on an existing tree. It stops at
 * the first id with no matching view and throws with that id's resource name; otherwise it builds
 * the binding through the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class ItemBabysittercommentBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so the layout's root must be one.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivpj;

    /**
     * A plain RecyclerView. The lookup is assigned straight to this type, so a view of an
     * unrelated class under R.id.rlvimg fails in bind with ClassCastException.
     */
    @NonNull
    public final RecyclerView rlvimg;

    @NonNull
    public final TextView tvcontent;

    @NonNull
    public final TextView tvname;

    @NonNull
    public final TextView tvtime;

    /**
     * vstar1 to vstar5 are typed as plain View, so any view class under these ids is accepted.
     * They are looked up in order, from vstar1 to vstar5.
     */
    @NonNull
    public final View vstar1;

    @NonNull
    public final View vstar2;

    @NonNull
    public final View vstar3;

    @NonNull
    public final View vstar4;

    @NonNull
    public final View vstar5;

    private ItemBabysittercommentBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView ivAvatar,
        @NonNull ImageView ivpj,
        @NonNull RecyclerView rlvimg,
        @NonNull TextView tvcontent,
        @NonNull TextView tvname,
        @NonNull TextView tvtime,
        @NonNull View vstar1,
        @NonNull View vstar2,
        @NonNull View vstar3,
        @NonNull View vstar4,
        @NonNull View vstar5) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivpj = ivpj;
        this.rlvimg = rlvimg;
        this.tvcontent = tvcontent;
        this.tvname = tvname;
        this.tvtime = tvtime;
        this.vstar1 = vstar1;
        this.vstar2 = vstar2;
        this.vstar3 = vstar3;
        this.vstar4 = vstar4;
        this.vstar5 = vstar5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so no layout params come from a container, and the caller must attach
     * getRoot() itself.
     */
    @NonNull
    public static ItemBabysittercommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params unless attachToParent is true. In that case parent must
     * be non-null, because addView is called on it.
     */
    @NonNull
    public static ItemBabysittercommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the item's own root, not parent. That root
        // is what bind searches and what getRoot returns.
        View root = inflater.inflate(R.layout.item_babysittercomment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if vstar3 is absent, vstar1 and vstar2 are found, the chain stops with id set to
     * R.id.vstar3, and vstar4 and vstar5 are never looked up.
     */
    @NonNull
    public static ItemBabysittercommentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Breaking out skips the return, so the code after this block runs only when a lookup
        // failed and id names that view.
        missingId: {
            id = R.id.ivAvatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivpj;
            ImageView ivpj = rootView.findViewById(id);
            if (ivpj == null) {
                break missingId;
            }

            id = R.id.rlvimg;
            RecyclerView rlvimg = rootView.findViewById(id);
            if (rlvimg == null) {
                break missingId;
            }

            id = R.id.tvcontent;
            TextView tvcontent = rootView.findViewById(id);
            if (tvcontent == null) {
                break missingId;
            }

            id = R.id.tvname;
            TextView tvname = rootView.findViewById(id);
            if (tvname == null) {
                break missingId;
            }

            id = R.id.tvtime;
            TextView tvtime = rootView.findViewById(id);
            if (tvtime == null) {
                break missingId;
            }

            id = R.id.vstar1;
            View vstar1 = rootView.findViewById(id);
            if (vstar1 == null) {
                break missingId;
            }

            id = R.id.vstar2;
            View vstar2 = rootView.findViewById(id);
            if (vstar2 == null) {
                break missingId;
            }

            id = R.id.vstar3;
            View vstar3 = rootView.findViewById(id);
            if (vstar3 == null) {
                break missingId;
            }

            id = R.id.vstar4;
            View vstar4 = rootView.findViewById(id);
            if (vstar4 == null) {
                break missingId;
            }

            id = R.id.vstar5;
            View vstar5 = rootView.findViewById(id);
            if (vstar5 == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout, even when all eleven
            // children were found.
            return new ItemBabysittercommentBinding((LinearLayout) rootView, ivAvatar, ivpj, rlvimg,
                tvcontent, tvname, tvtime, vstar1, vstar2, vstar3, vstar4, vstar5);
        }
        // Converts the id to its package:type/entry name for the message. It throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
