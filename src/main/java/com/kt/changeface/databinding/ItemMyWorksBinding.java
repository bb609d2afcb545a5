/*
 * Holds the three views of one item_my_works row that are reached by id (the check mark, the
 * picture and the tip text), together with the MyWorksRecord bound to it. Callers get an instance
 * from inflate, with or without a parent, or from bind on a view already inflated from
 * item_my_works. Each of these paths ends in ViewDataBinding with that layout id. getItem returns
 * whatever was last stored in mItem, or null.
 */
package com.kt.changeface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kt.changeface.R;

/**
 * Base type for the item_my_works row. The Impl subclass supplies setItem and the view updates.
 */
public abstract class ItemMyWorksBinding extends ViewDataBinding {
  /**
   * Like ivImg and tvTip, this view is final and non-null and is assigned once in the constructor,
   * so outside code changes it directly.
   */
  @NonNull
  public final ImageView ivCheck;
  @NonNull
  public final ImageView ivImg;
  @NonNull
  public final TextView tvTip;
  @Bindable
  protected com.kt.changeface.bean.MyWorksRecord mItem;

  protected ItemMyWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, ImageView ivImg, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivImg = ivImg;
    this.tvTip = tvTip;
  }
  public abstract void setItem(@Nullable com.kt.changeface.bean.MyWorksRecord Item);
  @Nullable
  public com.kt.changeface.bean.MyWorksRecord getItem() {
    return mItem;
  }

  /**
   * Unlike the item_face_img overload, root may be null here, and then there is no parent to
   * supply layout params or to attach to.
   */
  @NonNull
  public static ItemMyWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMyWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemMyWorksBinding) ViewDataBinding.<ItemMyWorksBinding>inflateInternal(inflater, R.layout.item_my_works, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemMyWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes a null parent and false, so the row is never attached.
   */
  @NonNull
  @Deprecated
  public static ItemMyWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ItemMyWorksBinding) ViewDataBinding.<ItemMyWorksBinding>inflateInternal(inflater, R.layout.item_my_works, null, false, bindingComponent);
  }
  public static ItemMyWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The layout id tells bind which binding type to create for the view, and the result is cast to
   * this type.
   */
  @Deprecated
  public static ItemMyWorksBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemMyWorksBinding)bind(bindingComponent, view, R.layout.item_my_works);
  }
}
