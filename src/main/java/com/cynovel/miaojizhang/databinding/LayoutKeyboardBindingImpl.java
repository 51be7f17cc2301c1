/*
 * Binds the Boolean affirmEnable to the enabled state of tvAffirm in a keyboard layout built from
 * an array of root views. Setting the flag marks bit 0x1 and requests a rebind, while
 * invalidateAll marks 0x2. executeBindings takes and clears the bits under the lock, and when
 * either is set it enables tvAffirm only if the flag is true, treating null as false.
 */
package com.cynovel.miaojizhang.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynovel.miaojizhang.BR;

public class LayoutKeyboardBindingImpl extends LayoutKeyboardBinding  {

    /**
     * Both are null because there are no included layouts and no views found only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public LayoutKeyboardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // Views are mapped across all roots in the array. Index 0 is a LinearLayout and index 1 is
        // tvAffirm.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private LayoutKeyboardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root becomes the binding's root view, while setRootTag below receives the
        // whole array.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAffirm.setTag(null);
        setRootTag(roots);
        // The flag is still null on the first bind, so tvAffirm starts disabled until true is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.affirmEnable == variableId) {
            // The cast accepts null, and null is later unboxed as false.
            setAffirmEnable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAffirmEnable(Boolean AffirmEnable) {
        this.mAffirmEnable = AffirmEnable;
        synchronized(this) {
            // OR-ing keeps a pending invalidation bit set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.affirmEnable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a flag change only shows through setAffirmEnable.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps a concurrent set for the next pass.
            mDirtyFlags = 0;
        }
        Boolean affirmEnable = mAffirmEnable;
        boolean safeUnboxAffirmEnable = false;

        // Example: after invalidateAll, 0x2 & 0x3 = 0x2, so the flag is read even though it was
        // never set.
        if ((dirtyFlags & 0x3L) != 0) {
                // read android.databinding.ViewDataBinding.safeUnbox(affirmEnable)
                safeUnboxAffirmEnable = ViewDataBinding.safeUnbox(affirmEnable);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.tvAffirm.setEnabled(safeUnboxAffirmEnable);
        }
    }
    /* flag mapping
        flag 0 (0x1L): affirmEnable
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
