/*
 * Declares the typed binding for the wage result layout: three views located by id, two TextViews
 * and the native ad view, plus two bindable variables, the WageRestViewModel and the
 * WageRestFragment page. The view fields are fixed once in the constructor, while the variables
 * are written through the abstract setters of the concrete subclass and read back through the
 * getters. Callers obtain an instance from the inflate overloads, which inflate
 * R.layout.fragment_wage_result, or from bind on a view already inflated from that layout.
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
import com.ralveza.jisuanqi.module.page.home.wage.rest.WageRestFragment;
import com.ralveza.jisuanqi.module.page.home.wage.rest.WageRestViewModel;

/**
 * Binding for R.layout.fragment_wage_result. editText is a plain TextView that shows the income.
 */
public abstract class FragmentWageResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView editText;

  @NonNull
  public final ATNativeAdView messageView;

  @NonNull
  public final TextView title;

  /**
   * mVm and mPage are written only through the subclass setters, so both getters return null until
   * those setters run.
   */
  @Bindable
  protected WageRestViewModel mVm;

  @Bindable
  protected WageRestFragment mPage;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register;
   * the three views arrive already found in the inflated tree.
   */
  public FragmentWageResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editText, ATNativeAdView messageView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.messageView = messageView;
    this.title = title;
  }

  public abstract void setVm(@Nullable WageRestViewModel vm);

  @Nullable
  public WageRestViewModel getVm() {
    return mVm;
  }

  public abstract void setPage(@Nullable WageRestFragment page);

  @Nullable
  public WageRestFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentWageResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is null unless the app has set one with
    // setDefaultComponent, and every overload without a component goes through it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWageResultBinding>inflateInternal(inflater, R.layout.fragment_wage_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWageResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached, and LayoutInflater does not apply the root's
    // layout_ attributes, so pass a parent to keep them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWageResultBinding>inflateInternal(inflater, R.layout.fragment_wage_result, null, false, component);
  }

  public static FragmentWageResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWageResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_wage_result layout, or the cast fails.
    return (FragmentWageResultBinding)bind(component, view, R.layout.fragment_wage_result);
  }
}
