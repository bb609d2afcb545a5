/*
 * Gives the feedback-history layout its typed binding. The inflate and bind overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads. Those pass R.layout.activity_suggestion_list to ViewDataBinding, which creates the
 * concrete binding. That binding supplies refreshLayout, rv and toolbar through the protected
 * constructor, and they stay fixed for the binding's lifetime.
 */
package com.kt.changeface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kt.changeface.R;

/**
 * Abstract binding for the feedback history layout. It declares no variables and only exposes the
 * refreshLayout, rv and toolbar views found by id.
 */
public abstract class ActivitySuggestionListBinding extends ViewDataBinding {


    /**
     * Views arrive by position in the order refreshLayout, rv, toolbar, not by id order. For
     * example, the concrete binding passes bindings[2], bindings[3] and bindings[1].
     */
    protected ActivitySuggestionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rv
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // _localFieldCount is the number of observable slots; the concrete binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.toolbar = toolbar;
    }

    /**
     * Final and set once in the constructor, so callers can hold these references for as long as
     * the binding lives.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public static ActivitySuggestionListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuggestionListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument replaces a cast; if the layout mapped to another binding
        // type, the return would throw ClassCastException.
        return androidx.databinding.ViewDataBinding.<ActivitySuggestionListBinding>inflateInternal(inflater, R.layout.activity_suggestion_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySuggestionListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySuggestionListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated root detached, and its layout
        // params are not taken from any container.
        return androidx.databinding.ViewDataBinding.<ActivitySuggestionListBinding>inflateInternal(inflater, R.layout.activity_suggestion_list, null, false, component);
    }
    public static ActivitySuggestionListBinding bind(@NonNull android.view.View view) {
        // Uses the default component, like the one-argument inflate.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySuggestionListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from R.layout.activity_suggestion_list.
        return (ActivitySuggestionListBinding)bind(component, view, R.layout.activity_suggestion_list);
    }
}
