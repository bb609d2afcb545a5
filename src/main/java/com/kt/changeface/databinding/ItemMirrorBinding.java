/*
 * Declares the binding type for the item_mirror row, which holds a ModelRecordBean as its bindable
 * item. getItem returns whatever the subclass's setItem last stored in mItem. The static factories
 * inflate the layout or wrap an existing view; the overloads without a component pass
 * DataBindingUtil's default component.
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

/**
 * Base type for the item_mirror row. The Impl subclass supplies setItem and the view updates.
 */
public abstract class ItemMirrorBinding extends ViewDataBinding {
  /**
   * Protected so the Impl's setItem can write it; it is only read back through getItem and by
   * executeBindings.
   */
  @Bindable
  protected com.kt.changeface.bean.ModelRecordBean mItem;

  /**
   * The Impl passes 0 here because the item is a plain bean and is not observed.
   */
  protected ItemMirrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setItem(@Nullable com.kt.changeface.bean.ModelRecordBean Item);
  @Nullable
  public com.kt.changeface.bean.ModelRecordBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMirrorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMirrorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root is required by the annotations; attachToRoot decides whether the inflated
    // row is added to it.
    return (ItemMirrorBinding) ViewDataBinding.<ItemMirrorBinding>inflateInternal(inflater, R.layout.item_mirror, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemMirrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMirrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is used here, so the row is inflated detached with no container layout params.
    return (ItemMirrorBinding) ViewDataBinding.<ItemMirrorBinding>inflateInternal(inflater, R.layout.item_mirror, null, false, bindingComponent);
  }
  public static ItemMirrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemMirrorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from item_mirror instead of inflating a new one.
    return (ItemMirrorBinding)bind(bindingComponent, view, R.layout.item_mirror);
  }
}
