/*
 * Toggles two views from one boolean, so exactly one of them is visible after each rebind.
 * setIsDataShow stores the value, sets bit 0x1 and requests a rebind. executeBindings then takes
 * and clears the flags under the lock and applies both visibilities together.
 */
package com.cynovel.miaojizhang.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynovel.miaojizhang.BR;

public class FragmentReportsBindingImpl extends FragmentReportsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is given, so mapBindings finds every view through its binding tag alone; that
        // is why the constructor clears each of their tags.
        sViewsWithIds = null;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentReportsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentReportsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            );
        root.setTag(null);
        this.llReports.setTag(null);
        this.tvReportsEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x2 means a full invalidation and 0x1 means isDataShow changed; executeBindings acts
            // on either through the mask 0x3.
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
        // Only BR.isDataShow is accepted. The value is unboxed to boolean, so a null or
        // non-Boolean argument throws instead of returning false.
        if (BR.isDataShow == variableId) {
            setIsDataShow((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsDataShow(boolean IsDataShow) {
        this.mIsDataShow = IsDataShow;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost to a concurrent reset in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isDataShow);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step means a setter that runs afterwards raises a
            // fresh bit and triggers another pass rather than being swallowed.
            mDirtyFlags = 0;
        }
        boolean isDataShow = mIsDataShow;
        int isDataShowViewVISIBLEViewGONE = 0;
        int isDataShowViewGONEViewVISIBLE = 0;

        // Example: after setIsDataShow(false) the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // llReports becomes GONE and tvReportsEmpty VISIBLE; true gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {
                // read isDataShow ? View.VISIBLE : View.GONE
                isDataShowViewVISIBLEViewGONE = ((isDataShow) ? (View.VISIBLE) : (View.GONE));
                // read isDataShow ? View.GONE : View.VISIBLE
                isDataShowViewGONEViewVISIBLE = ((isDataShow) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.llReports.setVisibility(isDataShowViewVISIBLEViewGONE);
            this.tvReportsEmpty.setVisibility(isDataShowViewGONEViewVISIBLE);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
