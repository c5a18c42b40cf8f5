/*
 * Declares the typed binding for a home item: apart from the bindable HomeItemBean nothing is
 * exposed, and the concrete subclass stores the bean through setBean while getBean returns it.
 * Instances are made by the inflate overloads over R.layout.item_home or by bind on a view
 * inflated from it. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralveza.jisuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.jisuanqi.R;
import com.ralveza.jisuanqi.data.bean.HomeItemBean;

/**
 * Binding for R.layout.item_home that exposes one HomeItemBean. The views are held privately by the
 * subclass.
 */
public abstract class ItemHomeBinding extends ViewDataBinding {
  /**
   * Stays null until setBean is called, and getBean reflects that.
   */
  @Bindable
  protected HomeItemBean mBean;

  /**
   * _localFieldCount is the number of observable slots the subclass may register.
   */
  public ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable HomeItemBean bean);

  @Nullable
  public HomeItemBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root stays detached and LayoutInflater ignores its layout_
    // attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, null, false, component);
  }

  public static ItemHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_home layout, or the cast fails.
    return (ItemHomeBinding)bind(component, view, R.layout.item_home);
  }
}
