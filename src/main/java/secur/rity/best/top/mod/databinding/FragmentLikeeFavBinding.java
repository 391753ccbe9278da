/*
 * Wraps fragment_likee_fav, whose only required child is the RecyclerView likeeRecyclerFavorites
 * under a RelativeLayout root. Both inflate overloads inflate the layout and call bind. bind looks
 * up the recycler once and either builds the holder or throws a NullPointerException with the
 * missing id's resource name.
 */
package secur.rity.best.top.mod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import secur.rity.best.top.mod.R;

public final class FragmentLikeeFavBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView likeeRecyclerFavorites;

    private FragmentLikeeFavBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView likeeRecyclerFavorites) {
        this.rootView = rootView;
        this.likeeRecyclerFavorites = likeeRecyclerFavorites;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLikeeFavBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and the root's layout params come only
        // from the layout file.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLikeeFavBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added after inflation, so a null parent then fails
        // at addView.
        View root = inflater.inflate(R.layout.fragment_likee_fav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLikeeFavBinding bind(@NonNull View rootView) {
        // Reports the resource name of the view if it is missing.
        int id;
        missingId: {
            id = R.id.likee_recycler_favorites;
            RecyclerView likeeRecyclerFavorites = rootView.findViewById(id);
            if (likeeRecyclerFavorites == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout; a different root type throws
            // ClassCastException.
            return new FragmentLikeeFavBinding((RelativeLayout) rootView, likeeRecyclerFavorites);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
