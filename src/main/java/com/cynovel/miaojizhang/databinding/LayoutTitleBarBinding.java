/*
 * Abstract binding for a title bar with a close ImageButton and a title TextView. It keeps the
 * bindable title string in mTitle, which subclasses fill through setTitle.
 */
package com.cynovel.miaojizhang.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public abstract class LayoutTitleBarBinding extends ViewDataBinding {
    /**
     * The binding writes nothing to this button. It is exposed so callers can work with the view
     * directly.
     */
    public final ImageButton ibtClose;
    public final TextView tvTitle;

    /**
     * Bindable, so it can be set through setVariable with BR.title. It stays null until set.
     */
    @Bindable
    protected String mTitle;

    protected LayoutTitleBarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageButton ibtClose
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibtClose = ibtClose;
        this.tvTitle = tvTitle;
    }

    public abstract void setTitle(String title);
}
