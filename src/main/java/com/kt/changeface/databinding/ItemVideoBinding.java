/*
 * Declares the binding contract for the item_video layout. It has a public video player view, a
 * @Bindable ModelRecordBean item written through the abstract setItem, and static inflate and bind
 * factories for R.layout.item_video. Overloads without a component argument forward to their
 * deprecated twins with DataBindingUtil.getDefaultComponent(). Those twins call
 * ViewDataBinding.inflateInternal or bind.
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
import com.kt.changeface.bean.ModelRecordBean;
import com.kt.changeface.widget.JzvdStdTikTok;

public abstract class ItemVideoBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor, and public so callers can use the player view directly.
   */
  @NonNull
  public final JzvdStdTikTok videoplayer;

  @Bindable
  protected ModelRecordBean mItem;

  protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JzvdStdTikTok videoplayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoplayer = videoplayer;
  }

  public abstract void setItem(@Nullable ModelRecordBean Item);

  @Nullable
  public ModelRecordBean getItem() {
    // Returns the record last given to setItem, or null.
    return mItem;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot chooses whether the row is added to it.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Standalone inflation: no parent and not attached.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, null, false, component);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for a view already inflated from item_video.
    return (ItemVideoBinding)bind(component, view, R.layout.item_video);
  }
}
