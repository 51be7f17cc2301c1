/*
 * Holds the layout's RecyclerView in a public final field that the subclass constructor assigns
 * once the base ViewDataBinding is created; there are no bindable variables.
 */
package com.cynovel.miaojizhang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class FragmentTypeRecordsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected FragmentTypeRecordsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
