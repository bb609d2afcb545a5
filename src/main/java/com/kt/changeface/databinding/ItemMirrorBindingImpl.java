/*
 * Binds one ModelRecordBean to a row with an image and a name text. setItem stores the bean, sets
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock. If either bit is set, it reads modelImg and modelName from the
 * current bean and pushes them to the image and text views. Changes made inside the bean after it
 * is set do not update the row until setItem or invalidateAll is called again.
 */
package com.kt.changeface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.kt.changeface.BR;

public class ItemMirrorBindingImpl extends ItemMirrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is found by id; all three views come from binding tags, which is why mapBindings
        // is sized 3.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMirrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMirrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidate bit, and it falls inside the 0x3 mask, so the image
            // and the name are both reapplied.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.kt.changeface.bean.ModelRecordBean) variable);
        } else {
            // Any other id returns false, so callers can tell the item was not set.
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.kt.changeface.bean.ModelRecordBean Item) {
        this.mItem = Item;
        synchronized (this) {
            // Setting the same bean again still marks it dirty, so the row is redrawn from the
            // bean's current fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing together means a setItem call during this pass sets a new bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.kt.changeface.bean.ModelRecordBean item = mItem;
        java.lang.String itemModelName = null;
        java.lang.String itemModelImg = null;

        // Mask 0x3 covers an item change (0x1) or a full invalidate (0x2); with a null item both
        // strings stay null and null is pushed to both views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.modelName
                    itemModelName = item.getModelName();
                    // read item.modelImg
                    itemModelImg = item.getModelImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL and the fixed 10f argument go to setRoundUrl, which is declared in
            // DatabingUtilsKt.
            com.kt.changeface.utils.DatabingUtilsKt.setRoundUrl(this.mboundView1, itemModelImg, 10f);
            TextViewBindingAdapter.setText(this.mboundView2, itemModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
