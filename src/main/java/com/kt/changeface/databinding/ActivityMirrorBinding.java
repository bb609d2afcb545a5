/*
 * Gives typed access to the photo face-swap layout and its vm variable. The subclass maps each
 * view with an id into a slot, passes them to the constructor, and updates tvTitle, tvProgress,
 * progressBar and two container views from the vm's observables; the banner, face thumbnails,
 * toolbar and confirm button are not written by the binding. The static inflate and bind overloads
 * all resolve through R.layout.activity_mirror, using DataBindingUtil's default component when
 * none is given.
 */
package com.kt.changeface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.changeface.R;
import com.kt.changeface.view.mirror.MirrorViewModel;

/**
 * Abstract binding for the photo face-swap layout. It holds the vm variable and every view with an
 * id: the template banner, the two face thumbnails, the progress views, the toolbar and the
 * confirm button.
 */
public abstract class ActivityMirrorBinding extends ViewDataBinding {

    /**
     * setVm in the subclass stores this and sets the vm dirty bit, so every observable group is
     * read again on the next pass.
     */
    @Bindable
    protected MirrorViewModel mVm;

    public abstract void setVm(@Nullable MirrorViewModel Vm);


    /**
     * _localFieldCount is the number of observable slots the concrete binding watches.
     */
    protected ActivityMirrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , android.widget.ImageView ivFace1
        , android.widget.ImageView ivFace2
        , com.kt.changeface.widget.colorfulprogressbar.ColorfulProgressbar progressBar
        , androidx.appcompat.widget.Toolbar toolbar
        , com.coorchice.library.SuperTextView tvConfirm
        , android.widget.TextView tvProgress
        , android.widget.TextView tvTitle
    ) {
        // The subclass passes 4 here, one per watched observable: title, isShow2, progress and
        // isCreating.
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments follow the view names alphabetically, not their slots: the subclass passes
        // slots 7, 9, 10, 3, 6, 8, 5 and 1 in that order.
        this.banner = banner;
        this.ivFace1 = ivFace1;
        this.ivFace2 = ivFace2;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.tvConfirm = tvConfirm;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.ImageView ivFace1;
    @NonNull
    public final android.widget.ImageView ivFace2;
    /**
     * Receives vm.progress as its value on every pass where the progress group is dirty.
     */
    @NonNull
    public final com.kt.changeface.widget.colorfulprogressbar.ColorfulProgressbar progressBar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.coorchice.library.SuperTextView tvConfirm;
    /**
     * Gets a stage text picked by the 20, 50 and 90 thresholds, then the value and a percent sign;
     * progress 70 ends in "70%".
     */
    @NonNull
    public final android.widget.TextView tvProgress;
    @NonNull
    public final android.widget.TextView tvTitle;

    @Nullable
    public com.kt.changeface.view.mirror.MirrorViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityMirrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMirrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMirrorBinding>inflateInternal(inflater, R.layout.activity_mirror, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMirrorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMirrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMirrorBinding>inflateInternal(inflater, R.layout.activity_mirror, null, false, component);
    }
    public static ActivityMirrorBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMirrorBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from R.layout.activity_mirror.
        return (ActivityMirrorBinding)bind(component, view, R.layout.activity_mirror);
    }
}
