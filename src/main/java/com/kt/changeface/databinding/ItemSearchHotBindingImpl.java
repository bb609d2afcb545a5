/*
 * Binds a hot-search String to a single text view that is also the layout root, and sends taps on
 * it to an OnSearchHotClickListener. setItem sets dirty bit 0x1, setListener sets bit 0x2 and
 * invalidateAll sets bit 0x4. executeBindings writes the text when 0x1 or 0x4 is set and attaches
 * the click callback only on 0x4. The click callback reads mListener and mItem at tap time, so an
 * item or listener set after binding is still used without a rebind.
 */
package com.kt.changeface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.kt.changeface.BR;

public class ItemSearchHotBindingImpl extends ItemSearchHotBinding implements com.kt.changeface.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no id-only views; the root is the only mapped slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.coorchice.library.SuperTextView superTextView;
    /**
     * A single click callback kept for the binding's lifetime, built with this binding and source
     * id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemSearchHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view slot: the root text view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSearchHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields and no views are handed to the base class.
        super(bindingComponent, root, 0
            );
        this.superTextView = (com.coorchice.library.SuperTextView) bindings[0];
        this.superTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.kt.changeface.generated.callback.OnClickListener(this, 1);
        // Runs the first full bind, which is the pass that attaches mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 on its own covers both the text branch and the click-listener branch in
                // executeBindings.
                mDirtyFlags = 4L;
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
        // 1: item, 2: listener
        if (BR.item == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.kt.changeface.view.search.OnSearchHotClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.kt.changeface.view.search.OnSearchHotClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 schedules a pass, but no view update in executeBindings tests it; the click
            // callback picks up the new listener when a tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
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
            // The flags are read and cleared under the lock, so setters that run during this pass
            // schedule a later one.
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        com.kt.changeface.view.search.OnSearchHotClickListener listener = mListener;

        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs for a new item (0x1) or a full bind (0x4); a null item is passed straight to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.superTextView, item);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached on each full bind only; setItem or setListener calls on their own leave it
            // in place.
            this.superTextView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.kt.changeface.view.search.OnSearchHotClickListener listener = mListener;
        // item
        java.lang.String item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Example: with no listener set, a tap is ignored; once a listener is set, a tap passes it
        // the current mItem, which may be null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onSearchHotClickListener(item);
        }
    }
}
