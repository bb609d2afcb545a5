/*
 * Binds a ModelRecordBean to a search-result row: its modelImg URL goes to a cover image and its
 * modelName goes to a text view. setItem marks bit 0x1 and invalidateAll marks bit 0x2 in
 * mDirtyFlags, and each then requests a rebind. executeBindings reads the record once and updates
 * both views whenever either bit is set.
 */
package com.kt.changeface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kt.changeface.BR;
import com.kt.changeface.utils.DatabingUtilsKt;

public class ItemSearchListBindingImpl extends ItemSearchListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // All three views carry binding tags, so no id-only lookups are needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivCover;
    @NonNull
    private final android.widget.TextView tvName;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the cover image at 1 and the name text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivCover = (android.widget.ImageView) bindings[1];
        this.ivCover.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // The first full bind runs with a null item, so the name text is cleared and a null URL
        // goes to the cover.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with the full-bind bit 0x2.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: item
        if (BR.item == variableId) {
            setItem((com.kt.changeface.bean.ModelRecordBean) variable);
        }
        else {
            // Any id other than BR.item is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.kt.changeface.bean.ModelRecordBean item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 marks a new record; the OR keeps a pending 0x2 in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setItem made during this pass schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemModelName = null;
        java.lang.String itemModelImg = null;
        com.kt.changeface.bean.ModelRecordBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both null.
                if (item != null) {
                    // read item.modelName
                    itemModelName = item.getModelName();
                    // read item.modelImg
                    itemModelImg = item.getModelImg();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL, which may be null, and 10f go to DatabingUtilsKt.setRoundUrl for the cover
            // view.
            DatabingUtilsKt.setRoundUrl(this.ivCover, itemModelImg, 10f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemModelName);
        }
    }
}
