/*
 * Binds a RecordType to a LinearLayout row whose single TextView shows the type's name. Setting
 * the variable, directly or through setVariable with BR.recordType, stores it, sets dirty bit 0x1
 * and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings later takes and
 * clears the bits under the lock and writes the name whenever either bit is set.
 */
package com.cynovel.miaojizhang.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynovel.miaojizhang.BR;
import com.cynovel.miaojizhang.database.entity.RecordType;

public class ItemTypeBindingImpl extends ItemTypeBinding  {

    /**
     * Both are null because the layout has no included layouts and no views reached only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: index 0 is the root LinearLayout and index 1 is the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tags are only needed to locate views during mapping, so they are cleared
        // once each view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first bind so the text is written even if setRecordType is never called. In
        // that case the name is null and the text is cleared.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is kept apart from the variable bit 0x1, and both pass the 0x3 test in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending, including a set that arrived after the last
            // bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.recordType is accepted. For any other id nothing is stored, and false tells the
        // caller the variable does not belong to this layout.
        if (BR.recordType == variableId) {
            setRecordType((RecordType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordType(RecordType RecordType) {
        this.mRecordType = RecordType;
        synchronized(this) {
            // OR-ing keeps an invalidation bit that is already waiting, so a set made after
            // invalidateAll still gets a full bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recordType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (local field count 0), so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a set that happens during this pass leaves
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordType recordType = mRecordType;
        String recordTypeName = null;

        // Example: after invalidateAll alone, 0x2 & 0x3 = 0x2, so the name is read and shown.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null record type leaves the name null, which clears the text view.
                if (recordType != null) {
                    // read recordType.name
                    recordTypeName = recordType.name;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, recordTypeName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): recordType
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
