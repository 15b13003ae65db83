/*
 * Binds the views of header_store_main. Unlike the other bindings here, it is inflated straight
 * into a caller-supplied parent. inflate adds the layout's views to parent and then binds parent
 * itself, so the binding's root is that parent rather than a view created by the layout. bind
 * checks the twelve views by id in a fixed order and throws, naming the first one not found.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.RecyclerListView;
import com.youth.banner.Banner;

import java.util.Objects;

public final class HeaderStoreMainBinding implements ViewBinding {
    /**
     * Typed as View, and bind never casts it, so any view can serve as the root, including a
     * parent that holds these views alongside others.
     */
    @NonNull
    private final View rootView;
    /**
     * Banner comes from the com.youth.banner library. Like every field here, it is assigned
     * straight from findViewById, so a view of another class under this id fails in bind with
     * ClassCastException.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final TextView btnMoreLesson;

    /**
     * flag1 to flag4 are all TextView and are told apart only by their ids.
     */
    @NonNull
    public final TextView flag1;

    @NonNull
    public final TextView flag2;

    @NonNull
    public final TextView flag3;

    @NonNull
    public final TextView flag4;

    @NonNull
    public final ConstraintLayout llNewProduct;

    @NonNull
    public final LinearLayout llRecommend;

    @NonNull
    public final RecyclerListView rvNewProduct;

    @NonNull
    public final ConstraintLayout toDailyBest;

    @NonNull
    public final ConstraintLayout toFeatured;

    @NonNull
    public final LinearLayout toHotCakes;

    private HeaderStoreMainBinding(
        @NonNull View rootView,
        @NonNull Banner banner,
        @NonNull TextView btnMoreLesson,
        @NonNull TextView flag1,
        @NonNull TextView flag2,
        @NonNull TextView flag3,
        @NonNull TextView flag4,
        @NonNull ConstraintLayout llNewProduct,
        @NonNull LinearLayout llRecommend,
        @NonNull RecyclerListView rvNewProduct,
        @NonNull ConstraintLayout toDailyBest,
        @NonNull ConstraintLayout toFeatured,
        @NonNull LinearLayout toHotCakes) {
        this.rootView = rootView;
        this.banner = banner;
        this.btnMoreLesson = btnMoreLesson;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.llNewProduct = llNewProduct;
        this.llRecommend = llRecommend;
        this.rvNewProduct = rvNewProduct;
        this.toDailyBest = toDailyBest;
        this.toFeatured = toFeatured;
        this.toHotCakes = toHotCakes;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The only inflate overload, with no parentless form, because the layout's views are always
     * placed directly into parent.
     */
    @NonNull
    public static HeaderStoreMainBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // Checked first so that a null parent fails here with the message "parent", before the
        // inflater or bind ever run.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches to parent when parent is non-null, and its return
        // value is ignored. The new views are found afterwards by searching parent.
        inflater.inflate(R.layout.header_store_main, parent);
        return bind(parent);
    }

    /**
     * Accepts any view and searches it and its descendants. If parent already held views with
     * these ids, which match is returned depends on findViewById's search order.
     */
    @NonNull
    public static HeaderStoreMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out of this block, skipping the return, so the throw below runs
        // only with id set to the view that was missing.
        missingId: {
            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.btnMoreLesson;
            TextView btnMoreLesson = rootView.findViewById(id);
            if (btnMoreLesson == null) {
                break missingId;
            }

            id = R.id.flag1;
            TextView flag1 = rootView.findViewById(id);
            if (flag1 == null) {
                break missingId;
            }

            id = R.id.flag2;
            TextView flag2 = rootView.findViewById(id);
            if (flag2 == null) {
                break missingId;
            }

            id = R.id.flag3;
            TextView flag3 = rootView.findViewById(id);
            if (flag3 == null) {
                break missingId;
            }

            id = R.id.flag4;
            TextView flag4 = rootView.findViewById(id);
            if (flag4 == null) {
                break missingId;
            }

            id = R.id.llNewProduct;
            ConstraintLayout llNewProduct = rootView.findViewById(id);
            if (llNewProduct == null) {
                break missingId;
            }

            id = R.id.llRecommend;
            LinearLayout llRecommend = rootView.findViewById(id);
            if (llRecommend == null) {
                break missingId;
            }

            id = R.id.rvNewProduct;
            RecyclerListView rvNewProduct = rootView.findViewById(id);
            if (rvNewProduct == null) {
                break missingId;
            }

            id = R.id.toDailyBest;
            ConstraintLayout toDailyBest = rootView.findViewById(id);
            if (toDailyBest == null) {
                break missingId;
            }

            id = R.id.toFeatured;
            ConstraintLayout toFeatured = rootView.findViewById(id);
            if (toFeatured == null) {
                break missingId;
            }

            id = R.id.toHotCakes;
            LinearLayout toHotCakes = rootView.findViewById(id);
            if (toHotCakes == null) {
                break missingId;
            }

            // There is no cast here, unlike the bindings with a typed root, so bind cannot fail
            // because of the root's class.
            return new HeaderStoreMainBinding(rootView, banner, btnMoreLesson, flag1, flag2, flag3,
                flag4, llNewProduct, llRecommend, rvNewProduct, toDailyBest, toFeatured,
                toHotCakes);
        }
        // Converts the id to its package:type/entry resource name for the message. An id unknown
        // to these resources makes this throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
