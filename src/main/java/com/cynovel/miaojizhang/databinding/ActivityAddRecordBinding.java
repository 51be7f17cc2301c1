/*
 * Binding for the add-record screen that exposes its six views with ids as final fields; it
 * declares no variables, so it only gives typed access to views.
 */
package com.cynovel.miaojizhang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

public abstract class ActivityAddRecordBinding extends ViewDataBinding {

    public final EditText edtRemark;

    public final FrameLayout flKeyboard;

    public final FrameLayout flTypeChoice;

    public final RadioGroup rgType;

    public final TextView tvDate;

    public final TextView tvMoney;

    /**
     * _localFieldCount is the number of observed fields, and the Impl passes 0.
     */
    protected ActivityAddRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                       EditText edtRemark, FrameLayout flKeyboard, FrameLayout flTypeChoice,
                                       RadioGroup rgType, TextView tvDate, TextView tvMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtRemark = edtRemark;
        this.flKeyboard = flKeyboard;
        this.flTypeChoice = flTypeChoice;
        this.rgType = rgType;
        this.tvDate = tvDate;
        this.tvMoney = tvMoney;
    }
}
