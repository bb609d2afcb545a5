/*
 * Base type for the binding of layout fragment_mirror_list. It exposes the refreshLayout and rv
 * views and declares no variables. Its static inflate and bind methods give the layout id to
 * ViewDataBinding, which builds the binding that is returned cast to this type.
 */
package com.kt.changeface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kt.changeface.R;

public abstract class FragmentMirrorListBinding extends ViewDataBinding {


    /**
     * The subclass passes its observable count and the two views it took from its mapped view
     * array.
     */
    protected FragmentMirrorListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    /**
     * Without a component argument, DataBindingUtil.getDefaultComponent() is used. Every inflate
     * path ends in inflateInternal with R.layout.fragment_mirror_list.
     */
    @NonNull
    public static FragmentMirrorListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMirrorListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMirrorListBinding>inflateInternal(inflater, R.layout.fragment_mirror_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMirrorListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    @Deprecated
    public static FragmentMirrorListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMirrorListBinding>inflateInternal(inflater, R.layout.fragment_mirror_list, null, false, component);
    }
    /**
     * Binds an existing view of this layout rather than inflating a new one.
     */
    public static FragmentMirrorListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMirrorListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentMirrorListBinding)bind(component, view, R.layout.fragment_mirror_list);
    }
}
