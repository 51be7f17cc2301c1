/*
 * Abstract binding for a layout that shows a RecordType. It exposes the name TextView as tvName
 * and keeps the record type in mRecordType, which subclasses fill through setRecordType.
 */
package com.cynovel.miaojizhang.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cynovel.miaojizhang.database.entity.RecordType;

public abstract class ItemTypeManageBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor, so callers can reach the same view the binding
     * writes to.
     */
    public final TextView tvName;

    @Bindable
    protected RecordType mRecordType;

    protected ItemTypeManageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    public abstract void setRecordType(RecordType recordType);
}
