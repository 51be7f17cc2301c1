/*
 * Wires the four TextViews found by id into the base class. With nothing bound to expressions,
 * each rebind only clears mDirtyFlags. Construction runs mapBindings over five slots, passes the
 * views in the parent's argument order, then attaches the binding to the root and invalidates it.
 */
package com.cynovel.miaojizhang.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cynovel.miaojizhang.R;

public class FragmentBillBindingImpl extends FragmentBillBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered outlay before income, while the parent constructor takes income
        // first. The casts below reorder them: for example, tvBillIncome comes from slot 2 and
        // tvBillOutlay from slot 1.
        sViewsWithIds.put(R.id.tv_bill_outlay, 1);
        sViewsWithIds.put(R.id.tv_bill_income, 2);
        sViewsWithIds.put(R.id.tv_day_outlay, 3);
        sViewsWithIds.put(R.id.tv_day_income, 4);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentBillBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots are needed because the highest mapped slot is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBillBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the root's plain tag before setRootTag attaches this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
            // Zeroing the flag is the whole rebind; no view is touched.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
