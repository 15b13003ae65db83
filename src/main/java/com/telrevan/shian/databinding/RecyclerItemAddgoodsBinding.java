/*
 * Maps the recycler_item_addgoods layout, whose root is a ConstraintLayout, to final fields for
 * its seven child views. Both inflate overloads funnel into bind, which can also wrap an item view
 * that was already inflated. bind resolves each child by ID once, so callers read fields instead
 * of repeating lookups, and the private constructor is the only place the fields are set.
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

public final class RecyclerItemAddgoodsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView flag1;

    @NonNull
    public final View ivCar;

    @NonNull
    public final ImageView ivPreview;

    @NonNull
    public final TextView tvCommentNum;

    @NonNull
    public final TextView tvPositiveRating;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    private RecyclerItemAddgoodsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView flag1,
            @NonNull View ivCar, @NonNull ImageView ivPreview, @NonNull TextView tvCommentNum,
            @NonNull TextView tvPositiveRating, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flag1 = flag1;
        this.ivCar = ivCar;
        this.ivPreview = ivPreview;
        this.tvCommentNum = tvCommentNum;
        this.tvPositiveRating = tvPositiveRating;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemAddgoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemAddgoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and attaches by hand afterwards, so parent only supplies
        // layout parameters; with attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.recycler_item_addgoods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemAddgoodsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its ID in id before searching, so a break leaves id naming the first
        // absent view in this order; e.g. if flag1 and ivCar exist but ivPreview does not, the
        // message reports ivPreview and the last four views are never searched.
        missingId: {
            id = R.id.flag1;
            TextView flag1 = rootView.findViewById(id);
            if (flag1 == null) {
                break missingId;
            }

            id = R.id.ivCar;
            View ivCar = rootView.findViewById(id);
            if (ivCar == null) {
                break missingId;
            }

            id = R.id.ivPreview;
            ImageView ivPreview = rootView.findViewById(id);
            if (ivPreview == null) {
                break missingId;
            }

            id = R.id.tvCommentNum;
            TextView tvCommentNum = rootView.findViewById(id);
            if (tvCommentNum == null) {
                break missingId;
            }

            id = R.id.tvPositiveRating;
            TextView tvPositiveRating = rootView.findViewById(id);
            if (tvPositiveRating == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the root itself to be a ConstraintLayout; any other root class
            // throws ClassCastException.
            return new RecyclerItemAddgoodsBinding((ConstraintLayout) rootView, flag1, ivCar,
                    ivPreview, tvCommentNum, tvPositiveRating, tvPrice, tvTitle);
        }
        // Reached only by a break; getResourceName turns the numeric ID into its readable
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
