/*
 * Wraps the recycler_item_knowledge_more layout, a LinearLayout root with an icon image, a nested
 * LinearLayout llTagGroup and a title text view. Both inflate overloads pass the new tree to bind.
 * bind finds the three children and either builds the binding or throws naming the first absent
 * ID.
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

public final class RecyclerItemKnowledgeMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llTagGroup;

    @NonNull
    public final TextView tvTitle;

    private RecyclerItemKnowledgeMoreBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivIcon, @NonNull LinearLayout llTagGroup,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llTagGroup = llTagGroup;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemKnowledgeMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemKnowledgeMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view the item root; attaching afterwards
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.recycler_item_knowledge_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemKnowledgeMoreBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The layout IDs iv_icon and tv_title are exposed as the camel-case fields ivIcon and
            // tvTitle, while llTagGroup keeps its name.
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.llTagGroup;
            LinearLayout llTagGroup = rootView.findViewById(id);
            if (llTagGroup == null) {
                break missingId;
            }

            // If iv_icon and llTagGroup are found but tv_title is not, id is R.id.tv_title at the
            // break and the message names it.
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new RecyclerItemKnowledgeMoreBinding((LinearLayout) rootView, ivIcon, llTagGroup,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
