/*
 * Declares the typed binding for the activity_mirror_result layout. The subclass constructor hands
 * over the id-matched views, and setVm, which only the subclass implements, stores the view model
 * in mVm. The static inflate and bind methods get a binding through ViewDataBinding, passing this
 * layout's id and casting the result. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin.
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

/**
 * Base binding for the activity_mirror_result layout. It holds the two views with ids and the
 * MirrorResultViewModel variable.
 */
public abstract class ActivityMirrorResultBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected com.kt.changeface.view.mirror.MirrorResultViewModel mVm;

  /**
   * Filled from slot 4 of the subclass's binding array, which is matched by R.id.toolbar.
   */
  public final androidx.appcompat.widget.Toolbar toolbar;

  public final TextView tvTitle;

  /**
   * _localFieldCount is how many observables the subclass listens to. The implementation passes 1,
   * for vm.image.
   */
  protected ActivityMirrorResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar, TextView tvTitle) {
    // The base class uses _localFieldCount to size its observable listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable com.kt.changeface.view.mirror.MirrorResultViewModel vm);

  @Nullable
  public com.kt.changeface.view.mirror.MirrorResultViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMirrorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMirrorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while the binding created for this layout id is an
    // ActivityMirrorResultBinding.
    return (ActivityMirrorResultBinding)inflateInternal(inflater, com.kt.changeface.R.layout.activity_mirror_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMirrorResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMirrorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view unattached for the caller to
    // add.
    return (ActivityMirrorResultBinding)inflateInternal(inflater, com.kt.changeface.R.layout.activity_mirror_result, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_mirror_result layout.
   */
  public static ActivityMirrorResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMirrorResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMirrorResultBinding)bind(component, view, com.kt.changeface.R.layout.activity_mirror_result);
  }
}
