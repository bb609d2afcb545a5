/*
 * Keeps the suggestion-entry screen in sync with a SuggestionAddViewModel in both directions.
 * executeBindings pushes the model's content text into etContent, a red-point flag into the
 * visibility of mboundView2 and a click listener onto mboundView1. An InverseBindingListener
 * writes the user's typing back into the model's content field. mDirtyFlags uses bit 1 for the
 * red-point ObservableBoolean, 2 for the content ObservableField, 4 for a new model and 8 for a
 * full refresh. onFieldChange and setVm set bits and request a rebind, executeBindings consumes
 * them, and the text watcher carrying the inverse listener is installed only on a full refresh.
 */
package com.kt.changeface.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.kt.changeface.BR;
import com.kt.changeface.R;
import com.kt.changeface.view.suggestion.SuggestionAddViewModel;
import com.kt.changeface.widget.round.RoundTextView;

public class ActivitySuggestionAddBindingImpl extends ActivitySuggestionAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final RoundTextView mboundView2;
    /**
     * Runs when etContent's text changes and copies it into vm.getContent(). It is created once
     * per binding and reused by each full refresh.
     */
    private InverseBindingListener etContentandroidTextAttrChanged;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        @NonNull
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views found by id fill indices 4 to 12; indices 0 to 3 come from binding tags, with
        // etContent at 3.
        sparseIntArray.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.cv, 5);
        sViewsWithIds.put(R.id.tv_type1, 6);
        sViewsWithIds.put(R.id.tv_type2, 7);
        sViewsWithIds.put(R.id.tv_type3, 8);
        sViewsWithIds.put(R.id.tv_content_num, 9);
        sViewsWithIds.put(R.id.comment_picture_rv, 10);
        sViewsWithIds.put(R.id.et_phone, 11);
        sViewsWithIds.put(R.id.tv_confirm, 12);
    }

    private ActivitySuggestionAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for the red-point flag and 1 for the content field.
        super(bindingComponent, root, 2, (RecyclerView) bindings[10], (CardView) bindings[5], (EditText) bindings[3], (EditText) bindings[11], (Toolbar) bindings[4], (SuperTextView) bindings[12], (TextView) bindings[9], (SuperTextView) bindings[6], (SuperTextView) bindings[7], (SuperTextView) bindings[8]);
        this.etContentandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                ObservableField<String> contentVm;
                String contentValue = TextViewBindingAdapter.getTextString(ActivitySuggestionAddBindingImpl.this.etContent);
                SuggestionAddViewModel vm = ActivitySuggestionAddBindingImpl.this.mVm;
                // With no model or no content field, the typed text is dropped rather than stored.
                if (vm != null) {
                    contentVm = vm.getContent();
                } else {
                    contentVm = null;
                }
                if (contentVm != null) {
                    // Setting the field fires onChangeVmContent, which schedules a rebind that
                    // writes the same text back into etContent.
                    contentVm.set(contentValue);
                }
            }
        };
        this.mDirtyFlags = -1;
        // Clears the binding tag that mapBindings used to find etContent.
        this.etContent.setTag(null);
        @NonNull
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        @NonNull
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.mboundView1 = linearLayout;
        linearLayout.setTag(null);
        @NonNull
        RoundTextView roundTextView = (RoundTextView) bindings[2];
        this.mboundView2 = roundTextView;
        roundTextView.setTag(null);
        setRootTag(root);
        // The first pass sets bit 8, which installs the text watcher and applies the model state.
        invalidateAll();
    }

    public ActivitySuggestionAddBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots in the bindings array, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies inside masks 12, 13 and 14, and it is the only bit that installs the text
            // watcher.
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
        // Any variable id other than vm is rejected with false.
        if (BR.vm == variableId) {
            setVm((SuggestionAddViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable SuggestionAddViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 4 re-reads both observables and the click listener, because 4 is inside masks
            // 12, 13 and 14.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeVmIsShowSuggestionRedPoint((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeVmContent((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmIsShowSuggestionRedPoint(ObservableBoolean field, int fieldId) {
        // Only fieldId 0, the whole-value notification from ObservableBoolean or ObservableField,
        // marks the flag stale.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeVmContent(ObservableField<String> field, int fieldId) {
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
            // Taking and zeroing the flags under the lock keeps any change made during this pass
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SuggestionAddViewModel vm = this.mVm;
        // This default is only applied when mask 13 matches, and in that case the value is
        // recomputed below.
        int vmRedPointVisibility = View.VISIBLE;
        String vmContentGet = null;
        View.OnClickListener vmSuggestionListClick = null;
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                ObservableBoolean vmIsShowSuggestionRedPoint = null;
                if (vm != null) {
                    vmIsShowSuggestionRedPoint = vm.isShowSuggestionRedPoint();
                }
                // Re-targets slot 0 to the current flag object; null removes the old registration,
                // so a replaced model stops triggering rebinds.
                updateRegistration(0, vmIsShowSuggestionRedPoint);
                boolean vmIsShowSuggestionRedPointGet = false;
                if (vmIsShowSuggestionRedPoint != null) {
                    vmIsShowSuggestionRedPointGet = vmIsShowSuggestionRedPoint.get();
                }
                if ((dirtyFlags & 13) != 0) {
                    if (vmIsShowSuggestionRedPointGet) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                // Example: a null vm, a null flag or a false flag gives GONE; a true flag gives
                // VISIBLE.
                vmRedPointVisibility = vmIsShowSuggestionRedPointGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 14) != 0) {
                ObservableField<String> vmContent = null;
                if (vm != null) {
                    vmContent = vm.getContent();
                }
                // Slot 1 follows the current content field, so edits made through it reach
                // onChangeVmContent.
                updateRegistration(1, vmContent);
                if (vmContent != null) {
                    vmContentGet = vmContent.get();
                }
            }
            // The listener depends only on the model reference, so it is fetched on bit 4 or 8
            // alone.
            if ((dirtyFlags & 12) != 0 && vm != null) {
                vmSuggestionListClick = vm.getSuggestionListClick();
            }
        }
        if ((dirtyFlags & 14) != 0) {
            // Example: typing sets the content field, which raises bit 2; 2 & 14 is nonzero, so
            // only this text is reapplied.
            TextViewBindingAdapter.setText(this.etContent, vmContentGet);
        }
        if ((dirtyFlags & 8) != 0) {
            // Runs only on bit 8, so the watcher is set on the first pass and after each
            // invalidateAll, not on ordinary model or field changes.
            TextViewBindingAdapter.setTextWatcher(this.etContent, null, null, null, this.etContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 12) != 0) {
            this.mboundView1.setOnClickListener(vmSuggestionListClick);
        }
        if ((dirtyFlags & 13) != 0) {
            // Applied only under mask 13, where vmRedPointVisibility has been recomputed.
            this.mboundView2.setVisibility(vmRedPointVisibility);
        }
    }
}
