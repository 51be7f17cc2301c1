/*
 * Binding for the settings screen, which exposes no views beyond the root and declares no
 * variables.
 */
package com.cynovel.miaojizhang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
