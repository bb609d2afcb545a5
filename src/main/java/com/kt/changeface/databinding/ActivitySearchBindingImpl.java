package com.kt.changeface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kt.changeface.BR;
import com.kt.changeface.view.search.SearchViewModel;

/**
 * Binds SearchViewModel: the two-way search text, the hot-word list, the result/hot-word switch
 * and the back, clear and search clicks. Dirty bits: 0x1 isShowResult, 0x2 searchString, 0x4
 * items, 0x8 vm, 0x10 full invalidate.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views with ids (et_search, rv) also carry binding tags, so nothing is mapped by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the typed text into vm.searchString. The edit is dropped when the vm or the
            // field is null.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            SearchViewModel vm = mVm;
            ObservableField<java.lang.String> vmSearchString = null;
            if (vm != null) {
                vmSearchString = vm.getSearchString();
            }
            if (vmSearchString != null) {
                vmSearchString.set(callbackArg_0);
            }
        }
    };

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root and the seven tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observables: isShowResult (0), searchString (1) and items (2).
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask, and alone attaches the text watcher.
                mDirtyFlags = 0x10L;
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
            setVm((com.kt.changeface.view.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kt.changeface.view.search.SearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowResult((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmSearchString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmItems((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowResult(androidx.databinding.ObservableBoolean VmIsShowResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchString(androidx.databinding.ObservableField<java.lang.String> VmSearchString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.databinding.ObservableList<java.lang.String> VmItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        com.kt.changeface.view.search.SearchViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsShowResult = null;
        boolean vmIsShowResultGet = false;
        int vmIsShowResultViewVISIBLEViewGONE = 0;
        int vmIsShowResultViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmSearchString = null;
        java.lang.String vmSearchStringGet = null;
        androidx.databinding.ObservableList<java.lang.String> vmItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.String> vmItemBinding = null;
        android.view.View.OnClickListener vmClickBack = null;
        android.view.View.OnClickListener vmClickClear = null;
        android.view.View.OnClickListener vmClickSearch = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.isShowResult
                        vmIsShowResult = vm.isShowResult();
                    }
                    updateRegistration(0, vmIsShowResult);


                    if (vmIsShowResult != null) {
                        // read vm.isShowResult.get()
                        vmIsShowResultGet = vmIsShowResult.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmIsShowResultGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.isShowResult.get() ? View.VISIBLE : View.GONE
                    vmIsShowResultViewVISIBLEViewGONE = ((vmIsShowResultGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.isShowResult.get() ? View.GONE : View.VISIBLE
                    vmIsShowResultViewGONEViewVISIBLE = ((vmIsShowResultGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.searchString
                        vmSearchString = vm.getSearchString();
                    }
                    updateRegistration(1, vmSearchString);


                    if (vmSearchString != null) {
                        // read vm.searchString.get()
                        vmSearchStringGet = vmSearchString.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.itemBinding
                        vmItemBinding = vm.getItemBinding();
                        // read vm.items
                        vmItems = vm.getItems();
                    }
                    updateRegistration(2, vmItems);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (vm != null) {
                        // read vm.clickBack
                        vmClickBack = vm.getClickBack();
                        // read vm.clickClear
                        vmClickClear = vm.getClickClear();
                        // read vm.clickSearch
                        vmClickSearch = vm.getClickSearch();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // The text is set before the watcher is attached on the first pass, so the initial
            // value is not written back into vm.searchString.
            TextViewBindingAdapter.setText(this.etSearch, vmSearchStringGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView1.setOnClickListener(vmClickBack);
            this.mboundView3.setOnClickListener(vmClickClear);
            this.mboundView4.setOnClickListener(vmClickSearch);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Hot words show while no search has run; the result list replaces them after one.
            this.mboundView5.setVisibility(vmIsShowResultViewGONEViewVISIBLE);
            this.rv.setVisibility(vmIsShowResultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The adapter refuses a null ItemBinding, so the call is skipped while there is no vm.
            if (vmItemBinding != null) {
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView6, vmItemBinding, vmItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<java.lang.String>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super java.lang.String>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<java.lang.String>)null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isShowResult
        flag 1 (0x2L): vm.searchString
        flag 2 (0x4L): vm.items
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.isShowResult.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.isShowResult.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.isShowResult.get() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): vm.isShowResult.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
