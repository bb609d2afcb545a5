/*
 * Concrete binding for item_face_img. The constructor maps the row's tagged views into four slots,
 * and a dirty-flag word records what changed until executeBindings pushes the Bitmap into the face
 * ImageView. setItem and invalidateAll both set a flag under the object's lock and then call
 * requestRebind. executeBindings takes the flags and clears them under the same lock, then draws
 * slot 1 when the item bit or the full-rebind bit is set.
 */
package com.kt.changeface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kt.changeface.BR;
import com.kt.changeface.R;

public class ItemFaceImgBindingImpl extends ItemFaceImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings uses these ids to place the select ring and the delete mark in slots 2 and
        // 3, and the constructor hands those slots to the base type.
        sViewsWithIds.put(R.id.iv_select, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemFaceImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root (0), the face (1), and the id-only select ring (2) and delete
        // mark (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemFaceImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: item is a plain Bitmap rather than an observable, so there is nothing
        // to watch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only mapBindings needs the binding tag, so it is cleared once the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later bind call on the same view finds it.
        setRootTag(root);
        // Marks the row dirty, so the first pass runs even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is assigned rather than OR-ed: bit 1 (0x2) is the full-rebind flag, and the
            // 0x3 mask in executeBindings treats it like an item change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is known, and any other id returns false. A value that is not a Bitmap
        // fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((android.graphics.Bitmap) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable android.graphics.Bitmap Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR-ing bit 0 keeps a full-rebind bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * The constructor registers 0 observable fields, so no field change is handled here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setItem during binding leaves a
        // fresh flag and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Bitmap item = mItem;

        // For example, after setItem alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // image is redrawn. The initial 0x2 passes the same test.
        if ((dirtyFlags & 0x3L) != 0) {

            // setCircleUrl2 takes a non-null Bitmap, so a null item (an undecodable path) is not
            // passed on and the view keeps what it showed.
            if (item != null) {
                com.kt.changeface.utils.DatabingUtilsKt.setCircleUrl2(this.mboundView1, item);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
