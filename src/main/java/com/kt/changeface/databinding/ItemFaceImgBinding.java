/*
 * Holds the views of one item_face_img row and the Bitmap bound to it, and builds such bindings by
 * inflating the layout or by wrapping a view that already exists. Each inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.item_face_img, and the short
 * overloads pass DataBindingUtil's default component. The subclass receives the two views that
 * have only ids through the constructor and implements setItem, while getItem only reads mItem
 * back.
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
 * Base type for the item_face_img row: a stored face shown as a circle, with the selection ring
 * and the delete mark that FaceImgAdapter shows or hides.
 */
public abstract class ItemFaceImgBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, and no binding expression writes to it, so callers change
   * its visibility or text directly.
   */
  @NonNull
  public final android.widget.TextView ivDelete;

  /**
   * Like ivDelete, this view is reached only by its id, and only code outside the binding changes
   * it.
   */
  @NonNull
  public final android.widget.ImageView ivSelect;

  @Bindable
  protected android.graphics.Bitmap mItem;

  protected ItemFaceImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView ivDelete, android.widget.ImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivSelect = ivSelect;
  }
  public abstract void setItem(@Nullable android.graphics.Bitmap Item);
  @Nullable
  public android.graphics.Bitmap getItem() {
    return mItem;
  }

  /**
   * The root supplies the row's layout params even when attachToRoot is false.
   */
  @NonNull
  public static ItemFaceImgBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemFaceImgBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemFaceImgBinding) ViewDataBinding.<ItemFaceImgBinding>inflateInternal(inflater, R.layout.item_face_img, root, attachToRoot, bindingComponent);
  }
  /**
   * With no parent, the row is never attached and its XML layout params have nothing to be
   * generated against.
   */
  @NonNull
  public static ItemFaceImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemFaceImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ItemFaceImgBinding) ViewDataBinding.<ItemFaceImgBinding>inflateInternal(inflater, R.layout.item_face_img, null, false, bindingComponent);
  }
  /**
   * Uses DataBindingUtil's default component.
   */
  public static ItemFaceImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemFaceImgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from item_face_img instead of inflating a new one.
    return (ItemFaceImgBinding)bind(bindingComponent, view, R.layout.item_face_img);
  }
}
