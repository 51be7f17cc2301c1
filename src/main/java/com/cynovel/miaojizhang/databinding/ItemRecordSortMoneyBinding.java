/*
 * Holds three TextViews of a list row, for money, remark and type name, and a bindable
 * RecordWithType that a subclass turns into their text. The record is replaced through the
 * abstract setRecordWithType, which the subclass implements to schedule a rebind.
 */
package com.cynovel.miaojizhang.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cynovel.miaojizhang.database.entity.RecordWithType;

public abstract class ItemRecordSortMoneyBinding extends ViewDataBinding {
    public final TextView tvMoney;
    public final TextView tvRemark;
    public final TextView tvTypeName;

    @Bindable
    protected RecordWithType mRecordWithType;

    protected ItemRecordSortMoneyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvMoney
        , TextView tvRemark
        , TextView tvTypeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMoney = tvMoney;
        this.tvRemark = tvRemark;
        this.tvTypeName = tvTypeName;
    }

    public abstract void setRecordWithType(RecordWithType recordWithType);
}
