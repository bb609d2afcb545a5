/*
 * Holds the views of the write-off detail layout (a checkbox, a ConstraintLayout, two
 * SuperTextView views, a toolbar, a text view and a web view) plus a WriteOffDetailViewModel
 * variable, and offers static factories for that layout. The inflate overloads create views from
 * R.layout.activity_write_off_detail, and bind wraps a view that already has that layout; both
 * return the concrete subclass as this type. A subclass implements setVm, while getVm returns
 * whatever mVm currently holds.
 */
package com.kt.changeface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kt.changeface.R;
import com.kt.changeface.view.writeOff.WriteOffDetailViewModel;

public abstract class ActivityWriteOffDetailBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final com.coorchice.library.SuperTextView ivWriteOffNo;
    @NonNull
    public final com.coorchice.library.SuperTextView ivWriteOffYes;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final WebView webview;
    @Bindable
    protected WriteOffDetailViewModel mVm;
    protected ActivityWriteOffDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CheckBox checkbox, ConstraintLayout cl,
        com.coorchice.library.SuperTextView ivWriteOffNo,
        com.coorchice.library.SuperTextView ivWriteOffYes, Toolbar toolbar, TextView tv2,
        WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.cl = cl;
        this.ivWriteOffNo = ivWriteOffNo;
        this.ivWriteOffYes = ivWriteOffYes;
        this.toolbar = toolbar;
        this.tv2 = tv2;
        this.webview = webview;
    }
    /**
     * Each subclass decides whether storing a new model also triggers a rebind.
     */
    public abstract void setVm(@Nullable WriteOffDetailViewModel Vm);
    @Nullable
    public WriteOffDetailViewModel getVm() {
        return mVm;
    }
    /**
     * With attachToRoot true the inflated layout is added to root; the returned binding covers the
     * inflated layout either way.
     */
    @NonNull
    public static ActivityWriteOffDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWriteOffDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityWriteOffDetailBinding>inflateInternal(inflater, R.layout.activity_write_off_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWriteOffDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWriteOffDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityWriteOffDetailBinding>inflateInternal(inflater, R.layout.activity_write_off_detail, null, false, bindingComponent);
    }
    /**
     * Expects a view inflated from activity_write_off_detail; the result is cast to this type.
     */
    public static ActivityWriteOffDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWriteOffDetailBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityWriteOffDetailBinding)bind(bindingComponent, view, R.layout.activity_write_off_detail);
    }
}
