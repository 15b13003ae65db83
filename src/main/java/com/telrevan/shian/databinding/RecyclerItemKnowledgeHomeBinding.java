/*
 * Binds the recycler_item_knowledge_home layout, whose LinearLayout root holds a prefix image, a
 * nested LinearLayout llTagGroup and three text views. Every creation path ends in bind, which
 * finds each child once. bind returns a binding only when all five exist, so later code can use
 * the fields without null checks.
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

public final class RecyclerItemKnowledgeHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPrefixTag;

    @NonNull
    public final LinearLayout llTagGroup;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvSummary;

    @NonNull
    public final TextView tvTitle;

    private RecyclerItemKnowledgeHomeBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivPrefixTag, @NonNull LinearLayout llTagGroup,
            @NonNull TextView tvDate, @NonNull TextView tvSummary, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivPrefixTag = ivPrefixTag;
        this.llTagGroup = llTagGroup;
        this.tvDate = tvDate;
        this.tvSummary = tvSummary;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemKnowledgeHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into layout parameters,
        // and no attachment is possible.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemKnowledgeHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the value it returns is the item root for bind;
        // attaching happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.recycler_item_knowledge_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemKnowledgeHomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // set; e.g. a missing tvDate leaves id as R.id.tvDate and skips tvSummary and tvTitle.
        missingId: {
            id = R.id.ivPrefixTag;
            ImageView ivPrefixTag = rootView.findViewById(id);
            if (ivPrefixTag == null) {
                break missingId;
            }

            id = R.id.llTagGroup;
            LinearLayout llTagGroup = rootView.findViewById(id);
            if (llTagGroup == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvSummary;
            TextView tvSummary = rootView.findViewById(id);
            if (tvSummary == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast holds only when the layout's top element is a LinearLayout.
            return new RecyclerItemKnowledgeHomeBinding((LinearLayout) rootView, ivPrefixTag,
                    llTagGroup, tvDate, tvSummary, tvTitle);
        }
        // getResourceName yields the readable name of the missing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
