/*
 * Declares the data-binding holder for billactivity_layout: thirteen final view fields on top of
 * the ViewDataBinding base, which tracks pending bindings. The static inflate and bind methods do
 * not build the object themselves. They hand the layout id to ViewDataBinding's inflateInternal or
 * bind, which create the binding for that layout and return it typed as this class. Overloads
 * without a component argument use DataBindingUtil's default component; the overloads that take
 * one are marked deprecated.
 */
package secur.rity.best.top.mod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import secur.rity.best.top.mod.R;

public abstract class BillactivityLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView andos;

    @NonNull
    public final ConstraintLayout div;

    @NonNull
    public final RelativeLayout hbilling;

    @NonNull
    public final LinearLayout lener;

    @NonNull
    public final ScrollView startScroll;

    @NonNull
    public final TextView tvLineF;

    @NonNull
    public final TextView tvLineT;

    @NonNull
    public final TextView tvPrivaCi;

    @NonNull
    public final TextView tvTermKs;

    @NonNull
    public final VideoView videoFix;

    @NonNull
    public final ImageView wol;

    @NonNull
    public final ImageView wulf;

    @NonNull
    public final TextView wulfTxt;

    /**
     * _localFieldCount is forwarded to the base class, which uses it to size its tracking of
     * observed fields. The view arguments are stored as given, so a subclass must supply them in
     * exactly this parameter order.
     */
    protected BillactivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView andos, ConstraintLayout div, RelativeLayout hbilling, LinearLayout lener,
            ScrollView startScroll, TextView tvLineF, TextView tvLineT, TextView tvPrivaCi,
            TextView tvTermKs, VideoView videoFix, ImageView wol, ImageView wulf,
            TextView wulfTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.andos = andos;
        this.div = div;
        this.hbilling = hbilling;
        this.lener = lener;
        this.startScroll = startScroll;
        this.tvLineF = tvLineF;
        this.tvLineT = tvLineT;
        this.tvPrivaCi = tvPrivaCi;
        this.tvTermKs = tvTermKs;
        this.videoFix = videoFix;
        this.wol = wol;
        this.wulf = wulf;
        this.wulfTxt = wulfTxt;
    }

    @NonNull
    public static BillactivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so both paths inflate
        // the same layout with the same root and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BillactivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<BillactivityLayoutBinding>inflateInternal(inflater, R.layout.billactivity_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BillactivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied here, so the inflated root is never attached and gets no layout
        // params derived from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BillactivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BillactivityLayoutBinding>inflateInternal(inflater, R.layout.billactivity_layout, null, false, component);
    }

    public static BillactivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BillactivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only if the view was inflated from billactivity_layout; bind uses the
        // layout id to decide which binding to build for the view.
        return (BillactivityLayoutBinding)bind(component, view, R.layout.billactivity_layout);
    }
}
