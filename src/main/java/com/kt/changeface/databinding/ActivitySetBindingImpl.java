/*
 * Connects the settings screen layout to a SetViewModel. The constructor pulls the thirteen bound
 * views out of the inflated tree, setVm stores the model, and executeBindings copies the model's
 * click listeners and two observable strings onto those views. Four bits in mDirtyFlags record
 * what is stale: 1 for the app version field, 2 for the user id field, 4 for the model reference
 * and 8 for a full refresh. Every path that changes data sets a bit and then relies on
 * requestRebind to schedule executeBindings. A new bound field would need its own bit, a
 * registration slot and masks that include it.
 */
package com.kt.changeface.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kt.changeface.BR;
import com.kt.changeface.R;
import com.kt.changeface.view.setting.SetViewModel;

public class ActivitySetBindingImpl extends ActivitySetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending updates, guarded by synchronized(this); 0 means the views already match
     * the model.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;

    static {
        // No included sub-layouts are bound here, so mapBindings receives null for them.
        sIncludes = null;
        @NonNull
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps a view id to its slot in the bindings array. The toolbar is found by id and placed
        // at index 12, while indices 0 to 11 are found through the layout's binding tags.
        sparseIntArray.put(R.id.toolbar, 12);
    }

    public ActivitySetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the bindings array, one slot per bound view, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivitySetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observable slots to reserve, matching registration
        // ids 0 (app version) and 1 (user id) used in executeBindings.
        super(bindingComponent, root, 2, (Toolbar) bindings[12]);
        // Marks everything stale until invalidateAll below replaces the value with the
        // full-refresh bit.
        this.mDirtyFlags = -1;
        @NonNull
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clearing the tag removes the marker mapBindings used to find this view; the same is done
        // for each bound view below.
        constraintLayout.setTag(null);
        @NonNull
        TextView textView = (TextView) bindings[1];
        this.mboundView1 = textView;
        textView.setTag(null);
        @NonNull
        LinearLayout linearLayout = (LinearLayout) bindings[10];
        this.mboundView10 = linearLayout;
        linearLayout.setTag(null);
        @NonNull
        LinearLayout linearLayout2 = (LinearLayout) bindings[11];
        this.mboundView11 = linearLayout2;
        linearLayout2.setTag(null);
        @NonNull
        ImageView imageView = (ImageView) bindings[2];
        this.mboundView2 = imageView;
        imageView.setTag(null);
        @NonNull
        LinearLayout linearLayout3 = (LinearLayout) bindings[3];
        this.mboundView3 = linearLayout3;
        linearLayout3.setTag(null);
        @NonNull
        LinearLayout linearLayout4 = (LinearLayout) bindings[4];
        this.mboundView4 = linearLayout4;
        linearLayout4.setTag(null);
        @NonNull
        LinearLayout linearLayout5 = (LinearLayout) bindings[5];
        this.mboundView5 = linearLayout5;
        linearLayout5.setTag(null);
        @NonNull
        LinearLayout linearLayout6 = (LinearLayout) bindings[6];
        this.mboundView6 = linearLayout6;
        linearLayout6.setTag(null);
        @NonNull
        LinearLayout linearLayout7 = (LinearLayout) bindings[7];
        this.mboundView7 = linearLayout7;
        linearLayout7.setTag(null);
        @NonNull
        TextView textView2 = (TextView) bindings[8];
        this.mboundView8 = textView2;
        textView2.setTag(null);
        @NonNull
        LinearLayout linearLayout8 = (LinearLayout) bindings[9];
        this.mboundView9 = linearLayout8;
        linearLayout8.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Forces the first executeBindings pass to set every view even before a model is given;
        // with vm null, texts and listeners are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs bit 8. Bit 8 is inside every mask (12, 13, 14, 15), so it
            // alone refreshes all views.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm variable exists for this layout; any other id returns false so the caller
        // knows the variable was not accepted.
        if (BR.vm == variableId) {
            setVm((SetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable SetViewModel Vm) {
        // The reference is written outside the lock; the lock only guards the flag word.
        this.mVm = Vm;
        synchronized (this) {
            // Bit 4 marks the model reference as replaced, which re-reads every listener and both
            // strings, since 4 is inside masks 12, 13 and 14.
            this.mDirtyFlags |= 4;
        }
        // notifyPropertyChanged tells listeners on this binding that vm changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the app version field, 1 for
        // the user id field.
        switch (localFieldId) {
            case 0:
                return onChangeVmAppVersion((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeVmUserId((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmAppVersion(ObservableField<String> field, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableField.set sends, and any other
        // id is ignored. Returning true asks the base class to rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeVmUserId(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a change arriving while this pass
            // runs sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SetViewModel vm = this.mVm;
        View.OnClickListener vmCheckUpdateClick = null;
        View.OnClickListener vmYstkClick = null;
        View.OnClickListener vmSuggestion = null;
        View.OnClickListener vmCopyClick = null;
        View.OnClickListener vmServiceClick = null;
        View.OnClickListener vmYhxyClick = null;
        View.OnClickListener vmClearCache = null;
        View.OnClickListener vmWriteOffDetailClick = null;
        View.OnClickListener vmVipXyClick = null;
        String vmAppVersionGet = null;
        String vmUserIdGet = null;
        // Example: after only the user id changes, dirtyFlags is 2. Both 2 & 12 and 2 & 13 are 0,
        // so only the user id text is refreshed, and the listeners and the version text are left
        // alone.
        if ((dirtyFlags & 15) != 0) {
            // Listeners depend only on the model reference, so they are re-read on bit 4 or 8.
            // With vm null they stay null, which clears the click handlers.
            if ((dirtyFlags & 12) != 0 && vm != null) {
                vmCheckUpdateClick = vm.getCheckUpdateClick();
                vmYstkClick = vm.getYstkClick();
                vmSuggestion = vm.getSuggestion();
                vmCopyClick = vm.getCopyClick();
                vmServiceClick = vm.getServiceClick();
                vmYhxyClick = vm.getYhxyClick();
                vmClearCache = vm.getClearCache();
                vmWriteOffDetailClick = vm.getWriteOffDetailClick();
                vmVipXyClick = vm.getVipXyClick();
            }
            if ((dirtyFlags & 13) != 0) {
                ObservableField<String> vmAppVersion = null;
                if (vm != null) {
                    vmAppVersion = vm.getAppVersion();
                }
                // Moves observation slot 0 onto the current field, or drops it when the field is
                // null, so a replaced model's old field stops triggering rebinds.
                updateRegistration(0, vmAppVersion);
                if (vmAppVersion != null) {
                    vmAppVersionGet = vmAppVersion.get();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                ObservableField<String> vmUserId = null;
                if (vm != null) {
                    vmUserId = vm.getUserId();
                }
                // Slot 1 follows the current user id field in the same way slot 0 follows the app
                // version.
                updateRegistration(1, vmUserId);
                if (vmUserId != null) {
                    vmUserIdGet = vmUserId.get();
                }
            }
        }
        if ((dirtyFlags & 14) != 0) {
            // vmUserIdGet stays null when vm or its user id field is null.
            TextViewBindingAdapter.setText(this.mboundView1, vmUserIdGet);
        }
        // All click targets are rewired together, because every listener is re-read only under
        // mask 12.
        if ((dirtyFlags & 12) != 0) {
            this.mboundView10.setOnClickListener(vmYstkClick);
            this.mboundView11.setOnClickListener(vmVipXyClick);
            this.mboundView2.setOnClickListener(vmCopyClick);
            this.mboundView3.setOnClickListener(vmClearCache);
            this.mboundView4.setOnClickListener(vmServiceClick);
            this.mboundView5.setOnClickListener(vmSuggestion);
            this.mboundView6.setOnClickListener(vmWriteOffDetailClick);
            this.mboundView7.setOnClickListener(vmCheckUpdateClick);
            this.mboundView9.setOnClickListener(vmYhxyClick);
        }
        if ((dirtyFlags & 13) != 0) {
            // Example: a new app version value sets bit 1, and 1 & 13 is nonzero, so this text is
            // reapplied.
            TextViewBindingAdapter.setText(this.mboundView8, vmAppVersionGet);
        }
    }
}
