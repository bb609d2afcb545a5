/*
 * Declares the public binding for the item_vip layout: it exposes eight views as final fields and
 * holds one VipBean as the bindable item. The protected constructor receives those views already
 * resolved by a concrete subclass and only stores them, so each field is set once. Callers get an
 * instance either from the inflate overloads, which build a new tree from R.layout.item_vip, or
 * from bind, which attaches to a view already inflated from it. The overloads without a component
 * argument pass DataBindingUtil's default component.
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

public abstract class ItemVipBinding extends ViewDataBinding {
  @NonNull
    public final com.kt.changeface.widget.round.RoundFrameLayout flBg;
  @NonNull
    public final android.widget.ImageView iv;
  @NonNull
    public final android.widget.LinearLayout llPrice;
  @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlBg;
  @NonNull
    public final com.coorchice.library.SuperTextView tvPrice;
  @NonNull
    public final android.widget.TextView tvPrice1;
  @NonNull
    public final android.widget.TextView tvTitle;
  @NonNull
    public final android.view.View v1;
  /**
   * setItem is abstract here, so storing the bean and any view refresh belong to the subclass;
   * getItem returns whatever was last stored.
   */
  @Bindable
  protected com.kt.changeface.bean.VipBean mItem;

  protected ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.kt.changeface.widget.round.RoundFrameLayout flBg
        , android.widget.ImageView iv
        , android.widget.LinearLayout llPrice
        , androidx.constraintlayout.widget.ConstraintLayout rlBg
        , com.coorchice.library.SuperTextView tvPrice
        , android.widget.TextView tvPrice1
        , android.widget.TextView tvTitle
        , android.view.View v1
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBg = flBg;
    this.iv = iv;
    this.llPrice = llPrice;
    this.rlBg = rlBg;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvTitle = tvTitle;
    this.v1 = v1;
  }
  public abstract void setItem(@Nullable com.kt.changeface.bean.VipBean Item);
  @Nullable
  public com.kt.changeface.bean.VipBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemVipBinding) ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ItemVipBinding) ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, null, false, bindingComponent);
  }
  /**
   * bind expects a view inflated from item_vip; the cast to ItemVipBinding depends on the layout
   * id passed on to the superclass bind.
   */
  public static ItemVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemVipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemVipBinding)bind(bindingComponent, view, R.layout.item_vip);
  }
}
