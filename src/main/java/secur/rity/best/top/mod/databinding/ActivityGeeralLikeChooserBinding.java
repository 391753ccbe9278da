/*
 * Holds typed references to the two children of the activity_geeral_like_chooser layout: a bottom
 * navigation bar and a FrameLayout, likeFragsChooser. Both inflate overloads inflate the layout
 * and pass the root to bind. bind finds each required child by id and either builds the holder or
 * throws. The constructor is private, so bind is the only way to get an instance.
 */
package secur.rity.best.top.mod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import secur.rity.best.top.mod.R;

public final class ActivityGeeralLikeChooserBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BottomNavigationView likeBottomView;

    @NonNull
    public final FrameLayout likeFragsChooser;

    private ActivityGeeralLikeChooserBinding(@NonNull RelativeLayout rootView,
            @NonNull BottomNavigationView likeBottomView, @NonNull FrameLayout likeFragsChooser) {
        this.rootView = rootView;
        this.likeBottomView = likeBottomView;
        this.likeFragsChooser = likeFragsChooser;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGeeralLikeChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGeeralLikeChooserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so the root gets layout params suited to it.
        // Attaching is done separately below, so passing attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_geeral_like_chooser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGeeralLikeChooserBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each lookup sets id before testing the result, so after a break id still names the view
        // that was missing.
        missingId: {
            id = R.id.like_bottom_view;
            BottomNavigationView likeBottomView = rootView.findViewById(id);
            if (likeBottomView == null) {
                break missingId;
            }

            id = R.id.like_frags_chooser;
            FrameLayout likeFragsChooser = rootView.findViewById(id);
            if (likeFragsChooser == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new ActivityGeeralLikeChooserBinding((RelativeLayout) rootView, likeBottomView,
                    likeFragsChooser);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
