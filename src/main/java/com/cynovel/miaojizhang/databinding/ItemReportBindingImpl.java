/*
 * Shows one TypeSumMoneyBean as a report row. The name goes in as is, the sum goes through
 * BigDecimalUtil.fen2Yuan, and the count is formatted into the stats_report_count string.
 * setTypeSumMoney sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under the lock, builds the three strings, then sets them in one batch.
 */
package com.cynovel.miaojizhang.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cynovel.miaojizhang.BR;
import com.cynovel.miaojizhang.R;
import com.cynovel.miaojizhang.database.entity.TypeSumMoneyBean;
import com.cynovel.miaojizhang.utill.BigDecimalUtil;

public class ItemReportBindingImpl extends ItemReportBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: all three TextViews come from binding tags, tvReportName in slot 1,
        // tvReportMoney in 2 and tvReportCount in 3, so four slots are requested.
        sViewsWithIds = null;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemReportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemReportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        root.setTag(null);
        this.tvReportCount.setTag(null);
        this.tvReportMoney.setTag(null);
        this.tvReportName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full invalidation; 0x1 marks a new bean; executeBindings acts on either
            // via mask 0x3.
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
        // The value is cast to TypeSumMoneyBean, so a wrong type throws ClassCastException; any
        // other id returns false.
        if (BR.typeSumMoney == variableId) {
            setTypeSumMoney((TypeSumMoneyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTypeSumMoney(TypeSumMoneyBean TypeSumMoney) {
        this.mTypeSumMoney = TypeSumMoney;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.typeSumMoney);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a bean set mid-pass raises a new bit and
            // triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TypeSumMoneyBean typeSumMoney = mTypeSumMoney;
        String typeSumMoneyTypeName = null;
        String bigDecimalUtilFen2YuanTypeSumMoney = null;
        String tvReportCountStatsReportCount = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves all strings null and clears the row. Otherwise, with a count
                // of 3, getString formats stats_report_count with 3 as its argument, using
                // tvReportCount's resources.
                if (typeSumMoney != null) {
                    // read typeSumMoney.typeName
                    typeSumMoneyTypeName = typeSumMoney.typeName;
                    // read BigDecimalUtil.fen2Yuan(typeSumMoney.typeSumMoney)
                    bigDecimalUtilFen2YuanTypeSumMoney = BigDecimalUtil.fen2Yuan(typeSumMoney.typeSumMoney);
                    // read @string/stats_report_count(typeSumMoney.count)
                    tvReportCountStatsReportCount = tvReportCount.getResources().getString(R.string.stats_report_count, typeSumMoney.count);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvReportCount, tvReportCountStatsReportCount);
            TextViewBindingAdapter.setText(this.tvReportMoney, bigDecimalUtilFen2YuanTypeSumMoney);
            TextViewBindingAdapter.setText(this.tvReportName, typeSumMoneyTypeName);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
