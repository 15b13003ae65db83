/*
 * Holds direct references to the views of the recycler_item_liveorder layout: an icon image and
 * five text views inside a LinearLayout root. The inflate overloads produce the tree and delegate
 * to bind, which also accepts an item view inflated elsewhere. bind looks up all six children
 * once, in declaration order, and returns a binding only when every one exists; otherwise it
 * throws naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class RecyclerItemLiveorderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvgoodsName;

    @NonNull
    public final TextView tvgoodsNum;

    @NonNull
    public final TextView tvname;

    @NonNull
    public final TextView tvtime;

    private RecyclerItemLiveorderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvGoodsPrice, @NonNull TextView tvgoodsName,
            @NonNull TextView tvgoodsNum, @NonNull TextView tvname, @NonNull TextView tvtime) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvgoodsName = tvgoodsName;
        this.tvgoodsNum = tvgoodsNum;
        this.tvname = tvname;
        this.tvtime = tvtime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemLiveorderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no container layout parameters are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemLiveorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because the inflater is told not to attach, it returns the item root rather than parent,
        // which is what bind must receive; the manual addView then requires a non-null parent.
        View root = inflater.inflate(R.layout.recycler_item_liveorder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemLiveorderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup first records its ID, so a break carries the failing ID out; e.g. with
        // ivIcon and tvGoodsPrice present but tvgoodsName absent, id is R.id.tvgoodsName and
        // tvgoodsNum, tvname and tvtime are skipped.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvGoodsPrice;
            TextView tvGoodsPrice = rootView.findViewById(id);
            if (tvGoodsPrice == null) {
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

            // All six arguments are non-null here; the cast needs the root to be a LinearLayout.
            return new RecyclerItemLiveorderBinding((LinearLayout) rootView, ivIcon, tvGoodsPrice,
                    tvgoodsName, tvgoodsNum, tvname, tvtime);
        }
        // The numeric ID is turned into its resource name so the message identifies the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
