/*
 * Holds the layout's two FrameLayout containers as public final fields, assigned once by a
 * concrete subclass constructor after the base ViewDataBinding is set up; no bindable variables
 * are declared here.
 */
package com.cynovel.miaojizhang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

public abstract class ActivityStatisticsBinding extends ViewDataBinding {
    public final FrameLayout flBill;
    public final FrameLayout flReports;

    protected ActivityStatisticsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        FrameLayout flBill, FrameLayout flReports) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBill = flBill;
        this.flReports = flReports;
    }
}
