/*
 * Binds fragment_likee_det, whose RelativeLayout root holds two ImageViews, a Button and a
 * RecyclerView, exposed as final fields. inflate always goes through bind. bind looks up the four
 * children in the order arrowBack, detailFavRectangle, downloadButton, likeeRecyclerSingleDet and
 * builds the holder only if every lookup succeeds. Otherwise it throws a NullPointerException
 * carrying the missing id's resource name. A layout edit that drops or renames one of these ids
 * therefore fails when the view is bound rather than later on use.
 */
package secur.rity.best.top.mod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import secur.rity.best.top.mod.R;

public final class FragmentLikeeDetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrowBack;

    @NonNull
    public final ImageView detailFavRectangle;

    @NonNull
    public final Button downloadButton;

    @NonNull
    public final RecyclerView likeeRecyclerSingleDet;

    private FragmentLikeeDetBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView arrowBack, @NonNull ImageView detailFavRectangle,
            @NonNull Button downloadButton, @NonNull RecyclerView likeeRecyclerSingleDet) {
        this.rootView = rootView;
        this.arrowBack = arrowBack;
        this.detailFavRectangle = detailFavRectangle;
        this.downloadButton = downloadButton;
        this.likeeRecyclerSingleDet = likeeRecyclerSingleDet;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLikeeDetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLikeeDetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent without
        // adding it. Attaching happens only when attachToParent is true, and then parent must be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_likee_det, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLikeeDetBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.arrow_back;
            ImageView arrowBack = rootView.findViewById(id);
            if (arrowBack == null) {
                break missingId;
            }

            id = R.id.detail_fav_rectangle;
            ImageView detailFavRectangle = rootView.findViewById(id);
            if (detailFavRectangle == null) {
                break missingId;
            }

            id = R.id.download_button;
            Button downloadButton = rootView.findViewById(id);
            if (downloadButton == null) {
                break missingId;
            }

            // The RecyclerView lookup comes last, so when several ids are missing the exception
            // names the earliest one in this order, for example arrow_back ahead of
            // download_button.
            id = R.id.likee_recycler_single_det;
            RecyclerView likeeRecyclerSingleDet = rootView.findViewById(id);
            if (likeeRecyclerSingleDet == null) {
                break missingId;
            }

            // Every view handed over here is non-null, which is what the @NonNull annotations on
            // the fields promise to callers.
            return new FragmentLikeeDetBinding((RelativeLayout) rootView, arrowBack,
                    detailFavRectangle, downloadButton, likeeRecyclerSingleDet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
