/*
 * Renders one RecordWithType into three TextViews: the money text from BigDecimalUtil.fen2Yuan,
 * the remark, and the name of the first entry in mRecordTypes. setVariable or setRecordWithType
 * stores the record, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits, reads the fields through a chain of null checks and writes all three texts
 * together. llItem has no expression bound to it.
 */
package com.cynovel.miaojizhang.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynovel.miaojizhang.BR;
import com.cynovel.miaojizhang.R;
import com.cynovel.miaojizhang.database.entity.RecordType;
import com.cynovel.miaojizhang.database.entity.RecordWithType;
import com.cynovel.miaojizhang.utill.BigDecimalUtil;

import java.util.List;

public class ItemHomeBindingImpl extends ItemHomeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ll_item is found by id, at slot 4. The three TextViews come from binding tags in
        // slots 1 to 3: type name, remark and money, per the casts below.
        sViewsWithIds.put(R.id.ll_item, 4);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Views found through tags get their plain tags cleared once mapping is done; llItem,
        // found by id, is not touched.
        root.setTag(null);
        this.tvMoney.setTag(null);
        this.tvRemark.setTag(null);
        this.tvTypeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x2 stands for a full invalidation and 0x1 for a new record; both fall under the 0x3
            // mask tested in executeBindings.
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
        // A matching id is cast to RecordWithType, so a value of another type throws
        // ClassCastException; null passes and blanks the row.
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
        // The flags are copied and zeroed in one locked step, so a record set during the pass
        // raises a new bit and another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordWithType recordWithType = mRecordWithType;
        List<RecordType> recordWithTypeMRecordTypes = null;
        RecordType recordWithTypeMRecordTypesGetInt0 = null;
        String recordWithTypeMRecordTypesGetInt0Name = null;
        String recordWithTypeRemark = null;
        String bigDecimalUtilFen2YuanRecordWithTypeMoney = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null record every string stays null, so all three TextViews end up empty.
                if (recordWithType != null) {
                    // read recordWithType.mRecordTypes
                    recordWithTypeMRecordTypes = recordWithType.mRecordTypes;
                    // read recordWithType.remark
                    recordWithTypeRemark = recordWithType.remark;
                    // read BigDecimalUtil.fen2Yuan(recordWithType.money)
                    bigDecimalUtilFen2YuanRecordWithTypeMoney = BigDecimalUtil.fen2Yuan(recordWithType.money);
                }
                // The type name needs two more null checks: a null list or a null first element
                // leaves it null while money and remark still show.
                if (recordWithTypeMRecordTypes != null) {
                    // read recordWithType.mRecordTypes.get(0)
                    recordWithTypeMRecordTypesGetInt0 = recordWithTypeMRecordTypes.get(0);
                }
                if (recordWithTypeMRecordTypesGetInt0 != null) {
                    // read recordWithType.mRecordTypes.get(0).name
                    recordWithTypeMRecordTypesGetInt0Name = recordWithTypeMRecordTypesGetInt0.name;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvMoney, bigDecimalUtilFen2YuanRecordWithTypeMoney);
            TextViewBindingAdapter.setText(this.tvRemark, recordWithTypeRemark);
            TextViewBindingAdapter.setText(this.tvTypeName, recordWithTypeMRecordTypesGetInt0Name);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
