/*
 * Binding for the home screen holding the record list and the month outlay and income labels, with
 * no variables.
 */
package com.cynovel.miaojizhang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final RecyclerView rvHome;
    public final TextView tvMonthIncome;
    public final TextView tvMonthOutlay;

    /**
     * The parameter order differs from the slot order in the Impl, which passes slot 3 for rvHome,
     * slot 2 for income and slot 1 for outlay.
     */
    protected ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView rvHome, TextView tvMonthIncome, TextView tvMonthOutlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHome = rvHome;
        this.tvMonthIncome = tvMonthIncome;
        this.tvMonthOutlay = tvMonthOutlay;
    }
}
