/*
 * Declares the typed binding for the activity_vip layout, exposing two payment radio buttons in a
 * radio group, a checkbox, an indicator, images, two rows, a list, a confirm button and a video
 * player as public fields, along with a VipViewModel. Static inflate and bind methods create or
 * attach an instance for that layout. setVm is abstract, so every instance is a concrete subclass.
 */
package com.kt.changeface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.kt.changeface.widget.JzvdStdAssert;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityVipBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected com.kt.changeface.view.vip.VipViewModel mVm;

  public final RadioButton btnPay0;

  public final RadioButton btnPay1;

  public final CheckBox checkbox;

  public final MagicIndicator indicator;

  public final ImageView ivBack;

  public final ImageView ivVipTitle;

  public final LinearLayout ll1;

  public final LinearLayout ll2;

  public final RadioGroup radioGroup;

  public final RecyclerView recyclerView;

  public final SuperTextView tvConfirm;

  public final JzvdStdAssert video;

  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btnPay0, RadioButton btnPay1, CheckBox checkbox, MagicIndicator indicator,
      ImageView ivBack, ImageView ivVipTitle, LinearLayout ll1, LinearLayout ll2,
      RadioGroup radioGroup, RecyclerView recyclerView, SuperTextView tvConfirm,
      JzvdStdAssert video) {
    // _localFieldCount tells the base class how many observable slots the concrete subclass
    // tracks. The view references are final and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay0 = btnPay0;
    this.btnPay1 = btnPay1;
    this.checkbox = checkbox;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivVipTitle = ivVipTitle;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.video = video;
  }

  public abstract void setVm(@Nullable com.kt.changeface.view.vip.VipViewModel vm);

  @Nullable
  public com.kt.changeface.view.vip.VipViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the variant that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added under root. Otherwise root only supplies
    // layout parameters, and the caller must attach the returned root view itself.
    return (ActivityVipBinding)inflateInternal(inflater, com.kt.changeface.R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container supplies layout parameters.
    return (ActivityVipBinding)inflateInternal(inflater, com.kt.changeface.R.layout.activity_vip, null, false, component);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_vip instead of inflating a new one.
    return (ActivityVipBinding)bind(component, view, com.kt.changeface.R.layout.activity_vip);
  }
}
