/*
 * Abstract binding for a layout with one bindable variable, a RecordType. Subclasses store it in
 * mRecordType through setRecordType, and getRecordType returns whatever was last stored.
 */
package com.cynovel.miaojizhang.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cynovel.miaojizhang.database.entity.RecordType;

public abstract class ItemTypeBinding extends ViewDataBinding {

    /**
     * Marked bindable so the variable can be set by its BR id. It stays null until a caller sets
     * it.
     */
    @Bindable
    protected RecordType mRecordType;

    protected ItemTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRecordType(RecordType recordType);

    public RecordType getRecordType() {
        return mRecordType;
    }
}
