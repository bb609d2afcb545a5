/*
 * Keeps the mirror screen's views in step with four observables of MirrorViewModel: a title text,
 * two visibility switches, and a progress value shown both as a bar and as a staged label. A
 * change to any observable or to the vm sets dirty bits, through onFieldChange or setVm, and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock, re-reads only
 * the groups whose masks match, and writes only the matching views. The progress label is built in
 * up to three comparison steps, and each step runs only when the one before it went past its
 * threshold.
 */
package com.kt.changeface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kt.changeface.BR;
import com.kt.changeface.R;

/**
 * Binds MirrorViewModel's title, isShow2, progress and isCreating observables to the views. Dirty
 * bits: 0x1 title, 0x2 isShow2, 0x4 progress, 0x8 isCreating, 0x10 vm, 0x20 full refresh. Bits from 0x40
 * upward are set only inside one executeBindings pass, to record which branch a comparison took.
 */
public class ActivityMirrorBindingImpl extends ActivityMirrorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here have an id but no binding expression, so mapBindings finds them by id
        // and puts them in slots 6 to 10.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
        sViewsWithIds.put(R.id.iv_face1, 9);
        sViewsWithIds.put(R.id.iv_face2, 10);
    }

    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView2;
    private final com.kt.changeface.widget.round.RoundFrameLayout mboundView4;
    private long mDirtyFlags = -1L;

    public ActivityMirrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: the root in 0, the five views with expressions in 1 to 5, and the
        // five id-only views in 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMirrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots: title (0), isShow2 (1), progress (2) and
        // isCreating (3), matching the cases of onFieldChange.
        super(bindingComponent, root, 4
            , (com.youth.banner.Banner) bindings[7], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[10]
            , (com.kt.changeface.widget.colorfulprogressbar.ColorfulProgressbar) bindings[3], (androidx.appcompat.widget.Toolbar) bindings[6], (com.coorchice.library.SuperTextView) bindings[8]
            , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the binding tags of the bound views stops a later mapBindings from treating
        // them as unbound tagged views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.kt.changeface.widget.round.RoundFrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        this.tvProgress.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, but it lies in every group mask (0x31, 0x32,
                // 0x34, 0x38), so the next pass re-reads all four observables.
                mDirtyFlags = 0x20L;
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
            setVm((com.kt.changeface.view.mirror.MirrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kt.changeface.view.mirror.MirrorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 lies in every group mask, so a new vm (or null) makes the next pass read each
            // observable again from that vm and move its registration to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsShow2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmProgress((androidx.databinding.ObservableLong) object, fieldId);
            case 3 :
                return onChangeVmIsCreating((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> Vmtitle, int fieldId) {
        // fieldId 0 is the whole-value change that these observable types report on set; any other
        // id is ignored, and false means nothing was marked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShow2(androidx.databinding.ObservableBoolean Vmshow2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgress(androidx.databinding.ObservableLong Vmprogress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCreating(androidx.databinding.ObservableBoolean Vmcreating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a change arriving during this
            // pass sets fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        long vmProgressGetValue = 0;
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableBoolean vmShow2 = null;
        com.kt.changeface.view.mirror.MirrorViewModel vm = mVm;
        androidx.databinding.ObservableLong vmProgress = null;
        boolean vmIsCreatingGet = false;
        boolean vmShow2Get = false;
        int vmShow2GetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmIsCreating = null;
        int vmIsCreatingGetViewVISIBLEViewGONE = 0;
        boolean vmProgressGetValueLessThanEquals20 = false;
        boolean vmProgressGetValueLessThanEquals50 = false;
        boolean vmProgressGetValueLessThanEquals90 = false;
        java.lang.String progressStage = null;
        java.lang.String progressText = null;

        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                        if (vm != null) {
                            // read vm.title
                            vmTitle = vm.getTitle();
                        }
                        // Moves the slot-0 listener to the current title observable, so its later
                        // changes reach onFieldChange as case 0; with no vm the slot holds null
                        // and the text becomes null.
                        updateRegistration(0, vmTitle);

                        if (vmTitle != null) {
                            // read vm.title.get()
                            vmTitleGet = vmTitle.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (vm != null) {
                            // read vm.isShow2
                            vmShow2 = vm.isShow2();
                        }
                        updateRegistration(1, vmShow2);

                        if (vmShow2 != null) {
                            // read vm.isShow2.get()
                            vmShow2Get = vmShow2.get();
                        }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(vmShow2Get) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                        // read vm.isShow2.get()? View.VISIBLE : View.GONE
                        vmShow2GetViewVISIBLEViewGONE = ((vmShow2Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // With no vm, progress stays 0, so the label falls into the first stage and ends
                // in "0%".
                if ((dirtyFlags & 0x34L) != 0) {
                        if (vm != null) {
                            // read vm.progress
                            vmProgress = vm.getProgress();
                        }
                        updateRegistration(2, vmProgress);

                        if (vmProgress != null) {
                            // read vm.progress.get()
                            vmProgressGetValue = vmProgress.get();
                        }

                        // read vm.progress.get() <= 20
                        vmProgressGetValueLessThanEquals20 = (vmProgressGetValue) <= (20);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(vmProgressGetValueLessThanEquals20) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                // 0x40 records that progress is above 20, and only then does the
                                // block at the 50 threshold run.
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (vm != null) {
                            // read vm.isCreating
                            vmIsCreating = vm.isCreating();
                        }
                        updateRegistration(3, vmIsCreating);

                        if (vmIsCreating != null) {
                            // read vm.isCreating.get()
                            vmIsCreatingGet = vmIsCreating.get();
                        }
                    if((dirtyFlags & 0x38L) != 0) {
                        if(vmIsCreatingGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                        // read vm.isCreating.get()? View.VISIBLE : View.GONE
                        vmIsCreatingGetViewVISIBLEViewGONE = ((vmIsCreatingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // This block re-reads the progress value on its own, so it does not depend on the earlier
        // block having left it in the local.
        if ((dirtyFlags & 0x40L) != 0) {
                    if (vm != null) {
                        // read vm.progress
                        vmProgress = vm.getProgress();
                    }
                    updateRegistration(2, vmProgress);

                    if (vmProgress != null) {
                        // read vm.progress.get()
                        vmProgressGetValue = vmProgress.get();
                    }

                    // read vm.progress.get() <= 50
                    vmProgressGetValueLessThanEquals50 = (vmProgressGetValue) <= (50);
                if((dirtyFlags & 0x40L) != 0) {
                    if(vmProgressGetValueLessThanEquals50) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }

        // 0x400 is set only when progress is above 50, so the 90 split is reached only from the 50
        // branch.
        if ((dirtyFlags & 0x400L) != 0) {

                    // read vm.progress.get() <= 90
                    vmProgressGetValueLessThanEquals90 = (vmProgressGetValue) <= (90);
                if((dirtyFlags & 0x400L) != 0) {
                    if(vmProgressGetValueLessThanEquals90) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    progressStage = ((vmProgressGetValueLessThanEquals90) ? ("\u6b63\u5728\u5236\u4f5c...") : ("\u6b63\u5728\u5408\u6210\u6700\u7ec8\u6548\u679c"));
        }

        // When progress is 20 or less, 0x40 is clear and the stage is nulled; this is harmless,
        // because the label at the 20 threshold uses its own literal instead.
        if ((dirtyFlags & 0x40L) != 0) {
                if(vmProgressGetValueLessThanEquals50) {
                        progressStage = "\u6b63\u5728\u5206\u6790\u9762\u90e8\u4fe1\u606f...";
                }
        }
        else {
                progressStage = null;
        }

        if ((dirtyFlags & 0x34L) != 0) {

                // stage text for the current progress, followed by the percentage
                progressText = ((vmProgressGetValueLessThanEquals20) ? ("\u6b63\u5728\u51c6\u5907\u7d20\u6750...") : (progressStage)) + vmProgressGetValue + "%";
        }

        // Each view is written only when its group mask matches, so a title change alone touches
        // nothing but tvTitle.
        if ((dirtyFlags & 0x38L) != 0) {
            // The LinearLayout in slot 2 is shown only while isCreating is true; otherwise it is
            // GONE and takes no space.
            this.mboundView2.setVisibility(vmIsCreatingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The rounded frame in slot 4 follows isShow2 in the same way, VISIBLE or GONE.
            this.mboundView4.setVisibility(vmShow2GetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The bar and its label share mask 0x34, so they always show the same progress value.
            this.progressBar.setProgress(vmProgressGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, progressText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
    }
}
