/*
 * Abstract binding for a layout that holds only a ViewPager and has no variables.
 */
package com.cynovel.miaojizhang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;

public abstract class LayoutTypeChoiceBinding extends ViewDataBinding {

    /**
     * Final and set once, so it is the same pager for the binding's whole life.
     */
    public final ViewPager viewPager;

    protected LayoutTypeChoiceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
}
