/*
 * Keeps the views of the "mine" fragment layout in step with a MineViewModel. setVm stores the
 * model, onFieldChange records which of its four observables changed, and executeBindings reads
 * the observables and pushes text, drawables, click listeners and visibilities onto the views. The
 * shared long mDirtyFlags holds pending work as one bit per source: 0x1 vipState, 0x2 isVip, 0x4
 * isShowList, 0x8 compile, 0x10 the model itself and 0x20 a full refresh. Setters and change
 * callbacks only set bits and request a rebind, so the views are touched only when executeBindings
 * consumes those bits.
 */
package com.kt.changeface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kt.changeface.BR;
import com.kt.changeface.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * sIncludes is null because the layout has no included layouts. sViewsWithIds maps the ids of
     * rv, tv_select_all, tv_delete and tv_create to slots 9 to 12 of the array that mapBindings
     * fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.tv_select_all, 10);
        sViewsWithIds.put(R.id.tv_delete, 11);
        sViewsWithIds.put(R.id.tv_create, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field is the view in slot N of the mapped array and receives bound values
     * below; all are final and assigned once in the constructor.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    // Main Constructor
    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 13-slot array (indices 0 to 12),
        // using sViewsWithIds for slots 9 to 12. The private constructor then casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    // Sub Constructor
    private  FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables this binding can register, matching registration ids
        // 0 to 3 used in executeBindings and dispatched in onFieldChange. The views passed up are
        // held by the parent; of these, only tvCompile receives values here.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view sits in its slot, so the tag no longer carries
        // binding data.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCompile.setTag(null);
        // setRootTag ties this binding to root, and invalidateAll then sets 0x20 so that the first
        // executeBindings pass computes every value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which replaces the all-ones start value. 0x20 lies
                // inside every block mask in executeBindings (0x3f, 0x30, 0x31, 0x32, 0x34, 0x38),
                // so one pass refreshes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the flags hold before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id leaves state unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((com.kt.changeface.view.main.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.kt.changeface.view.main.mine.MineViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of every block mask, so a new model, or null, re-reads all four
            // observables and both click listeners. With null, every value falls back to null,
            // false or the false branch.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateRegistration: 0 vipState, 1 isVip, 2
        // isShowList, 3 compile. Each handler sets the matching dirty bit 0x1, 0x2, 0x4 or 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVipState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsVip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmIsShowList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmCompile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVipState(androidx.databinding.ObservableField<java.lang.String> VmVipState, int fieldId) {
        // fieldId 0 is the id that ObservableField and ObservableBoolean report when their value
        // is set. Other ids return false and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVip(androidx.databinding.ObservableBoolean VmIsVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowList(androidx.databinding.ObservableBoolean VmIsShowList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCompile(androidx.databinding.ObservableField<java.lang.String> VmCompile, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmVipStateGet = null;
        int vmIsShowListViewVISIBLEViewGONE = 0;
        int vmIsShowListViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener vmClickVip = null;
        boolean vmIsVipGet = false;
        com.kt.changeface.view.main.mine.MineViewModel vm = mVm;
        android.view.View.OnClickListener vmClickSet = null;
        android.graphics.drawable.Drawable vmIsVipIcVip1IcVipOpen = null;
        android.graphics.drawable.Drawable vmIsVipIcVipOpenedIcUpVip = null;
        androidx.databinding.ObservableField<java.lang.String> vmCompile = null;
        androidx.databinding.ObservableBoolean vmIsVip = null;
        java.lang.String vmCompileGet = null;
        androidx.databinding.ObservableBoolean vmIsShowList = null;
        boolean vmIsShowListGet = false;
        boolean vmCompileStringEdit = false;
        int vmCompileStringEditViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmVipState = null;

        // 0x3f covers all six source bits. Each inner block tests its own bit plus 0x30, meaning
        // the model was replaced or a full refresh was requested.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only isVip changed, dirtyFlags is 0x2. Then 0x2 & 0x31 is 0, so vipState
            // is neither re-read nor re-registered and mboundView3's text stays as it is, while
            // 0x2 & 0x32 is nonzero and the drawables are recomputed.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read vm vipState
                    vmVipState = vm != null ? vm.getVipState() : null;
                    // updateRegistration listens to the current observable under id 0, so its
                    // later changes reach onFieldChange. When vm is null, null is passed and there
                    // is nothing to listen to.
                    updateRegistration(0, vmVipState);


                    if (vmVipState != null) {
                        // read vm.vipState.get()
                        vmVipStateGet = vmVipState.get();
                    }
            }
            // The click listeners come from plain getters, not observables, so they are refreshed
            // only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (vm != null) {
                        // read vm.clickVip()
                        vmClickVip = vm.getClickVip();
                        // read vm.clickSet()
                        vmClickSet = vm.getClickSet();
                    }
            }
            // isVip picks two icons. True gives ic_vip_opened for mboundView2 and ic_vip1 for
            // mboundView4; false, which is also the result when vm or isVip is null, gives
            // ic_up_vip and ic_vip_open.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read vm.isVip()
                    vmIsVip = vm != null ? vm.isVip() : null;
                    updateRegistration(1, vmIsVip);


                    if (vmIsVip != null) {
                        // read vm.isVip().get()
                        vmIsVipGet = vmIsVip.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(vmIsVipGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read vm.isVip() ? ic_vip1 : ic_vip_open
                    vmIsVipIcVip1IcVipOpen = ((vmIsVipGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_vip1)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_vip_open)));
                    // read vm.isVip() ? ic_vip_opened : ic_up_vip
                    vmIsVipIcVipOpenedIcUpVip = ((vmIsVipGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_vip_opened)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_up_vip)));
            }
            // If isShowList is true, mboundView6 and tvCompile become VISIBLE and mboundView8
            // becomes GONE. If it is false, including when vm is null, the reverse applies.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read vm.isShowList()
                    vmIsShowList = vm != null ? vm.isShowList() : null;
                    updateRegistration(2, vmIsShowList);


                    if (vmIsShowList != null) {
                        // read vm.isShowList().get()
                        vmIsShowListGet = vmIsShowList.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmIsShowListGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read vm.isShowList() ? VISIBLE : GONE
                    vmIsShowListViewVISIBLEViewGONE = ((vmIsShowListGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.isShowList() ? GONE : VISIBLE
                    vmIsShowListViewGONEViewVISIBLE = ((vmIsShowListGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // compile supplies tvCompile's text. It also decides mboundView7's visibility: GONE
            // when vmCompileStringEdit is true, VISIBLE otherwise.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read vm.compile
                    vmCompile = vm != null ? vm.getCompile() : null;
                    updateRegistration(3, vmCompile);


                    if (vmCompile != null) {
                        // read vm.compile.get()
                        vmCompileGet = vmCompile.get();
                    }


                    // read vm.compile == edit label
                    vmCompileStringEdit = (vmCompileGet) == ("\u7f16\u8f91");
                if((dirtyFlags & 0x38L) != 0) {
                    if(vmCompileStringEdit) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.compile == edit label ? GONE : VISIBLE
                    vmCompileStringEditViewGONEViewVISIBLE = ((vmCompileStringEdit) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The apply steps reuse the masks of the compute steps, so a view is written only if its
        // value was computed in this pass. Otherwise the locals still hold their defaults and
        // would overwrite the view.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setOnClickListener(vmClickSet);
            this.mboundView4.setOnClickListener(vmClickVip);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, vmIsVipIcVipOpenedIcUpVip);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, vmIsVipIcVip1IcVipOpen);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmVipStateGet);
        }
        // tvCompile shares mboundView6's visibility, so it shows only while the list is shown.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView6.setVisibility(vmIsShowListViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(vmIsShowListViewGONEViewVISIBLE);
            this.tvCompile.setVisibility(vmIsShowListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView7.setVisibility(vmCompileStringEditViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompile, vmCompileGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
