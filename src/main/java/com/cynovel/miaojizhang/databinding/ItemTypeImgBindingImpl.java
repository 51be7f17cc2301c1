/*
 * Binds a TypeImgBean to a LinearLayout row whose TextView tvName shows the bean's imgName and is
 * selected when isChecked is true. setTypeImg and setVariable mark dirty bit 0x1 and request a
 * rebind, while invalidateAll marks 0x2. executeBindings takes and clears the bits under the lock,
 * reads both bean fields, then applies the selection and the text when either bit is set.
 */
package com.cynovel.miaojizhang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynovel.miaojizhang.BR;
import com.cynovel.miaojizhang.ui.addtype.TypeImgBean;

public class ItemTypeImgBindingImpl extends ItemTypeImgBinding  {

    /**
     * Both are null because the layout has no included layouts and no id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemTypeImgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Index 0 is the root LinearLayout, and index 1 is the TextView handed to the superclass
        // as tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTypeImgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Queues the first bind. With no bean set, the row shows no text and is not selected.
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
        // Only BR.typeImg is recognized. Other ids return false and change nothing.
        if (BR.typeImg == variableId) {
            setTypeImg((TypeImgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTypeImg(TypeImgBean TypeImg) {
        this.mTypeImg = TypeImg;
        synchronized(this) {
            // OR-ing keeps any waiting invalidation bit, so both updates reach the same pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.typeImg);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock lets a set made during this pass schedule the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TypeImgBean typeImg = mTypeImg;
        String typeImgImgName = null;
        // Defaults to false, so a null bean turns the selection off instead of keeping an earlier
        // state.
        boolean typeImgIsChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // Both values come from the same bean reference taken above, so the text and the
                // selection match within one pass.
                if (typeImg != null) {
                    // read typeImg.imgName
                    typeImgImgName = typeImg.imgName;
                    // read typeImg.isChecked
                    typeImgIsChecked = typeImg.isChecked;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            this.tvName.setSelected(typeImgIsChecked);
            // Example: after setTypeImg, 0x1 & 0x3 = 0x1, so the selection and the text are both
            // rewritten even if only isChecked differs.
            TextViewBindingAdapter.setText(this.tvName, typeImgImgName);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes inside the bean are not observed. For a toggled isChecked to show, the
        // caller must call setTypeImg again or call invalidateAll.
        return false;
    }
}
