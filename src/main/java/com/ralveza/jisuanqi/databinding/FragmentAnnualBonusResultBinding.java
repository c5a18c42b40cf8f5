/*
 * Declares the binding for the annual bonus result page. It holds the after-tax text, the native
 * ad view and the title, plus bindable AnnualBonusRestViewModel and AnnualBonusRestFragment
 * variables. FragmentAnnualBonusResultBindingImpl implements the setters: each one stores its
 * variable, marks its dirty bit and requests a rebind. The getters only read mVm and mPage. The
 * static inflate and bind overloads tie R.layout.fragment_annual_bonus_result to ViewDataBinding,
 * and the overloads without a component use DataBindingUtil's default component.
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
import com.ralveza.jisuanqi.module.page.home.annualbonus.rest.AnnualBonusRestFragment;
import com.ralveza.jisuanqi.module.page.home.annualbonus.rest.AnnualBonusRestViewModel;

/**
 * Binding for R.layout.fragment_annual_bonus_result. editText is a plain TextView that shows the
 * after-tax bonus.
 */
public abstract class FragmentAnnualBonusResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView editText;

  @NonNull
  public final ATNativeAdView messageView;

  @NonNull
  public final TextView title;

  @Bindable
  protected AnnualBonusRestViewModel mVm;

  @Bindable
  protected AnnualBonusRestFragment mPage;

  /**
   * FragmentAnnualBonusResultBindingImpl passes 7, one slot for each bean field or LiveData it
   * observes, and views taken from its mapped slots 3, 10 and 2.
   */
  public FragmentAnnualBonusResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editText, ATNativeAdView messageView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.messageView = messageView;
    this.title = title;
  }

  /**
   * In the Impl this sets dirty bit 0x80, which refreshes every view derived from the view model.
   */
  public abstract void setVm(@Nullable AnnualBonusRestViewModel vm);

  @Nullable
  public AnnualBonusRestViewModel getVm() {
    return mVm;
  }

  /**
   * In the Impl this sets bit 0x100, which only rebuilds the back and reset click listeners.
   */
  public abstract void setPage(@Nullable AnnualBonusRestFragment page);

  @Nullable
  public AnnualBonusRestFragment getPage() {
    return mPage;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentAnnualBonusResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnnualBonusResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnnualBonusResultBinding>inflateInternal(inflater, R.layout.fragment_annual_bonus_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnnualBonusResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnnualBonusResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAnnualBonusResultBinding>inflateInternal(inflater, R.layout.fragment_annual_bonus_result, null, false, component);
  }

  public static FragmentAnnualBonusResultBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnnualBonusResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_annual_bonus_result layout, or the cast fails.
    return (FragmentAnnualBonusResultBinding)bind(component, view, R.layout.fragment_annual_bonus_result);
  }
}
