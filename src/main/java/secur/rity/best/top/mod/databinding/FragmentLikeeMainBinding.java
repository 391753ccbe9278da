/*
 * Wraps fragment_likee_main: a RelativeLayout root with a single required RecyclerView,
 * likeeMainRecyclerView. inflate produces the view tree and passes it to bind. bind's one
 * findViewById decides between returning the holder and throwing a NullPointerException naming the
 * absent id.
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

public final class FragmentLikeeMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView likeeMainRecyclerView;

    private FragmentLikeeMainBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView likeeMainRecyclerView) {
        this.rootView = rootView;
        this.likeeMainRecyclerView = likeeMainRecyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLikeeMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLikeeMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only for layout params. The root is attached by addView
        // below, and only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_likee_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view that already holds this layout, not only one made by inflate here.
     */
    @NonNull
    public static FragmentLikeeMainBinding bind(@NonNull View rootView) {
        // Reports the resource name of the view if it is missing.
        int id;
        missingId: {
            id = R.id.likee_main_recycler_view;
            RecyclerView likeeMainRecyclerView = rootView.findViewById(id);
            if (likeeMainRecyclerView == null) {
                break missingId;
            }

            // getRoot later returns this same cast root, so the layout's top element must stay a
            // RelativeLayout or this cast throws ClassCastException.
            return new FragmentLikeeMainBinding((RelativeLayout) rootView, likeeMainRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
