/*
 * Keeps the mirror result screen in step with a MirrorResultViewModel through the bits in
 * mDirtyFlags. setVm, invalidateAll and the vm.image callback set bits under the object's lock and
 * request a rebind. executeBindings later takes and clears the bits and rereads only the groups
 * they touch: the image under mask 0x7, and the share and save listeners under mask 0x6. The
 * constructor maps the views, clears their tags and calls invalidateAll before any pass runs.
 */
package com.kt.changeface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kt.changeface.BR;
import com.kt.changeface.R;

/**
 * Binds MirrorResultViewModel: the result image and the share and save click listeners. Dirty
 * bits: 0x1 vm.image, 0x2 vm, 0x4 full refresh.
 */
public class ActivityMirrorResultBindingImpl extends ActivityMirrorResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 are matched by id. Slots 0 to 3 are the root and the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final com.coorchice.library.SuperTextView mboundView3;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityMirrorResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the view array: the four tagged slots plus the two id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMirrorResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable is tracked: vm.image in local field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[4], (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only served to locate views in mapBindings; the root gets a binding tag back
        // from setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.coorchice.library.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping pending bits; nothing is lost because 0x4
                // falls in both masks, 0x7 and 0x6.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than BR.vm, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 3 is the binding id of "vm"
        if (BR.vm == variableId) {
            setVm((com.kt.changeface.view.mirror.MirrorResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kt.changeface.view.mirror.MirrorResultViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies in both masks, so a new vm rereads the image and both listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.databinding.ObservableField<java.lang.String> VmImage, int fieldId) {
        // ObservableField.set notifies with field id 0; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that lands during
            // this pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vmSaveImage = null;
        com.kt.changeface.view.mirror.MirrorResultViewModel vm = mVm;
        android.view.View.OnClickListener vmShareImg = null;
        androidx.databinding.ObservableField<java.lang.String> vmImage = null;
        java.lang.String vmImageGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.image
                    vmImage = vm.getImage();
                }
                // Moves listener slot 0 onto the current image field, or clears it when vm or the
                // field is null, so later set calls on that field raise 0x1.
                updateRegistration(0, vmImage);


                if (vmImage != null) {
                    // read vm.image.get()
                    vmImageGet = vmImage.get();
                }
            // Example: vm.image.set raises only 0x1, and 0x1 & 0x6 is 0, so the listeners are
            // neither reread nor reset.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm.saveImage
                        vmSaveImage = vm.getSaveImage();
                        // read vm.shareImg
                        vmShareImg = vm.getShareImg();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // A null or empty url loads nothing and leaves the image as it was.
            com.kt.changeface.utils.DatabingUtilsKt.setImageUrl(this.mboundView1, vmImageGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no vm both listeners are null, which removes click handling from the two views.
            this.mboundView2.setOnClickListener(vmShareImg);
            this.mboundView3.setOnClickListener(vmSaveImage);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.image
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
