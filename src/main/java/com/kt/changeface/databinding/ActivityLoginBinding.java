/*
 * Gives typed access to the launch layout and its vm variable. The static inflate and bind methods
 * are the entry points: overloads without a component pass DataBindingUtil's default component,
 * and each path ends in inflateInternal or bind with R.layout.activity_login, so the mapper picks
 * the concrete subclass, which then fills splashContainer and stores the vm.
 */
package com.kt.changeface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.changeface.R;
import com.kt.changeface.view.login.LoginViewModel;

/**
 * Abstract binding for the launch layout. It holds the vm variable and the splash ad container,
 * the only view with an id.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @Bindable
    protected LoginViewModel mVm;

    /**
     * The subclass only stores the model here and requests no rebind.
     */
    public abstract void setVm(@Nullable LoginViewModel Vm);


    /**
     * The launch subclass passes 0 for _localFieldCount, as it watches no observables.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout splashContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashContainer = splashContainer;
    }

    /**
     * Filled from slot 1 of the mapped views, found by its id, so it is not null once the binding
     * is built.
     */
    @NonNull
    public final android.widget.FrameLayout splashContainer;

    @Nullable
    public com.kt.changeface.view.login.LoginViewModel getVm() {
        return mVm;
    }

    /**
     * root lends its layout params, and receives the view only when attachToRoot is true.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    /**
     * Without a parent the root is not attached and gets no layout params from one.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    public static ActivityLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from R.layout.activity_login.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
