/*
 * Gives typed access to the wage2 result layout, a text view and a title only, and keeps its view
 * model and page variables. Its view model is Wage2RestViewModel, a separate type from the input
 * page's Wage2ViewModel, so the two pages hold separate view models. Callers get the binding from
 * inflate or bind and then set both variables. All overloads reach the library with the
 * fragment_wage2_result resource.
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

import com.ralveza.jisuanqi.R;
import com.ralveza.jisuanqi.module.page.home.wage2.rest.Wage2RestFragment;
import com.ralveza.jisuanqi.module.page.home.wage2.rest.Wage2RestViewModel;

/**
 * Binding for R.layout.fragment_wage2_result. It has no ad view: the result page shows only an
 * interstitial.
 */
public abstract class FragmentWage2ResultBinding extends ViewDataBinding {
  /**
   * Plain TextView despite its name, unlike the input page's MyEditText.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView title;

  /**
   * View model variable; null until the concrete setVm stores a value.
   */
  @Bindable
  protected Wage2RestViewModel mVm;

  @Bindable
  protected Wage2RestFragment mPage;

  /**
   * Takes only two views because this layout holds no ad container.
   */
  public FragmentWage2ResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.title = title;
  }

  public abstract void setVm(@Nullable Wage2RestViewModel vm);

  @Nullable
  public Wage2RestViewModel getVm() {
    return mVm;
  }

  public abstract void setPage(@Nullable Wage2RestFragment page);

  @Nullable
  public Wage2RestFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentWage2ResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot picks between adding to root and only taking its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWage2ResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWage2ResultBinding>inflateInternal(inflater, R.layout.fragment_wage2_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWage2ResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWage2ResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWage2ResultBinding>inflateInternal(inflater, R.layout.fragment_wage2_result, null, false, component);
  }

  /**
   * Binds an existing view with the default component.
   */
  public static FragmentWage2ResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWage2ResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_wage2_result layout, or the cast fails.
    return (FragmentWage2ResultBinding)bind(component, view, R.layout.fragment_wage2_result);
  }
}
