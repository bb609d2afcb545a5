// Stand-in for the library's generated data-binding mapper of BaseRecyclerViewAdapterHelper
// (com.chad.library): that library ships none (the BRVAH 3.0.14 AAR holds no mapper), yet
// com.kt.changeface.DataBinderMapperImpl.collectDependencies() names it. It maps no layouts,
// so every lookup answers "not mine".
package com.chad.library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
