/*
 * Holds the suggestion-detail screen's named views and its SuggestionDetailViewModel slot. It
 * gives static factories that either inflate R.layout.activity_suggestion_detail or attach to an
 * already inflated view. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind and cast the result to this type. setVm is abstract, so
 * a subclass decides how a new model reaches the views.
 */
package com.kt.changeface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kt.changeface.R;
import com.kt.changeface.view.suggestion.SuggestionDetailViewModel;

public abstract class ActivitySuggestionDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView commentImagesRv;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvType;
    /**
     * Read by getVm and written only by the subclass's setVm.
     */
    @Bindable
    protected SuggestionDetailViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected ActivitySuggestionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RecyclerView commentImagesRv, @NonNull Toolbar toolbar, @NonNull TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentImagesRv = commentImagesRv;
        this.toolbar = toolbar;
        this.tvType = tvType;
    }

    @Nullable
    public SuggestionDetailViewModel getVm() {
        return this.mVm;
    }

    public abstract void setVm(@Nullable SuggestionDetailViewModel suggestionDetailViewModel);

    @NonNull
    public static ActivitySuggestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuggestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySuggestionDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_suggestion_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySuggestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuggestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySuggestionDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_suggestion_detail, null, false, component);
    }

    /**
     * Used on a view tree already inflated from activity_suggestion_detail, instead of inflating a
     * new one.
     */
    public static ActivitySuggestionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySuggestionDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySuggestionDetailBinding) bind(component, view, R.layout.activity_suggestion_detail);
    }
}
