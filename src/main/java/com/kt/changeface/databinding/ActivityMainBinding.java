/*
 * Gives typed access to the main layout: the tab indicator, the fragment container and the vm
 * variable. Inflate and bind overloads without a component fall back to DataBindingUtil's default
 * component and all resolve through R.layout.activity_main, after which the subclass maps the
 * views by id and stores the vm without reading it.
 */
package com.kt.changeface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.changeface.R;
import com.kt.changeface.view.main.MainViewModel;

/**
 * Abstract binding for the main layout. It holds the vm variable, the bottom tab indicator and the
 * container the tab fragments are added to.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @Bindable
    protected MainViewModel mVm;

    public abstract void setVm(@Nullable MainViewModel Vm);


    /**
     * Views come in name order, not slot order: the subclass passes slot 2 (bottomIndicator)
     * before slot 1 (containerFl), so keep both lists in step when a view is added.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.lucode.hackware.magicindicator.MagicIndicator bottomIndicator
        , android.widget.FrameLayout containerFl
    ) {
        // _localFieldCount is 0 from the main subclass, since nothing observable is bound.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomIndicator = bottomIndicator;
        this.containerFl = containerFl;
    }

    /**
     * Both view fields come from ids in the layout, so neither is null after construction.
     */
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator bottomIndicator;
    @NonNull
    public final android.widget.FrameLayout containerFl;

    @Nullable
    public com.kt.changeface.view.main.MainViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and attachToRoot false, so the caller adds the returned root to a view
     * itself.
     */
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    public static ActivityMainBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from R.layout.activity_main.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
