/*
 * Gives typed access to the views of the wage2 layout and keeps the view model and page variables
 * its expressions read. Callers obtain the binding through inflate, or through bind on a view from
 * this layout, then call setVm and setPage. The variables are declared view model first, unlike
 * the remuneration and public institution bindings, but both must be set either way. Every
 * overload reaches the library with the fragment_wage2 resource.
 */
package com.ralveza.jisuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.ralveza.jisuanqi.R;
import com.ralveza.jisuanqi.module.page.home.wage2.Wage2Fragment;
import com.ralveza.jisuanqi.module.page.home.wage2.Wage2ViewModel;
import com.ralveza.jisuanqi.module.view.MyEditText;

/**
 * Binding for R.layout.fragment_wage2, the comprehensive wage form. The ad view is found by its
 * id messgae_view (spelt as the Impl and the page spell it).
 */
public abstract class FragmentWage2Binding extends ViewDataBinding {
  /**
   * Input field typed as MyEditText so callers use its methods without a cast.
   */
  @NonNull
  public final MyEditText editText;

  @NonNull
  public final ATNativeAdView messgaeView;

  @NonNull
  public final TextView title;

  /**
   * View model variable; getVm returns what the concrete setVm stored, or null before that.
   */
  @Bindable
  protected Wage2ViewModel mVm;

  @Bindable
  protected Wage2Fragment mPage;

  /**
   * Passes the root and observable field count to the base class, then keeps the three views as
   * final fields.
   */
  public FragmentWage2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditText editText, ATNativeAdView messgaeView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.messgaeView = messgaeView;
    this.title = title;
  }

  public abstract void setVm(@Nullable Wage2ViewModel vm);

  @Nullable
  public Wage2ViewModel getVm() {
    return mVm;
  }

  public abstract void setPage(@Nullable Wage2Fragment page);

  @Nullable
  public Wage2Fragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentWage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWage2Binding>inflateInternal(inflater, R.layout.fragment_wage2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false are passed on, so the root is detached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWage2Binding>inflateInternal(inflater, R.layout.fragment_wage2, null, false, component);
  }

  /**
   * Wraps an existing view with the default component.
   */
  public static FragmentWage2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWage2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_wage2 layout, or the cast fails.
    return (FragmentWage2Binding)bind(component, view, R.layout.fragment_wage2);
  }
}
