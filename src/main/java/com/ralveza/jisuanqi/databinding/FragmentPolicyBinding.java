/*
 * Gives typed access to the tab strip and the list of the fragment_policy layout, and holds the
 * page and view model variables. The static inflate methods pass the layout id to ViewDataBinding
 * and return the concrete subclass, and bind wraps a root already inflated from it. The shorter
 * overloads supply DataBindingUtil's default component. setPage and setVm are implemented by the
 * subclass, while the getters only return the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralveza.jisuanqi.R;
import com.ralveza.jisuanqi.module.page.policy.PolicyFragment;
import com.ralveza.jisuanqi.module.page.policy.PolicyViewModel;

/**
 * Binding for R.layout.fragment_policy: one tab per policy file and the list of its entries.
 */
public abstract class FragmentPolicyBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so the same RecyclerView stays attached to this binding
   * for its life.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A material TabLayout; like the list, it is exposed as a field, so tabs and listeners can be
   * set on it through this binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected PolicyFragment mPage;

  @Bindable
  protected PolicyViewModel mVm;

  /**
   * Parameters are matched by position, not slot: FragmentPolicyBindingImpl passes slot 2 as
   * recyclerView and slot 1 as tabLayout.
   */
  public FragmentPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  public abstract void setPage(@Nullable PolicyFragment page);

  @Nullable
  public PolicyFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable PolicyViewModel vm);

  @Nullable
  public PolicyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; the returned view is not yet in
    // the hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPolicyBinding>inflateInternal(inflater, R.layout.fragment_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching give a detached tree with no container layout params.
    return ViewDataBinding.<FragmentPolicyBinding>inflateInternal(inflater, R.layout.fragment_policy, null, false, component);
  }

  public static FragmentPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_policy layout, or the cast fails.
    return (FragmentPolicyBinding)bind(component, view, R.layout.fragment_policy);
  }
}
