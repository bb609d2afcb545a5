/*
 * Holds the views of the mine fragment layout (a RecyclerView, a TextView and three SuperTextView
 * views) together with a MineViewModel variable, and offers static factories for
 * R.layout.fragment_mine. The inflate overloads create the views, and bind wraps an existing view
 * of that layout. Both go through ViewDataBinding with the default component unless a component is
 * given. A subclass implements setVm and the update cycle, and getVm reads back mVm.
 */
package com.kt.changeface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kt.changeface.R;
import com.kt.changeface.view.main.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvCompile;
    @NonNull
    public final com.coorchice.library.SuperTextView tvCreate;
    @NonNull
    public final com.coorchice.library.SuperTextView tvDelete;
    @NonNull
    public final com.coorchice.library.SuperTextView tvSelectAll;
    @Bindable
    protected MineViewModel mVm;
    /**
     * The base class keeps _localFieldCount observable slots; the five views are stored unchanged.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rv, TextView tvCompile, com.coorchice.library.SuperTextView tvCreate,
        com.coorchice.library.SuperTextView tvDelete, com.coorchice.library.SuperTextView tvSelectAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.tvCompile = tvCompile;
        this.tvCreate = tvCreate;
        this.tvDelete = tvDelete;
        this.tvSelectAll = tvSelectAll;
    }
    public abstract void setVm(@Nullable MineViewModel Vm);
    @Nullable
    public MineViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, bindingComponent);
    }
    /**
     * Expects a view inflated from fragment_mine; the result is cast to this type.
     */
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentMineBinding)bind(bindingComponent, view, R.layout.fragment_mine);
    }
}
