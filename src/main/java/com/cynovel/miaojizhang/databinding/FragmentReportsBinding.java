/*
 * Exposes a LinearLayout and a TextView of a reports layout, plus the bindable mIsDataShow flag
 * that a subclass turns into their visibility. Callers change the flag through the abstract
 * setIsDataShow, which the subclass implements to mark itself dirty and request a rebind.
 */
package com.cynovel.miaojizhang.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class FragmentReportsBinding extends ViewDataBinding {
    public final LinearLayout llReports;
    public final TextView tvReportsEmpty;

    @Bindable
    protected boolean mIsDataShow;

    protected FragmentReportsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout llReports, TextView tvReportsEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llReports = llReports;
        this.tvReportsEmpty = tvReportsEmpty;
    }

    public abstract void setIsDataShow(boolean isDataShow);
}
