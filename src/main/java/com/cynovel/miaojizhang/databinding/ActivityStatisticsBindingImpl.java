/*
 * Builds the concrete binding for the two-container layout: mapBindings collects the views into an
 * array, the FrameLayouts from slots 1 and 2 go to the parent constructor, and then the binding
 * attaches itself to the root and invalidates itself. The layout binds no variables or
 * expressions, so executeBindings only resets mDirtyFlags and setVariable stores nothing.
 */
package com.cynovel.miaojizhang.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.cynovel.miaojizhang.R;

public class ActivityStatisticsBindingImpl extends ActivityStatisticsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills: fl_bill to 1 and
        // fl_reports to 2, so the constructor asks for 3 slots.
        sViewsWithIds.put(R.id.fl_bill, 1);
        sViewsWithIds.put(R.id.fl_reports, 2);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityStatisticsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityStatisticsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[2]
            );
        // Clears the root's plain tag before setRootTag attaches this binding to the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this class uses; hasPendingBindings stays true until
            // executeBindings zeroes it.
            mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
