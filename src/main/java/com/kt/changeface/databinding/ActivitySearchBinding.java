/*
 * Declares the typed binding for the activity_search layout. The subclass constructor passes in
 * the search EditText and the result RecyclerView, and setVm, implemented only by the subclass,
 * stores the SearchViewModel in mVm for getVm to return. The static inflate and bind methods go
 * through ViewDataBinding with R.layout.activity_search. Each overload without a component
 * forwards DataBindingUtil.getDefaultComponent().
 */
package com.kt.changeface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.changeface.R;
import com.kt.changeface.view.search.SearchViewModel;

/**
 * Abstract binding for the search layout. It holds the vm variable, the search box and the result
 * list, the two views with ids.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {

    @Bindable
    protected SearchViewModel mVm;

    public abstract void setVm(@Nullable SearchViewModel Vm);


    /**
     * _localFieldCount is the number of observable slots the concrete binding watches.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , androidx.recyclerview.widget.RecyclerView rv
    ) {
        // The base class uses _localFieldCount to size its observable listener slots; the subclass
        // passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.rv = rv;
    }

    /**
     * Assigned in the constructor, so both view fields are set before any inflate or bind call
     * returns.
     */
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    @Nullable
    public com.kt.changeface.view.search.SearchViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument to inflateInternal gives the result type without a cast.
        return androidx.databinding.ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent the inflated view is left unattached, for the caller to add.
        return androidx.databinding.ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }
    public static ActivitySearchBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from R.layout.activity_search.
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
