/*
 * Abstract binding for a keyboard layout. It exposes the TextView tvAffirm and keeps a nullable
 * Boolean mAffirmEnable for it, which subclasses store through setAffirmEnable and getAffirmEnable
 * reads back.
 */
package com.cynovel.miaojizhang.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class LayoutKeyboardBinding extends ViewDataBinding {

    public final TextView tvAffirm;

    /**
     * A boxed Boolean, so it may be null. The implementation treats null as false.
     */
    @Bindable
    protected Boolean mAffirmEnable;

    protected LayoutKeyboardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                    TextView tvAffirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAffirm = tvAffirm;
    }

    public abstract void setAffirmEnable(Boolean affirmEnable);

    public Boolean getAffirmEnable() {
        return mAffirmEnable;
    }
}
