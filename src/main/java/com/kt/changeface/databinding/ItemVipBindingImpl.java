/*
 * Fills an item_vip row from a VipBean. The image URL goes to the ImageView, the title and
 * subtitle go to two text views, and the price, prefixed with ￥, goes to an unnamed TextView held
 * in mboundView4. The constructor resolves nine view slots, hands eight of them to the
 * ItemVipBinding superclass, keeps slot 4 itself, and forces a first refresh with invalidateAll.
 * After that, setItem sets the item flag and requests a rebind, and executeBindings reads the bean
 * once and writes every bound view in a single pass.
 */
package com.kt.changeface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kt.changeface.BR;
import com.kt.changeface.R;

public class ItemVipBindingImpl extends ItemVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that carry an id but no expression get slots 5 to 8, after the tagged slots 0 to
        // 4, which is why mapBindings is told to allocate 9.
        sViewsWithIds.put(R.id.v1, 5);
        sViewsWithIds.put(R.id.fl_bg, 6);
        sViewsWithIds.put(R.id.ll_price, 7);
        sViewsWithIds.put(R.id.tv_price1, 8);
    }

    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.kt.changeface.widget.round.RoundFrameLayout) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.coorchice.library.SuperTextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[5]
        );
        // Only the five tagged views, the root included, have their tags cleared; the four id-only
        // views in slots 5 to 8 are left untouched.
        this.iv.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlBg.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setItem((com.kt.changeface.bean.VipBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.kt.changeface.bean.VipBean Item) {
        this.mItem = Item;
        synchronized (this) {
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
            mDirtyFlags = 0;
        }
        com.kt.changeface.bean.VipBean item = mItem;
        java.lang.String itemPriceString = null;
        java.lang.String itemTitle = null;
        java.lang.String mboundView4PriceString = null;
        java.lang.String itemSubTitle = null;
        java.lang.String itemImage = null;

        // After setItem the flags are 0x1 and after invalidateAll they are 0x2. Either value gives
        // a nonzero result with 0x3, so both paths reach the reads and writes below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.priceString
                    itemPriceString = item.getPriceString();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                }

                // The concatenation runs even when item is null, so a missing bean shows ￥
                // followed by the text null instead of an empty price.
                mboundView4PriceString = "￥" + itemPriceString;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.kt.changeface.utils.DatabingUtilsKt.setImageUrl(this.iv, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4PriceString);
            // tvPrice receives the subtitle, while the ￥-prefixed price string goes to
            // mboundView4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
