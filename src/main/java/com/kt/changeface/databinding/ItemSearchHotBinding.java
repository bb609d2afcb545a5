/*
 * Declares the binding contract for the item_search_hot layout. It holds the bound hot-search
 * String and an OnSearchHotClickListener as @Bindable fields, which subclasses write through the
 * abstract setters, and it offers static inflate and bind factories. Each factory without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 * Those twins inflate or bind R.layout.item_search_hot through ViewDataBinding.
 */
package com.kt.changeface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kt.changeface.R;
import com.kt.changeface.view.search.OnSearchHotClickListener;

public abstract class ItemSearchHotBinding extends ViewDataBinding {
  @Bindable
  protected String mItem;

  @Bindable
  protected OnSearchHotClickListener mListener;

  protected ItemSearchHotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String Item);

  @Nullable
  public String getItem() {
    // Returns the last value passed to setItem, or null before any call.
    return mItem;
  }

  public abstract void setListener(@Nullable OnSearchHotClickListener Listener);

  @Nullable
  public OnSearchHotClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHotBinding>inflateInternal(inflater, R.layout.item_search_hot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the row is created standalone.
    return ViewDataBinding.<ItemSearchHotBinding>inflateInternal(inflater, R.layout.item_search_hot, null, false, component);
  }

  @NonNull
  public static ItemSearchHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHotBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view, so view has to come from item_search_hot for the cast to
    // hold.
    return (ItemSearchHotBinding)bind(component, view, R.layout.item_search_hot);
  }
}
