/*
 * Binds single_detail_likee, a CardView root with three ImageViews and two TextViews held as final
 * fields. It shares four child ids with like_single_item but uses likee_detail_image_view where
 * that layout uses likee_image_view. inflate builds the tree and delegates to bind, which checks
 * the five ids in declaration order. bind returns the holder only when all five resolve; otherwise
 * it throws a NullPointerException with the first missing resource name.
 */
package secur.rity.best.top.mod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import secur.rity.best.top.mod.R;

public final class SingleDetailLikeeBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView favDetailLikeeFinger;

    @NonNull
    public final ImageView favDetailRectangle;

    @NonNull
    public final ImageView likeeDetailImageView;

    @NonNull
    public final TextView likeeDetailModDescription;

    @NonNull
    public final TextView likeeDetailModTitle;

    private SingleDetailLikeeBinding(@NonNull CardView rootView,
            @NonNull ImageView favDetailLikeeFinger, @NonNull ImageView favDetailRectangle,
            @NonNull ImageView likeeDetailImageView, @NonNull TextView likeeDetailModDescription,
            @NonNull TextView likeeDetailModTitle) {
        this.rootView = rootView;
        this.favDetailLikeeFinger = favDetailLikeeFinger;
        this.favDetailRectangle = favDetailRectangle;
        this.likeeDetailImageView = likeeDetailImageView;
        this.likeeDetailModDescription = likeeDetailModDescription;
        this.likeeDetailModTitle = likeeDetailModTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleDetailLikeeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleDetailLikeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached even when attachToParent is true, then added with addView.
        // The method therefore always returns the CardView root rather than the parent, and parent
        // must be non-null when attaching.
        View root = inflater.inflate(R.layout.single_detail_likee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleDetailLikeeBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // Same id as in like_single_item; ids are looked up only within rootView, so the same
            // name in both layouts does not clash.
            id = R.id.fav_detail_likee_finger;
            ImageView favDetailLikeeFinger = rootView.findViewById(id);
            if (favDetailLikeeFinger == null) {
                break missingId;
            }

            id = R.id.fav_detail_rectangle;
            ImageView favDetailRectangle = rootView.findViewById(id);
            if (favDetailRectangle == null) {
                break missingId;
            }

            id = R.id.likee_detail_image_view;
            ImageView likeeDetailImageView = rootView.findViewById(id);
            if (likeeDetailImageView == null) {
                break missingId;
            }

            id = R.id.likee_detail_mod_description;
            TextView likeeDetailModDescription = rootView.findViewById(id);
            if (likeeDetailModDescription == null) {
                break missingId;
            }

            id = R.id.likee_detail_mod_title;
            TextView likeeDetailModTitle = rootView.findViewById(id);
            if (likeeDetailModTitle == null) {
                break missingId;
            }

            // The three ImageView arguments share a type, as do the two TextViews, so the compiler
            // cannot catch a swapped order; it must follow the constructor's parameter list.
            return new SingleDetailLikeeBinding((CardView) rootView, favDetailLikeeFinger,
                    favDetailRectangle, likeeDetailImageView, likeeDetailModDescription,
                    likeeDetailModTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
