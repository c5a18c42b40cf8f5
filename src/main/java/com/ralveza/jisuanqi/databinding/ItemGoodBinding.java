/*
 * Declares the typed binding for a VIP goods row: it exposes no views, only the bindable
 * GoodInfoWrap in mViewModel, which ItemGoodBindingImpl writes through setViewModel and
 * getViewModel reads. The static inflate overloads inflate R.layout.item_good, and the bind
 * overloads attach to an existing item_good view, all using DataBindingUtil's default component
 * unless one is passed.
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
import com.welsalia.common.data.bean.GoodInfoWrap;

/**
 * Binding for R.layout.item_good, one row of the VIP goods list. The row variable is viewModel (BR.viewModel,
 * VipFragment.getItemVariableId) and holds one GoodInfoWrap.
 */
public abstract class ItemGoodBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs, so getViewModel may return null.
   */
  @Bindable
  protected GoodInfoWrap mViewModel;

  /**
   * The subclass passes 0 here, as it observes no fields of the row.
   */
  public ItemGoodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GoodInfoWrap viewModel);

  @Nullable
  public GoodInfoWrap getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodBinding>inflateInternal(inflater, R.layout.item_good, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is not attached and LayoutInflater drops its layout_ attributes;
    // the parent-taking overload keeps them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodBinding>inflateInternal(inflater, R.layout.item_good, null, false, component);
  }

  public static ItemGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_good layout, or the cast fails.
    return (ItemGoodBinding)bind(component, view, R.layout.item_good);
  }
}
