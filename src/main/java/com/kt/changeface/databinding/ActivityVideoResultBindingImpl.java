/*
 * Binds a VideoResultViewModel to its layout by giving the model's share and save click listeners
 * to an image view and a SuperTextView. There are no observable fields to watch, so only setVm and
 * invalidateAll mark the binding dirty, and executeBindings reads both listeners once per pass.
 */
package com.kt.changeface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kt.changeface.BR;
import com.kt.changeface.R;

public class ActivityVideoResultBindingImpl extends ActivityVideoResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with IDs take slots 3 to 5 of the six-slot bindings array, and slots 0 to 2 hold
        // the root LinearLayout and the two clickable views.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.video, 5);
    }

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final com.coorchice.library.SuperTextView mboundView2;
    /**
     * Bit 0x1 marks a new model and 0x2 a full refresh. The constructor's invalidateAll replaces
     * the starting all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityVideoResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVideoResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is registered for change tracking.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[3], (android.widget.TextView) bindings[4], (com.kt.changeface.widget.JzvdStdAssert) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.coorchice.library.SuperTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask tested in executeBindings, so the next pass
                // reapplies both listeners.
                mDirtyFlags = 0x2L;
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
        // 3 is the binding id of "vm"
        if (BR.vm == variableId) {
            setVm((com.kt.changeface.view.video.VideoResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kt.changeface.view.video.VideoResultViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Any model swap, including to null, reapplies both listeners on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because nothing is registered, so field changes never trigger a
        // rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vmSaveVideo = null;
        com.kt.changeface.view.video.VideoResultViewModel vm = mVm;
        android.view.View.OnClickListener vmShareVideo = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both listeners stay null, so the pass removes the click
                // listeners from both views.
                if (vm != null) {
                    // read vm.saveVideo
                    vmSaveVideo = vm.getSaveVideo();
                    // read vm.shareVideo
                    vmShareVideo = vm.getShareVideo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The ImageView gets the share listener and the SuperTextView the save listener. If
            // the model later returns different listeners, the views keep the old ones until setVm
            // or invalidateAll runs again.
            this.mboundView1.setOnClickListener(vmShareVideo);
            this.mboundView2.setOnClickListener(vmSaveVideo);
        }
    }
}
