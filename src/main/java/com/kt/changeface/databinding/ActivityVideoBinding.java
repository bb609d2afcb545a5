/*
 * Defines the typed binding for the activity_video layout. The inflate and bind overloads that
 * take no component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads. Those pass R.layout.activity_video to ViewDataBinding, which creates the concrete
 * binding. That binding hands the eight views to the protected constructor, which keeps them in
 * final fields. A VideoModel is stored in mVm by the subclass's setVm and returned by getVm.
 */
package com.kt.changeface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.kt.changeface.R;
import com.kt.changeface.view.video.VideoModel;
import com.kt.changeface.widget.colorfulprogressbar.ColorfulProgressbar;

/**
 * Base binding for activity_video. It holds the views with ids, in alphabetical order, and the
 * VideoModel variable.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
    /**
     * Public final view fields let callers reach views directly, without looking them up by id.
     */
    @NonNull
    public final ImageView ivFace1;
    @NonNull
    public final ImageView ivFace2;
    @NonNull
    public final ColorfulProgressbar progressBar;
    @NonNull
    public final RecyclerView rvTiktok;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final SuperTextView tvConfirm;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvTitle;
    /**
     * Null until setVm is called.
     */
    @Bindable
    protected VideoModel mVm;

    /**
     * The view arguments must arrive in this order, because the subclass passes them by position
     * from its bindings array.
     */
    protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFace1, ImageView ivFace2, ColorfulProgressbar progressBar, RecyclerView rvTiktok, Toolbar toolbar, SuperTextView tvConfirm, TextView tvProgress, TextView tvTitle) {
        // super runs first with the observable field count; the views are then stored without any
        // null check, so the @NonNull contract depends on what the subclass passes.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFace1 = ivFace1;
        this.ivFace2 = ivFace2;
        this.progressBar = progressBar;
        this.rvTiktok = rvTiktok;
        this.toolbar = toolbar;
        this.tvConfirm = tvConfirm;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public VideoModel getVm() {
        // Returns whatever setVm last stored, or null before any call.
        return this.mVm;
    }

    /**
     * Abstract, so storing the model and any rebind it triggers are left to the concrete binding.
     */
    public abstract void setVm(@Nullable VideoModel vm);

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because activity_video maps to a subclass of this type.
        return (ActivityVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false produces a detached root.
        return (ActivityVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video, null, false, component);
    }

    public static ActivityVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already have been inflated from activity_video, or the cast fails.
        return (ActivityVideoBinding) bind(component, view, R.layout.activity_video);
    }
}
