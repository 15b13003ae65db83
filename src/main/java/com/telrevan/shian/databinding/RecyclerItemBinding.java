/*
 * Wraps the recycler_item layout, a LinearLayout root holding one text view found under the ID
 * mine_title and exposed as mineTitle. Callers inflate through either overload or bind an existing
 * view, and both paths end in bind, which checks that the child exists before building the
 * binding.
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

public final class RecyclerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mineTitle;

    private RecyclerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mineTitle) {
        this.rootView = rootView;
        this.mineTitle = mineTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not turned into layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If the inflater attached, it would return the parent rather than the item root, so
        // attaching happens below and bind still receives the item itself; parent must be non-null
        // on that path.
        View root = inflater.inflate(R.layout.recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.mine_title;
            TextView mineTitle = rootView.findViewById(id);
            if (mineTitle == null) {
                break missingId;
            }

            return new RecyclerItemBinding((LinearLayout) rootView, mineTitle);
        }
        // A missing mine_title produces a NullPointerException carrying its resource name, never a
        // binding with a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
