/*
 * Abstract binding for a page layout that holds a CircleIndicator and a RecyclerView and has no
 * bindable variables. It only hands the two views to callers as final fields fixed at
 * construction.
 */
package com.cynovel.miaojizhang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cynovel.miaojizhang.view.CircleIndicator;

public abstract class LayoutTypePageBinding extends ViewDataBinding {

    /**
     * Stored as passed in; the binding does not configure it.
     */
    public final CircleIndicator indicator;

    /**
     * Stored as passed in. Its adapter and layout manager are left for callers to set.
     */
    public final RecyclerView recyclerView;

    protected LayoutTypePageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                    CircleIndicator indicator, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.recyclerView = recyclerView;
    }
}
