/*
 * Declares the typed binding for the activity_video_result layout, holding the toolbar, title text
 * and video player views along with a VideoResultViewModel. Its static inflate and bind methods
 * create or attach an instance for that layout. setVm is abstract, and the subclass turns the
 * model into click listeners.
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

import com.kt.changeface.widget.JzvdStdAssert;

public abstract class ActivityVideoResultBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected com.kt.changeface.view.video.VideoResultViewModel mVm;

  public final androidx.appcompat.widget.Toolbar toolbar;

  public final TextView tvTitle;

  public final JzvdStdAssert video;

  protected ActivityVideoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar, TextView tvTitle, JzvdStdAssert video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.video = video;
  }

  public abstract void setVm(@Nullable com.kt.changeface.view.video.VideoResultViewModel vm);

  @Nullable
  public com.kt.changeface.view.video.VideoResultViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component to the variants
    // that take one, and those do the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_video_result and returns its binding. When attachToRoot is false, root
    // only supplies layout parameters.
    return (ActivityVideoResultBinding)inflateInternal(inflater, com.kt.changeface.R.layout.activity_video_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container supplies layout parameters for the returned root
    // view.
    return (ActivityVideoResultBinding)inflateInternal(inflater, com.kt.changeface.R.layout.activity_video_result, null, false, component);
  }

  public static ActivityVideoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_video_result instead of inflating a new one.
    return (ActivityVideoResultBinding)bind(component, view, com.kt.changeface.R.layout.activity_video_result);
  }
}
