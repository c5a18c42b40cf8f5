/*
 * Lets data binding turn an inflated load-more footer view into its binding, and turn a layout tag
 * back into the footer's layout id. Both directions compare against the same tag string.
 */
package com.welsalia.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralveza.jisuanqi.R;
import com.welsalia.base.databinding.BaseLoadMoreLayoutBindingImpl;

/**
 * The mapper of the base library: of its layouts only the lists' load-more footer has a binding.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.base_load_more_layout && "layout/base_load_more_layout_0".equals(view.getTag())) {
      return new BaseLoadMoreLayoutBindingImpl(component, view);
    }
    // Null unless both the layout id and the root view's tag match.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Any other tag, null included, gives 0.
    return "layout/base_load_more_layout_0".equals(tag) ? R.layout.base_load_more_layout : 0;
  }
}
