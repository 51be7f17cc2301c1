/*
 * Binds a title string to tvTitle inside a RelativeLayout title bar and maps the close button by
 * its id. setTitle and setVariable mark bit 0x1 and request a rebind, while invalidateAll marks
 * 0x2. executeBindings takes and clears the bits under the lock and sets the title text when
 * either is set.
 */
package com.cynovel.miaojizhang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynovel.miaojizhang.BR;
import com.cynovel.miaojizhang.R;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The close button has no binding expression, so it is found by its view id and stored at
        // index 2, after the root at 0 and the title at 1.
        sViewsWithIds.put(R.id.ibt_close, 2);
    }
    // views
    private final RelativeLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public LayoutTitleBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the title and the close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutTitleBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views found by tag are cleared. The close button was found by id.
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first bind writes a null title, which clears the text until setTitle is called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            // Only BR.title is handled. Other ids return false.
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR-ing keeps any pending invalidation bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping under the lock keeps a title set during this pass for the next one.
            mDirtyFlags = 0;
        }
        // Used as it is. A null title clears the text view.
        String title = mTitle;

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
