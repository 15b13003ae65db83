/*
 * Binds the recycler_item_course layout: a LinearLayout root containing a nested LinearLayout
 * llAll and four text views. The inflate overloads build the tree and pass it to bind, which looks
 * each child up once. bind either returns a binding with every field non-null or throws naming the
 * missing ID.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class RecyclerItemCourseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAll;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvjindu;

    @NonNull
    public final TextView tvname;

    @NonNull
    public final TextView tvtip;

    private RecyclerItemCourseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAll,
            @NonNull TextView tvTitle, @NonNull TextView tvjindu, @NonNull TextView tvname,
            @NonNull TextView tvtip) {
        this.rootView = rootView;
        this.llAll = llAll;
        this.tvTitle = tvTitle;
        this.tvjindu = tvjindu;
        this.tvname = tvname;
        this.tvtip = tvtip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding afterwards keeps root as the item view
        // itself, since letting the inflater attach would return parent instead. With
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.recycler_item_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemCourseBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in field order and each overwrites id, so after a break id holds the first
        // missing one; e.g. with llAll and tvTitle present but tvjindu absent, the exception names
        // tvjindu.
        missingId: {
            id = R.id.llAll;
            LinearLayout llAll = rootView.findViewById(id);
            if (llAll == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvjindu;
            TextView tvjindu = rootView.findViewById(id);
            if (tvjindu == null) {
                break missingId;
            }

            id = R.id.tvname;
            TextView tvname = rootView.findViewById(id);
            if (tvname == null) {
                break missingId;
            }

            id = R.id.tvtip;
            TextView tvtip = rootView.findViewById(id);
            if (tvtip == null) {
                break missingId;
            }

            // Casting the root requires the layout's top element to be a LinearLayout, distinct
            // from the nested llAll.
            return new RecyclerItemCourseBinding((LinearLayout) rootView, llAll, tvTitle, tvjindu,
                    tvname, tvtip);
        }
        // getResourceName converts the numeric ID into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
