/*
 * Shows a VIP-dependent header and two click targets for a video view model, with isVip as the
 * only observed value. setVm stores the model, sets its bit and asks for a rebind. A change inside
 * the isVip observable reaches onChangeVmIsVip through onFieldChange and sets another bit.
 * executeBindings takes a snapshot of the flags and clears them under the lock. It then reads from
 * the model only what the set bits need, and applies listeners and visibility to the tagged views.
 * The indicator and view pager are found by id and handed to the base class, with nothing bound to
 * them here.
 */
package com.kt.changeface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kt.changeface.BR;
import com.kt.changeface.R;

/**
 * Binds a VideoViewModel. Bits of mDirtyFlags: 0x1 isVip, 0x2 vm replaced, 0x4 full invalidate;
 * 0x7 covers all three.
 */
public class FragmentVideoBindingImpl extends FragmentVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    // Main Constructor
    public FragmentVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // Sub Constructor
    private  FragmentVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the isVip observable registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has captured it into the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidate bit is part of both the 0x6 and 0x7 masks in
                // executeBindings, so every listener and visibility gets recomputed.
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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.kt.changeface.view.main.video.VideoViewModel) variable);
        }
        else {
            // Any other id returns false, so callers can tell the variable was not accepted.
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.kt.changeface.view.main.video.VideoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread both click listeners and isVip from the new
            // model, including a null model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whatever updateRegistration(0, ...) last attached, which is the
                // isVip observable; other ids report no change.
                return onChangeVmIsVip((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsVip(androidx.databinding.ObservableBoolean VmIsVip, int fieldId) {
        // ObservableBoolean signals a value change with field id 0, and only that case marks isVip
        // dirty; returning true lets the base class schedule a rebind.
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
            // Copying and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsVipViewVISIBLEViewGONE = 0;
        boolean vmIsVipGet = false;
        com.kt.changeface.view.main.video.VideoViewModel vm = mVm;
        int vmIsVipViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener vmClickVip = null;
        android.view.View.OnClickListener vmClickSearch = null;
        androidx.databinding.ObservableBoolean vmIsVip = null;

        // The listeners depend only on which model is set, so when only the isVip bit 0x1 is set,
        // this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {


                if (vm != null) {
                    // read vm.clickVip()
                    vmClickVip = vm.getClickVip();
                    // read vm.clickSearch()
                    vmClickSearch = vm.getClickSearch();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read vm.isVip()
                vmIsVip = vm != null ? vm.isVip() : null;
                // Re-registering slot 0 moves the change listener to the current model's
                // observable; with a null model, null is registered.
                updateRegistration(0, vmIsVip);


                // A null observable leaves vmIsVipGet false, which gives the non-VIP layout:
                // mboundView1 visible and mboundView2 gone.
                if (vmIsVip != null) {
                    // read vm.isVip().get()
                    vmIsVipGet = vmIsVip.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmIsVipGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read vm.isVip() ? VISIBLE : GONE
                vmIsVipViewVISIBLEViewGONE = ((vmIsVipGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.isVip() ? GONE : VISIBLE
                vmIsVipViewGONEViewVISIBLE = ((vmIsVipGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model both listeners are null, so the earlier click handlers are
            // replaced.
            this.mboundView1.setOnClickListener(vmClickVip);
            this.mboundView3.setOnClickListener(vmClickSearch);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isVip true hides mboundView1 (GONE) and shows mboundView2 (VISIBLE); false
            // does the reverse.
            this.mboundView1.setVisibility(vmIsVipViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(vmIsVipViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
