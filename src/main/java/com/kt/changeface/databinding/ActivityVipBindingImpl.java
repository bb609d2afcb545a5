/*
 * Binds a VipViewModel to the VIP screen's views: two pay buttons, an agreement checkbox, two
 * clickable texts and a confirm view. Setting the model, or a change in one of its six
 * observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, re-reads only the values whose own bit, the model bit or the full-pass bit is
 * set, re-registers listeners on them and pushes the results to the views. Every method here
 * touches mDirtyFlags only under the instance lock, so flags raised while a pass runs wait for the
 * next pass.
 */
package com.kt.changeface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kt.changeface.BR;
import com.kt.changeface.R;

public class ActivityVipBindingImpl extends ActivityVipBinding  {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 to 14 of the bindings array that mapBindings fills; slots 0 to 6
     * hold views reached through binding tags, which the constructor reads directly.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.iv_vip_title, 9);
        sViewsWithIds.put(R.id.ll1, 10);
        sViewsWithIds.put(R.id.ll2, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.indicator, 13);
        sViewsWithIds.put(R.id.radioGroup, 14);
    }
    /**
     * Root of the layout, held at slot 0 so its tag can be cleared; not exposed to callers.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view at slot 1 whose click listener comes from vm.getServiceClick() on each model
     * change.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView1;
    /**
     * Text view at slot 6 whose click listener comes from vm.getXy1() on each model change.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks root once and returns a 15-slot array, one slot per bound view, which the
     * private constructor unpacks.
     */
    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable slots that executeBindings registers (0 to 5). Each cast
        // picks a view out of its slot, so a slot number here must match the one in sViewsWithIds
        // or in the view's binding tag.
        super(bindingComponent, root, 6
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioGroup) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.kt.changeface.widget.JzvdStdAssert) bindings[7]
            );
        // Views reached through binding tags have those tags cleared once they are located, so the
        // tags do not stay on the views.
        this.btnPay0.setTag(null);
        this.btnPay1.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.coorchice.library.SuperTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvConfirm.setTag(null);
        // The root is linked to this binding before invalidateAll queues the first full pass;
        // without that pass no view would show model values until some field changed.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than OR-ing it in. Every mask in executeBindings includes 0x80, so this
     * one bit reruns every block, and it is the only bit that starts the confirm view's animation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from the moment any flag is raised until the next executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the vm variable id and returns false for any other, leaving the binding
     * unchanged; a vm value of another type fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "vm" variable
        if (BR.vm == variableId) {
            setVm((com.kt.changeface.view.vip.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model reference is written before the lock. Bit 0x40 alone reruns every read block in
     * executeBindings, because each mask includes it, so a new or null model replaces all bound
     * values.
     */
    @Override
    public void setVm(@Nullable com.kt.changeface.view.vip.VipViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of the vm property, then schedules the pass that applies the new
        // model.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateRegistration in executeBindings, from slot 0
     * for hasPay1 to slot 5 for isAgree; an unknown slot returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasPay1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmHasPay0((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmMPayType((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmPay1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmPay0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsAgree((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change an ObservableBoolean reports on set. It raises this
     * slot's bit and returns true so the base class schedules a rebind; any other field id is
     * ignored and returns false.
     */
    private boolean onChangeVmHasPay1(androidx.databinding.ObservableBoolean VmHasPay1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasPay0(androidx.databinding.ObservableBoolean VmHasPay0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the checked state of both pay buttons, since both are derived from this one
     * pay type.
     */
    private boolean onChangeVmMPayType(androidx.databinding.ObservableInt VmMPayType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPay1(androidx.databinding.ObservableField<java.lang.String> VmPay1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPay0(androidx.databinding.ObservableField<java.lang.String> VmPay0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAgree(androidx.databinding.ObservableBoolean VmIsAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs after a rebind request and works in two phases: first read the model values that the
     * dirty masks call for, then update only the views whose mask matches.
     */
    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass raises a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmHasPay1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmHasPay1 = false;
        boolean vmMPayTypeGet0 = false;
        boolean vmMPayTypeGet1 = false;
        int vmHasPay0ViewVISIBLEViewGONE = 0;
        int vmHasPay1ViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener vmServiceClick = null;
        com.kt.changeface.view.vip.VipViewModel vm = mVm;
        android.view.View.OnClickListener vmXy1 = null;
        int vmMPayTypeGet = 0;
        java.lang.String vmPay1Get = null;
        androidx.databinding.ObservableBoolean vmHasPay0 = null;
        androidx.databinding.ObservableInt vmMPayType = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsAgree = false;
        java.lang.String vmPay0Get = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmHasPay0 = false;
        androidx.databinding.ObservableField<java.lang.String> vmPay1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmPay0 = null;
        androidx.databinding.ObservableBoolean vmIsAgree = null;

        // 0xff covers flags 0 to 7. With none of them set nothing is read, and because every later
        // mask lies inside 0xff, no view is touched either.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is the hasPay1 bit 0x1 plus the model bit 0x40 and the full-pass bit 0x80.
            // For example, dirty 0x1 after a hasPay1 change gives 0x1 & 0xc1 = 0x1, so this block
            // runs while the pay-type block (0xc4) does not.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.hasPay1
                        vmHasPay1 = vm.getHasPay1();
                    }
                    // Moves slot 0's listener onto the current observable and drops it from any
                    // previous one. With a null model it is given null, so later changes on the
                    // old object no longer reach this binding.
                    updateRegistration(0, vmHasPay1);


                    // With no model or no observable the flag stays false, so btnPay1 ends up
                    // GONE.
                    if (vmHasPay1 != null) {
                        // read vm.hasPay1.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmHasPay1 = vmHasPay1.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmHasPay1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read vm.hasPay1.get() ? View.VISIBLE : View.GONE
                    vmHasPay1ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmHasPay1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.hasPay0
                        vmHasPay0 = vm.getHasPay0();
                    }
                    updateRegistration(1, vmHasPay0);


                    if (vmHasPay0 != null) {
                        // read vm.hasPay0.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmHasPay0 = vmHasPay0.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmHasPay0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read vm.hasPay0.get() ? View.VISIBLE : View.GONE
                    vmHasPay0ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmHasPay0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The pay type is compared only with 0 and 1: 0 checks btnPay0, 1 checks btnPay1, and
            // any other value, such as 2, leaves both unchecked. A missing model or observable
            // leaves the value at 0, which checks btnPay0.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.mPayType
                        vmMPayType = vm.getMPayType();
                    }
                    updateRegistration(2, vmMPayType);


                    if (vmMPayType != null) {
                        // read vm.mPayType.get()
                        vmMPayTypeGet = vmMPayType.get();
                    }


                    // read vm.mPayType.get() == 1
                    vmMPayTypeGet1 = (vmMPayTypeGet) == (1);
                    // read vm.mPayType.get() == 0
                    vmMPayTypeGet0 = (vmMPayTypeGet) == (0);
            }

            // vmPay1Get stays null when the model or the field is missing, and that null is still
            // passed on to setPayTypeView.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.pay1
                        vmPay1 = vm.getPay1();
                    }
                    updateRegistration(3, vmPay1);


                    if (vmPay1 != null) {
                        // read vm.pay1.get()
                        vmPay1Get = vmPay1.get();
                    }
            }

            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.pay0
                        vmPay0 = vm.getPay0();
                    }
                    updateRegistration(4, vmPay0);


                    if (vmPay0 != null) {
                        // read vm.pay0.get()
                        vmPay0Get = vmPay0.get();
                    }
            }

            // A missing model or field reads as false, which unchecks the checkbox.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.isAgree
                        vmIsAgree = vm.isAgree();
                    }
                    updateRegistration(5, vmIsAgree);


                    if (vmIsAgree != null) {
                        // read vm.isAgree.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmIsAgree = vmIsAgree.get();
                    }
            }

            // These listeners come from plain getters with no registration, so only the model bit
            // or a full pass refreshes them; with a null model both views get null listeners.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (vm != null) {
                        // read vm.serviceClick
                        vmServiceClick = vm.getServiceClick();
                        // read vm.xy1
                        vmXy1 = vm.getXy1();
                    }
            }
        }
        // Each view update reuses its read block's mask, so a change touches only the views fed by
        // that value. For example, a pay0 change (0x10) calls setPayTypeView on btnPay0 and
        // updates no other view.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.kt.changeface.utils.DatabingUtilsKt.setPayTypeView(this.btnPay0, vmPay0Get);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.btnPay0.setVisibility(vmHasPay0ViewVISIBLEViewGONE);
        }
        // Both checks are set together from the one pay type, so at most one of the two buttons
        // ends up checked.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnPay0, vmMPayTypeGet0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnPay1, vmMPayTypeGet1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.kt.changeface.utils.DatabingUtilsKt.setPayTypeView(this.btnPay1, vmPay1Get);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.btnPay1.setVisibility(vmHasPay1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, androidxDatabindingViewDataBindingSafeUnboxVmIsAgree);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView1.setOnClickListener(vmServiceClick);
            this.mboundView6.setOnClickListener(vmXy1);
        }
        // Tied to 0x80 alone, so the animation starts on the first pass or after invalidateAll,
        // never when the model or a field changes.
        if ((dirtyFlags & 0x80L) != 0) {

            com.kt.changeface.utils.DatabingUtilsKt.breathAnim(this.tvConfirm, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.hasPay1
        flag 1 (0x2L): vm.hasPay0
        flag 2 (0x4L): vm.mPayType
        flag 3 (0x8L): vm.pay1
        flag 4 (0x10L): vm.pay0
        flag 5 (0x20L): vm.isAgree
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
        flag 8 (0x100L): vm.hasPay0.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.hasPay0.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.hasPay1.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.hasPay1.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
