/*
 * Binds a SuggestionDetailBean to a row of three texts (state, time and type) on a rounded root.
 * setItem sets bit 0x1 and invalidateAll sets bit 0x2. When either bit is set, executeBindings
 * reads stateString, typeString, time and state from the bean. It then updates all three texts and
 * the state view's visibility. A state of 0 hides the state text, and any other state shows it.
 */
package com.kt.changeface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.kt.changeface.BR;

public class ItemSuggestionListBindingImpl extends ItemSuggestionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // All bound views carry tags, so no id-only view needs mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.kt.changeface.widget.round.RoundConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvState;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemSuggestionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, tvType at 1, tvTime at 2 and tvState at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSuggestionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvTime comes from slot 2 and tvType from slot 1, matching the base constructor's order
        // of time then type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (com.kt.changeface.widget.round.RoundConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvState is held here, not in the base class, so the base type does not expose it.
        this.tvState = (android.widget.TextView) bindings[3];
        this.tvState.setTag(null);
        this.tvTime.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // The first bind has no item, so the texts are cleared and tvState is hidden because state
        // defaults to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2, which replaces the initial -1.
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
            setItem((com.kt.changeface.bean.SuggestionDetailBean) variable);
        }
        else {
            // Any id other than BR.item is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.kt.changeface.bean.SuggestionDetailBean item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 is ORed in, so a pending full bind is kept.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared together under the lock, so a set made during
            // binding is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemStateString = null;
        int itemStateInt0ViewGONEViewVISIBLE = 0;
        int itemState = 0;
        java.lang.String itemTimeString = null;
        java.lang.String itemTypeString = null;
        com.kt.changeface.bean.SuggestionDetailBean item = mItem;
        boolean itemStateInt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves state at 0, so the row falls into the hidden case below.
                if (item != null) {
                    // read item.stateString
                    itemStateString = item.getStateString();
                    // read item.typeString
                    itemTypeString = item.getTypeString();
                    // read item.time
                    itemTimeString = item.getTime();
                    // read item.state
                    itemState = item.getState();
                }
                // read item.state == 0
                itemStateInt0 = itemState == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStateInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read item.state == 0 ? View.GONE : View.VISIBLE
            itemStateInt0ViewGONEViewVISIBLE = itemStateInt0 ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, itemStateString);
            // Example: state 0 gives GONE, while state 2 gives VISIBLE with stateString shown; the
            // text is set even when the view is hidden.
            this.tvState.setVisibility(itemStateInt0ViewGONEViewVISIBLE);
            // time is passed as read, or as null when there is no item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemTypeString);
        }
    }
}
