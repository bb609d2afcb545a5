/*
 * Defines the typed binding for the activity_set layout and its static entry points. The inflate
 * and bind overloads that take no component fill in DataBindingUtil.getDefaultComponent() and pass
 * to the deprecated overloads. Those hand R.layout.activity_set to ViewDataBinding, which builds
 * the concrete binding. The toolbar is fixed at construction, while the model sits in mVm: getVm
 * reads it and the subclass's setVm writes it.
 */
package com.kt.changeface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kt.changeface.R;
import com.kt.changeface.view.setting.SetViewModel;

/**
 * Base binding for activity_set. It holds the toolbar, the only view with an id, and the vm
 * variable, while the subclass binds the settings rows.
 */
public abstract class ActivitySetBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    /**
     * Null until setVm is called.
     */
    @Bindable
    protected SetViewModel mVm;

    /**
     * _localFieldCount is how many observable fields the subclass tracks (appVersion and userId).
     */
    protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull Toolbar toolbar) {
        // super must run before the field assignment; the base sizes its observer bookkeeping from
        // the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    @Nullable
    public SetViewModel getVm() {
        return this.mVm;
    }

    /**
     * Abstract, so the concrete binding decides how to store the model and whether to trigger a
     * rebind.
     */
    public abstract void setVm(@Nullable SetViewModel setViewModel);

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because activity_set maps to a subclass of this type.
        return (ActivitySetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is created detached.
        return (ActivitySetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_set, null, false, component);
    }

    public static ActivitySetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be inflated from activity_set, or the cast fails.
        return (ActivitySetBinding) bind(component, view, R.layout.activity_set);
    }
}
