/*
 * Gives typed access to the views of the wage layout and holds the view model and page that its
 * expressions read. A caller inflates or binds, then calls setVm and setPage, since the
 * expressions have no variables until both are stored. Its ad field is spelt messageView, unlike
 * the wage2 binding's messgaeView, so code shared between the two pages cannot use one field name.
 * Every overload reaches the library with the fragment_wage resource.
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
import com.ralveza.jisuanqi.module.page.home.wage.WageFragment;
import com.ralveza.jisuanqi.module.page.home.wage.WageViewModel;
import com.ralveza.jisuanqi.module.view.MyEditText;

/**
 * Binding for R.layout.fragment_wage, the monthly wage form.
 */
public abstract class FragmentWageBinding extends ViewDataBinding {
  /**
   * Input field typed as MyEditText for direct access to its methods.
   */
  @NonNull
  public final MyEditText editText;

  @NonNull
  public final ATNativeAdView messageView;

  @NonNull
  public final TextView title;

  /**
   * View model variable; getVm returns what the concrete setVm stored, or null before that.
   */
  @Bindable
  protected WageViewModel mVm;

  @Bindable
  protected WageFragment mPage;

  /**
   * Root view and observable field count go to the base class before the three views are stored.
   */
  public FragmentWageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditText editText, ATNativeAdView messageView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.messageView = messageView;
    this.title = title;
  }

  public abstract void setVm(@Nullable WageViewModel vm);

  @Nullable
  public WageViewModel getVm() {
    return mVm;
  }

  public abstract void setPage(@Nullable WageFragment page);

  @Nullable
  public WageFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentWageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWageBinding>inflateInternal(inflater, R.layout.fragment_wage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false are passed on, so the view comes back detached without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWageBinding>inflateInternal(inflater, R.layout.fragment_wage, null, false, component);
  }

  /**
   * Wraps an existing view with the default component.
   */
  public static FragmentWageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_wage layout, or the cast fails.
    return (FragmentWageBinding)bind(component, view, R.layout.fragment_wage);
  }
}
