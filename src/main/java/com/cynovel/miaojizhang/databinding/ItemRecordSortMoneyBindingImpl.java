/*
 * Fills three TextViews of a list row from a RecordWithType: money via BigDecimalUtil.fen2Yuan,
 * the remark, and the name of the first element of mRecordTypes. Setting the record marks bit 0x1
 * and requests a rebind. executeBindings takes and clears the flags under the lock, resolves the
 * strings and writes them in one batch.
 */
package com.cynovel.miaojizhang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynovel.miaojizhang.BR;
import com.cynovel.miaojizhang.database.entity.RecordType;
import com.cynovel.miaojizhang.database.entity.RecordWithType;
import com.cynovel.miaojizhang.utill.BigDecimalUtil;

public class ItemRecordSortMoneyBindingImpl extends ItemRecordSortMoneyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings locates all four views by binding tags: the root
        // LinearLayout at slot 0, tvTypeName at 1, tvMoney at 2 and tvRemark at 3.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemRecordSortMoneyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecordSortMoneyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // The root LinearLayout is kept here but has no expression bound to it; its tag is cleared
        // like the others.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoney.setTag(null);
        this.tvRemark.setTag(null);
        this.tvTypeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x2 requests a full rebind; 0x1, set by setRecordWithType, means the record changed.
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
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (BR.recordWithType == variableId) {
            setRecordWithType((RecordWithType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordWithType(RecordWithType RecordWithType) {
        this.mRecordWithType = RecordWithType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recordWithType);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so a concurrent setRecordWithType
            // either lands in this pass or schedules the next one.
            mDirtyFlags = 0;
        }
        RecordWithType recordWithType = mRecordWithType;
        RecordType recordWithTypeMRecordTypesGet0 = null;
        String recordWithTypeMRecordTypesGet0Name = null;
        String bigDecimalUtilFen2YuanRecordWithTypeMoney = null;
        String recordWithTypeRemark = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null record leaves all three strings null, which clears the TextViews.
                // getFromList returns null rather than throwing when the list is null or has no
                // element at index 0. For example, with an empty mRecordTypes the type name stays
                // null while money and remark are still shown.
                if (recordWithType != null) {
                    // read recordWithType.mRecordTypes.get(0)
                    recordWithTypeMRecordTypesGet0 = getFromList(recordWithType.mRecordTypes, 0);
                    // read BigDecimalUtil.fen2Yuan(recordWithType.money)
                    bigDecimalUtilFen2YuanRecordWithTypeMoney = BigDecimalUtil.fen2Yuan(recordWithType.money);
                    // read recordWithType.remark
                    recordWithTypeRemark = recordWithType.remark;
                }
                // The name is read only when a first type exists, so tvTypeName receives null
                // otherwise.
                if (recordWithTypeMRecordTypesGet0 != null) {
                    // read recordWithType.mRecordTypes.get(0).name
                    recordWithTypeMRecordTypesGet0Name = recordWithTypeMRecordTypesGet0.name;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.tvMoney, bigDecimalUtilFen2YuanRecordWithTypeMoney);
            TextViewBindingAdapter.setText(this.tvRemark, recordWithTypeRemark);
            TextViewBindingAdapter.setText(this.tvTypeName, recordWithTypeMRecordTypesGet0Name);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
