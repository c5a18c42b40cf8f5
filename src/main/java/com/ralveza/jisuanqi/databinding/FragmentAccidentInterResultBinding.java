/*
 * Declares the result page binding. It holds three id-bound views (the after-tax amount text,
 * message_view and the title), the page and vm variables, and the static inflate and bind entry
 * points. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the forms
 * that call ViewDataBinding.inflateInternal or bind with R.layout.fragment_accident_inter_result.
 * The implementation stores page and vm into mPage and mVm and reads them back on each rebind. It
 * uses them to observe the view model's values and to point its click listeners at the page.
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
import com.ralveza.jisuanqi.module.page.home.by_accident.rest.AccidentInterestRestFragment;
import com.ralveza.jisuanqi.module.page.home.by_accident.rest.AccidentInterestRestViewModel;

/**
 * Binding for R.layout.fragment_accident_inter_result: the accident / interest incomes result page.
 */
public abstract class FragmentAccidentInterResultBinding extends ViewDataBinding {
  /**
   * Despite its name this is a TextView; the implementation writes the after-tax amount into it.
   */
  @NonNull
  public final TextView editText;

  /**
   * No binding expression writes to this view; it is exposed for code outside the binding.
   */
  @NonNull
  public final ATNativeAdView messageView;

  @NonNull
  public final TextView title;

  /**
   * The fragment whose handlers the back and recalculate views call. It is null until setPage
   * runs.
   */
  @Bindable
  protected AccidentInterestRestFragment mPage;

  /**
   * The source of every figure shown. It is null until setVm runs, and until then the amounts and
   * the rate are bound as null or 0.
   */
  @Bindable
  protected AccidentInterestRestViewModel mVm;

  /**
   * The implementation passes 5, one for each observed slot from 0 to 4.
   */
  public FragmentAccidentInterResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editText,
      ATNativeAdView messageView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.messageView = messageView;
    this.title = title;
  }

  public abstract void setPage(@Nullable AccidentInterestRestFragment page);

  @Nullable
  public AccidentInterestRestFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable AccidentInterestRestViewModel vm);

  @Nullable
  public AccidentInterestRestViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAccidentInterResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccidentInterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccidentInterResultBinding>inflateInternal(inflater, R.layout.fragment_accident_inter_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccidentInterResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccidentInterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccidentInterResultBinding>inflateInternal(inflater, R.layout.fragment_accident_inter_result, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_accident_inter_result, instead of
   * inflating a new one.
   */
  public static FragmentAccidentInterResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccidentInterResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_accident_inter_result layout, or the cast fails.
    return (FragmentAccidentInterResultBinding)bind(component, view, R.layout.fragment_accident_inter_result);
  }
}
