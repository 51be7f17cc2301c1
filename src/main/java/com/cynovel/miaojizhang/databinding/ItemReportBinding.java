/*
 * Exposes three TextViews of a report row, for count, money and name, and a bindable
 * TypeSumMoneyBean that a subclass formats into them. The bean is replaced through the abstract
 * setTypeSumMoney, which the subclass implements to mark itself dirty and request a rebind.
 */
package com.cynovel.miaojizhang.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cynovel.miaojizhang.database.entity.TypeSumMoneyBean;

public abstract class ItemReportBinding extends ViewDataBinding {
    public final TextView tvReportCount;
    public final TextView tvReportMoney;
    public final TextView tvReportName;

    @Bindable
    protected TypeSumMoneyBean mTypeSumMoney;

    protected ItemReportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                TextView tvReportCount, TextView tvReportMoney, TextView tvReportName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvReportCount = tvReportCount;
        this.tvReportMoney = tvReportMoney;
        this.tvReportName = tvReportName;
    }

    public abstract void setTypeSumMoney(TypeSumMoneyBean typeSumMoney);
}
