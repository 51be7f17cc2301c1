/*
 * Holds the row views of a record item, a LinearLayout and three TextViews, plus a bindable
 * RecordWithType that a subclass renders into the TextViews. Callers replace the record through
 * setRecordWithType, which the subclass implements to mark the binding dirty and request a rebind.
 */
package com.cynovel.miaojizhang.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynovel.miaojizhang.database.entity.RecordWithType;

public abstract class ItemHomeBinding extends ViewDataBinding {
    public final LinearLayout llItem;
    public final TextView tvMoney;
    public final TextView tvRemark;
    public final TextView tvTypeName;

    @Bindable
    protected RecordWithType mRecordWithType;

    protected ItemHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout llItem, TextView tvMoney, TextView tvRemark, TextView tvTypeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llItem = llItem;
        this.tvMoney = tvMoney;
        this.tvRemark = tvRemark;
        this.tvTypeName = tvTypeName;
    }

    public abstract void setRecordWithType(RecordWithType recordWithType);
}
