/*
 * Binds a RecordType's name and a bottom margin onto the TextView tvName of a LinearLayout row.
 * Each variable has its own dirty bit: 0x1 for the record type and 0x2 for the margin, while
 * invalidateAll sets 0x4. executeBindings swaps out the bits under the lock and then updates only
 * what changed. The text uses mask 0x5 and the margin uses mask 0x6, so setting one variable does
 * not rewrite the other.
 */
package com.cynovel.miaojizhang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynovel.miaojizhang.BR;
import com.cynovel.miaojizhang.database.entity.RecordType;

public class ItemTypeSortBindingImpl extends ItemTypeSortBinding  {

    /**
     * Both are null because there are no included layouts and no id-only views.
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

    public ItemTypeSortBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Index 0 is the root LinearLayout, and index 1 is the TextView passed up as tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTypeSortBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 sits above the two variable bits, so a full invalidation passes both the 0x5
            // and the 0x6 masks.
            mDirtyFlags = 0x4L;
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
        if (BR.recordType == variableId) {
            setRecordType((RecordType) variable);
        }
        else if (BR.bottomMargin == variableId) {
            // The Integer is unboxed to call the int setter, so a null value throws
            // NullPointerException.
            setBottomMargin((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordType(RecordType RecordType) {
        this.mRecordType = RecordType;
        synchronized(this) {
            // Marks only the text as stale. Example: 0x1 & 0x6 = 0, so the margin is left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recordType);
        super.requestRebind();
    }
    public void setBottomMargin(int BottomMargin) {
        this.mBottomMargin = BottomMargin;
        synchronized(this) {
            // Marks only the margin as stale. Example: 0x2 & 0x5 = 0, so the name is not read
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bottomMargin);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock keeps a set made during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordType recordType = mRecordType;
        String recordTypeName = null;
        // Read with the other values before the masks are checked, even when only the text is
        // stale.
        int bottomMargin = mBottomMargin;

        if ((dirtyFlags & 0x5L) != 0) {
                if (recordType != null) {
                    // read recordType.name
                    recordTypeName = recordType.name;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.tvName, recordTypeName);
        }
        // Also runs on the first bind, since 0x4 & 0x6 = 0x4, so a margin of 0 is written even
        // when setBottomMargin is never called. The cast needs margin layout params from the
        // parent, which the LinearLayout root provides.
        if ((dirtyFlags & 0x6L) != 0) {
            // 列表最后一项的底部留白
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.tvName.getLayoutParams();
            params.bottomMargin = bottomMargin;
            // Assigning the params back is what requests a new layout. Changing the field alone
            // would not move the view.
            this.tvName.setLayoutParams(params);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing here reacts to changes inside the record type.
        return false;
    }
}
