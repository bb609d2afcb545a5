/*
 * Declares the binding contract for the item_suggestion_list layout. It exposes public tvTime and
 * tvType views for callers, a @Bindable SuggestionDetailBean item set through the abstract
 * setItem, and static inflate and bind factories. The constructor takes both text views from the
 * subclass once view mapping is done. Each factory without a component argument forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.ViewDataBinding;

import com.kt.changeface.R;
import com.kt.changeface.bean.SuggestionDetailBean;

public abstract class ItemSuggestionListBinding extends ViewDataBinding {
  /**
   * Public for callers; the subclass also writes the item's time into it.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected SuggestionDetailBean mItem;

  protected ItemSuggestionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored here so the subclass can clear their tags and set their text after super returns.
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  public abstract void setItem(@Nullable SuggestionDetailBean Item);

  @Nullable
  public SuggestionDetailBean getItem() {
    // Null until setItem has been called.
    return mItem;
  }

  @NonNull
  public static ItemSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_suggestion_list under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemSuggestionListBinding>inflateInternal(inflater, R.layout.item_suggestion_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuggestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSuggestionListBinding>inflateInternal(inflater, R.layout.item_suggestion_list, null, false, component);
  }

  @NonNull
  public static ItemSuggestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item_suggestion_list view and casts the result.
    return (ItemSuggestionListBinding)bind(component, view, R.layout.item_suggestion_list);
  }
}
