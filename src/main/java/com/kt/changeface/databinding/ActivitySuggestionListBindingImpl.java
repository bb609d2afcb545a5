/*
 * Concrete binding for the feedback-history layout. mapBindings fills a four-slot array with the
 * root and the three id views, and the private constructor casts these into the base fields. The
 * constructor then calls invalidateAll, which sets mDirtyFlags and requests a rebind.
 * executeBindings only clears the flags, and hasPendingBindings reports whether they are nonzero.
 * No variable or observable field feeds any view.
 */
package com.kt.changeface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kt.changeface.R;

/**
 * Binding for the feedback history layout with no expressions, so there is nothing to update after
 * inflation.
 */
public class ActivitySuggestionListBindingImpl extends ActivitySuggestionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // The slot numbers put here are the indexes the sub constructor reads from bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // Main Constructor
    public ActivitySuggestionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the root LinearLayout, and 1 to 3 are the id-only toolbar, refreshLayout
        // and rv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Sub Constructor
    private  ActivitySuggestionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are passed; the cast order must match the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag, then calling setRootTag, leaves this binding associated with
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Guarantees one binding pass after construction, even though it updates nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock that hasPendingBindings and executeBindings use, so the
        // check and clear cannot interleave with it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so there is never a change to handle.
        return false;
    }

    /**
     * Only clears the flags, so hasPendingBindings turns false after the first pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
