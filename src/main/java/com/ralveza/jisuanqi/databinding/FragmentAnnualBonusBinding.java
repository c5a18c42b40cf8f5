/*
 * Declares the binding for the annual bonus input form. It holds three views that are fixed when
 * the binding is built, and two bindable variables: the view model and the fragment page. The
 * generated subclass implements setVm and setPage to store into mVm and mPage, and the getters
 * read those fields back. Every static inflate and bind overload passes
 * R.layout.fragment_annual_bonus to ViewDataBinding's inflateInternal or bind. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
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
import com.ralveza.jisuanqi.module.page.home.annualbonus.AnnualBonusFragment;
import com.ralveza.jisuanqi.module.page.home.annualbonus.AnnualBonusViewModel;
import com.ralveza.jisuanqi.module.view.MyEditText;

/**
 * Binding for R.layout.fragment_annual_bonus. The ad view is found by its id messgae_view.
 */
public abstract class FragmentAnnualBonusBinding extends ViewDataBinding {
  @NonNull
  public final MyEditText editText;

  @NonNull
  public final ATNativeAdView messgaeView;

  @NonNull
  public final TextView title;

  @Bindable
  protected AnnualBonusViewModel mVm;

  @Bindable
  protected AnnualBonusFragment mPage;

  /**
   * The subclass passes the number of observable slots it registers, and the three views it found
   * while mapping the inflated layout.
   */
  public FragmentAnnualBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditText editText, ATNativeAdView messgaeView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.messgaeView = messgaeView;
    this.title = title;
  }

  /**
   * The concrete subclass implements this; getVm returns whatever that setter last stored in mVm.
   */
  public abstract void setVm(@Nullable AnnualBonusViewModel vm);

  @Nullable
  public AnnualBonusViewModel getVm() {
    return mVm;
  }

  /**
   * The concrete subclass implements this; getPage returns whatever that setter last stored in
   * mPage.
   */
  public abstract void setPage(@Nullable AnnualBonusFragment page);

  @Nullable
  public AnnualBonusFragment getPage() {
    return mPage;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static FragmentAnnualBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnnualBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with that id and builds the generated binding for it.
    return ViewDataBinding.<FragmentAnnualBonusBinding>inflateInternal(inflater, R.layout.fragment_annual_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnnualBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnnualBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAnnualBonusBinding>inflateInternal(inflater, R.layout.fragment_annual_bonus, null, false, component);
  }

  public static FragmentAnnualBonusBinding bind(@NonNull View view) {
    // Use this for a view tree that was inflated without a binding; the binding is built from the
    // existing views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnnualBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_annual_bonus layout, or the cast fails.
    return (FragmentAnnualBonusBinding)bind(component, view, R.layout.fragment_annual_bonus);
  }
}
