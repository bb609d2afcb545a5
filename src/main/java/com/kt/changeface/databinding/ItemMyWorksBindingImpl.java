/*
 * Binds a MyWorksRecord to a list row that shows a checkbox icon, a thumbnail image and a type
 * icon under a ConstraintLayout root. setItem and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits under the object lock and reads the
 * record's type, replaceImg and isSelect. It then pushes the chosen drawables and the image URL to
 * the views. Bit 0x1 marks a new item and bit 0x2 a full invalidation, and every view update here
 * runs when either bit is set.
 */
package com.kt.changeface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.kt.changeface.BR;
import com.kt.changeface.R;
import com.kt.changeface.utils.DatabingUtilsKt;

public class ItemMyWorksBindingImpl extends ItemMyWorksBinding {

    /**
     * No included layouts are merged into this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the tv_tip view, which has no binding expression, to slot 4 of the array that
        // mapBindings fills; slots 0 to 3 hold the tagged views.
        sViewsWithIds.put(R.id.tv_tip, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 3 of the mapped views, kept here rather than in the base class, which receives slots 1,
     * 2 and 4.
     */
    @NonNull
    private final android.widget.ImageView ivType;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemMyWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns five view slots, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets zero observable local fields, plus ivCheck from slot 2, ivImg from
        // slot 1 and tv_tip from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the layout's binding markers from each bound view once it has
        // been mapped.
        this.ivCheck.setTag(null);
        this.ivImg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivType = (android.widget.ImageView) bindings[3];
        this.ivType.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views show the empty-item state (the unchecked icon and
        // the video icon) even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial -1 (all bits set) becomes just the
                // full-rebind bit 0x2; either value makes hasPendingBindings return true.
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
            setItem((com.kt.changeface.bean.MyWorksRecord) variable);
        }
        else {
            // Any id other than BR.item returns false, so a caller can tell that this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.kt.changeface.bean.MyWorksRecord item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; the lock pairs with the read-and-clear in
            // executeBindings, so a concurrent set is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so field change events
        // never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then cleared under the lock, so a setItem that arrives
            // during this pass sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemReplaceImg = null;
        android.graphics.drawable.Drawable itemIsSelectIvCheckAndroidDrawableIcCheckboxPressedIvCheckAndroidDrawableIcUncheck = null;
        int itemType = 0;
        android.graphics.drawable.Drawable itemTypeInt1IvTypeAndroidDrawableIcPhotoIvTypeAndroidDrawableIcVideo = null;
        // mItem is read once, so all three values come from the same record.
        com.kt.changeface.bean.MyWorksRecord item = mItem;
        boolean itemIsSelect = false;
        boolean itemTypeInt1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stand: type 0, no image URL, not selected.
                if (item != null) {
                    // read item.type
                    itemType = item.getType();
                    // read item.replaceImg
                    itemReplaceImg = item.getReplaceImg();
                    // read item.isSelect
                    itemIsSelect = item.isSelect();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read item.type == 1
            itemTypeInt1 = (itemType) == (1);
            // read item.isSelect ? @drawable/ic_checkbox_pressed : @drawable/ic_uncheck
            itemIsSelectIvCheckAndroidDrawableIcCheckboxPressedIvCheckAndroidDrawableIcUncheck = itemIsSelect ? AppCompatResources.getDrawable(ivCheck.getContext(), R.drawable.ic_checkbox_pressed) : AppCompatResources.getDrawable(ivCheck.getContext(), R.drawable.ic_uncheck);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTypeInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read item.type == 1 ? @drawable/ic_photo : @drawable/ic_video
            itemTypeInt1IvTypeAndroidDrawableIcPhotoIvTypeAndroidDrawableIcVideo = itemTypeInt1 ? AppCompatResources.getDrawable(ivType.getContext(), R.drawable.ic_photo) : AppCompatResources.getDrawable(ivType.getContext(), R.drawable.ic_video);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: type 1 with isSelect true gives ic_checkbox_pressed and ic_photo; type 2
            // with isSelect false gives ic_uncheck and ic_video, since any type other than 1 takes
            // the video icon.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheck, itemIsSelectIvCheckAndroidDrawableIcCheckboxPressedIvCheckAndroidDrawableIcUncheck);
            // Hands the replaceImg URL, which may be null, and 10f to DatabingUtilsKt.setRoundUrl
            // for ivImg.
            DatabingUtilsKt.setRoundUrl(this.ivImg, itemReplaceImg, 10f);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivType, itemTypeInt1IvTypeAndroidDrawableIcPhotoIvTypeAndroidDrawableIcVideo);
        }
    }
}
