/*
 * Fills in the billactivity_layout binding for a layout that declares no variables or observable
 * fields. The public constructor has mapBindings walk the view tree into a 13-slot array. Slot 0
 * is the root and slots 1 to 12 are the views listed in sViewsWithIds; those slots are then passed
 * to the base constructor. The dirty flag, guarded by synchronized(this), drives the rebind cycle:
 * invalidateAll marks it dirty and requests a rebind. executeBindings has nothing to write into
 * views, so it only clears the flag.
 */
package secur.rity.best.top.mod.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import secur.rity.best.top.mod.R;

public class BillactivityLayoutBindingImpl extends BillactivityLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. For example, R.id.andos
        // maps to 9, and bindings[9] is passed as the andos argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoFix, 1);
        sViewsWithIds.put(R.id.div, 2);
        sViewsWithIds.put(R.id.wulf, 3);
        sViewsWithIds.put(R.id.wulfTxt, 4);
        sViewsWithIds.put(R.id.startScroll, 5);
        sViewsWithIds.put(R.id.lener, 6);
        sViewsWithIds.put(R.id.tvLineT, 7);
        sViewsWithIds.put(R.id.tvLineF, 8);
        sViewsWithIds.put(R.id.andos, 9);
        sViewsWithIds.put(R.id.tvPrivaCi, 10);
        sViewsWithIds.put(R.id.tvTermKs, 11);
        sViewsWithIds.put(R.id.wol, 12);
    }

    public BillactivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BillactivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.VideoView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's tag, which mapBindings read to place the root in slot 0, before
        // setRootTag records this binding on the root.
        this.hbilling.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variable ids, so the value is ignored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Its all-ones initial value is replaced with 0x1 by invalidateAll at the end of construction.
     * hasPendingBindings reports true until executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
