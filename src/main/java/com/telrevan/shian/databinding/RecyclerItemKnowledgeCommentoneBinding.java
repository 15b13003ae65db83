/*
 * Collects the avatar image and five text views of the recycler_item_knowledge_commentone layout,
 * under a LinearLayout root, into one immutable object. The inflate overloads create the tree and
 * defer to bind. bind resolves each child by ID in a fixed order and fails fast with the name of
 * the first ID it cannot find, so a returned binding has every field non-null.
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

public final class RecyclerItemKnowledgeCommentoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvGrade;

    @NonNull
    public final TextView tvPlun;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvcomment;

    @NonNull
    public final TextView tvtime;

    private RecyclerItemKnowledgeCommentoneBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAvatar, @NonNull TextView tvGrade, @NonNull TextView tvPlun,
            @NonNull TextView tvUserName, @NonNull TextView tvcomment, @NonNull TextView tvtime) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvGrade = tvGrade;
        this.tvPlun = tvPlun;
        this.tvUserName = tvUserName;
        this.tvcomment = tvcomment;
        this.tvtime = tvtime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemKnowledgeCommentoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemKnowledgeCommentoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding afterwards makes inflate return the item root instead of
        // the parent, which is what bind expects; attachToParent true with a null parent throws in
        // addView.
        View root = inflater.inflate(R.layout.recycler_item_knowledge_commentone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemKnowledgeCommentoneBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is updated before every lookup so it always matches the last search; with ivAvatar,
        // tvGrade and tvPlun found but tvUserName missing, the break leaves id as R.id.tvUserName.
        missingId: {
            id = R.id.ivAvatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tvGrade;
            TextView tvGrade = rootView.findViewById(id);
            if (tvGrade == null) {
                break missingId;
            }

            id = R.id.tvPlun;
            TextView tvPlun = rootView.findViewById(id);
            if (tvPlun == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tvcomment;
            TextView tvcomment = rootView.findViewById(id);
            if (tvcomment == null) {
                break missingId;
            }

            id = R.id.tvtime;
            TextView tvtime = rootView.findViewById(id);
            if (tvtime == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new RecyclerItemKnowledgeCommentoneBinding((LinearLayout) rootView, ivAvatar,
                    tvGrade, tvPlun, tvUserName, tvcomment, tvtime);
        }
        // Translates the failing ID into its resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
