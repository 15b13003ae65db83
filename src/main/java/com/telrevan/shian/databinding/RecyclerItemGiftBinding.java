/*
 * Exposes the views of the recycler_item_gift layout, a LinearLayout root with one image view and
 * four text views, as final public fields. bind is the single place children are located. Both
 * inflate overloads delegate to it after creating the view tree, and it can also wrap a view
 * inflated elsewhere as long as all five IDs are present.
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

public final class RecyclerItemGiftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvname;

    @NonNull
    public final TextView tvnum;

    @NonNull
    public final TextView tvprice;

    @NonNull
    public final TextView tvranking;

    private RecyclerItemGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull TextView tvname, @NonNull TextView tvnum, @NonNull TextView tvprice,
            @NonNull TextView tvranking) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvname = tvname;
        this.tvnum = tvnum;
        this.tvprice = tvprice;
        this.tvranking = tvranking;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no container layout parameters and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is forced to false so the inflater returns the item root, which bind needs;
        // attaching is then done manually and requires a non-null parent.
        View root = inflater.inflate(R.layout.recycler_item_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemGiftBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A break abandons the remaining lookups; e.g. if tvnum is absent, tvprice and tvranking
        // are never searched and id stays R.id.tvnum.
        missingId: {
            id = R.id.ivAvatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tvname;
            TextView tvname = rootView.findViewById(id);
            if (tvname == null) {
                break missingId;
            }

            id = R.id.tvnum;
            TextView tvnum = rootView.findViewById(id);
            if (tvnum == null) {
                break missingId;
            }

            id = R.id.tvprice;
            TextView tvprice = rootView.findViewById(id);
            if (tvprice == null) {
                break missingId;
            }

            id = R.id.tvranking;
            TextView tvranking = rootView.findViewById(id);
            if (tvranking == null) {
                break missingId;
            }

            // Reached only when all five children were found, so none of the constructor's
            // arguments is null; the root must be a LinearLayout for the cast.
            return new RecyclerItemGiftBinding((LinearLayout) rootView, ivAvatar, tvname, tvnum,
                    tvprice, tvranking);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
