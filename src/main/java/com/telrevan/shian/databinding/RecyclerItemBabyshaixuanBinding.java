/*
 * Gives typed access to the single tvname text view inside the recycler_item_babyshaixuan layout,
 * whose root is a LinearLayout. The inflate overloads create the view tree and hand it to bind,
 * which can also wrap an existing item view such as a recycled row.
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

public final class RecyclerItemBabyshaixuanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvname;

    private RecyclerItemBabyshaixuanBinding(@NonNull LinearLayout rootView, @NonNull TextView tvname) {
        this.rootView = rootView;
        this.tvname = tvname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemBabyshaixuanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemBabyshaixuanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand rather than passed to the inflater, so parent only
        // supplies layout parameters and must be non-null when attaching.
        View root = inflater.inflate(R.layout.recycler_item_babyshaixuan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemBabyshaixuanBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.tvname;
            TextView tvname = rootView.findViewById(id);
            if (tvname == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, otherwise this cast throws
            // ClassCastException.
            return new RecyclerItemBabyshaixuanBinding((LinearLayout) rootView, tvname);
        }
        // With only one lookup, id here is always R.id.tvname.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
