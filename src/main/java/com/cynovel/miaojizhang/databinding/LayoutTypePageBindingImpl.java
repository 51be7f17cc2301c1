/*
 * Binds a layout holding a CircleIndicator and a RecyclerView that has no variables or
 * expressions. A single dirty bit is set when the binding is built and cleared when
 * executeBindings runs, so the binding only tracks whether a pass is pending.
 */
package com.cynovel.miaojizhang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.cynovel.miaojizhang.view.CircleIndicator;

public class LayoutTypePageBindingImpl extends LayoutTypePageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public LayoutTypePageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings finds 2 tagged views. Index 0 is the RecyclerView and index 1 is the
        // indicator, which matches the casts in the private constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private LayoutTypePageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.cynovel.miaojizhang.view.CircleIndicator) bindings[1]
            , (RecyclerView) bindings[0]
            );
        // Clearing the tags drops the markers that layout inflation placed for view lookup.
        this.indicator.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit, and any nonzero value makes hasPendingBindings report
            // true.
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
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag is all a pass does.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
