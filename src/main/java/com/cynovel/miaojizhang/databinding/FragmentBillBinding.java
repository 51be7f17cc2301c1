/*
 * Carries four TextViews of a bill layout as public final fields, set once by the subclass
 * constructor: two named for bill totals and two for day totals, each split into income and
 * outlay. No bindable variables are declared here, so the binding itself writes no text into them.
 */
package com.cynovel.miaojizhang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class FragmentBillBinding extends ViewDataBinding {
    public final TextView tvBillIncome;
    public final TextView tvBillOutlay;
    public final TextView tvDayIncome;
    public final TextView tvDayOutlay;

    protected FragmentBillBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                  TextView tvBillIncome, TextView tvBillOutlay, TextView tvDayIncome,
                                  TextView tvDayOutlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBillIncome = tvBillIncome;
        this.tvBillOutlay = tvBillOutlay;
        this.tvDayIncome = tvDayIncome;
        this.tvDayOutlay = tvDayOutlay;
    }
}
