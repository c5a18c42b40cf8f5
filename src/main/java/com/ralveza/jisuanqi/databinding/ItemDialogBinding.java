/*
 * Declares the typed binding for the month picker row: no views are exposed, only the bindable
 * SelectBean, which ItemDialogBindingImpl stores through setBean and getBean reads back. Instances
 * come from the inflate overloads over R.layout.item_dialog or from bind on a view already
 * inflated from that layout, with DataBindingUtil's default component when none is passed.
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
import com.ralveza.jisuanqi.data.bean.SelectBean;

/**
 * Binding for R.layout.item_dialog, one month of the month picker. MonthAdapter sets the bean
 * through setVariable (BR.bean).
 */
public abstract class ItemDialogBinding extends ViewDataBinding {
  /**
   * Null until setBean runs; the subclass also sets a dirty bit there so the row rebinds.
   */
  @Bindable
  protected SelectBean mBean;

  public ItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable SelectBean bean);

  @Nullable
  public SelectBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogBinding>inflateInternal(inflater, R.layout.item_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row stays detached and its root layout_ attributes are not applied; the
    // overload that takes a parent with attachToRoot false keeps them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogBinding>inflateInternal(inflater, R.layout.item_dialog, null, false, component);
  }

  public static ItemDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_dialog layout, or the cast fails.
    return (ItemDialogBinding)bind(component, view, R.layout.item_dialog);
  }
}
