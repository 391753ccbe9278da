/*
 * Binds the activity_start_like_screen layout: a RelativeLayout root with one ImageView and two
 * TextViews, loadingDots and loadingText, exposed as final fields for direct use after inflation.
 * inflate builds the view tree and delegates to bind. bind resolves the three children in a fixed
 * order and throws a NullPointerException naming the first id absent from the tree.
 */
package secur.rity.best.top.mod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import secur.rity.best.top.mod.R;

public final class ActivityStartLikeScreenBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView chuvachokBack;

    @NonNull
    public final TextView loadingDots;

    @NonNull
    public final TextView loadingText;

    private ActivityStartLikeScreenBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView chuvachokBack, @NonNull TextView loadingDots,
            @NonNull TextView loadingText) {
        this.rootView = rootView;
        this.chuvachokBack = chuvachokBack;
        this.loadingDots = loadingDots;
        this.loadingText = loadingText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStartLikeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent, so the root's layout params come from the layout
        // file alone and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartLikeScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false in this call. When attachToParent is true the root is added
        // to parent afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_start_like_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartLikeScreenBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.chuvachok_back;
            ImageView chuvachokBack = rootView.findViewById(id);
            if (chuvachokBack == null) {
                break missingId;
            }

            id = R.id.loading_dots;
            TextView loadingDots = rootView.findViewById(id);
            if (loadingDots == null) {
                break missingId;
            }

            id = R.id.loading_text;
            TextView loadingText = rootView.findViewById(id);
            if (loadingText == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the root must be a RelativeLayout or
            // the cast throws.
            return new ActivityStartLikeScreenBinding((RelativeLayout) rootView, chuvachokBack, loadingDots,
                    loadingText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
