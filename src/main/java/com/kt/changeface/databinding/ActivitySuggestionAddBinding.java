/*
 * Declares the views and model slot shared by the suggestion-entry screen's binding, and gives
 * static factories that inflate R.layout.activity_suggestion_add or attach to an existing view.
 * The factories without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind and cast the
 * result to this type, so the layout must map to a subclass such as
 * ActivitySuggestionAddBindingImpl. setVm is abstract; the subclass turns the stored model into
 * view updates.
 */
package com.kt.changeface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.kt.changeface.R;
import com.kt.changeface.view.suggestion.SuggestionAddViewModel;

public abstract class ActivitySuggestionAddBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView commentPictureRv;
    @NonNull
    public final CardView cv;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final SuperTextView tvConfirm;
    @NonNull
    public final TextView tvContentNum;
    @NonNull
    public final SuperTextView tvType1;
    @NonNull
    public final SuperTextView tvType2;
    @NonNull
    public final SuperTextView tvType3;
    /**
     * Held here so getVm works from the base type; only the subclass's setVm writes it and
     * schedules the rebind.
     */
    @Bindable
    protected SuggestionAddViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The view
     * arguments come from the subclass's bindings array in a fixed index order.
     */
    protected ActivitySuggestionAddBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RecyclerView commentPictureRv, @NonNull CardView cv, @NonNull EditText etContent, @NonNull EditText etPhone, @NonNull Toolbar toolbar, @NonNull SuperTextView tvConfirm, @NonNull TextView tvContentNum, @NonNull SuperTextView tvType1, @NonNull SuperTextView tvType2, @NonNull SuperTextView tvType3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentPictureRv = commentPictureRv;
        this.cv = cv;
        this.etContent = etContent;
        this.etPhone = etPhone;
        this.toolbar = toolbar;
        this.tvConfirm = tvConfirm;
        this.tvContentNum = tvContentNum;
        this.tvType1 = tvType1;
        this.tvType2 = tvType2;
        this.tvType3 = tvType3;
    }

    @Nullable
    public SuggestionAddViewModel getVm() {
        return this.mVm;
    }

    public abstract void setVm(@Nullable SuggestionAddViewModel suggestionAddViewModel);

    @NonNull
    public static ActivitySuggestionAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuggestionAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySuggestionAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_suggestion_add, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySuggestionAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuggestionAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySuggestionAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_suggestion_add, null, false, component);
    }

    /**
     * Used on a view tree already inflated from activity_suggestion_add, instead of inflating a
     * new one.
     */
    public static ActivitySuggestionAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySuggestionAddBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySuggestionAddBinding) bind(component, view, R.layout.activity_suggestion_add);
    }
}
