/*
 * Gives typed access to the two deduction-method checkboxes and the title of the fragment_other
 * layout, and holds the view model and page variables. The static inflate methods pass the layout
 * id to ViewDataBinding and return the concrete subclass; bind wraps a root already inflated from
 * it. The overloads without a component use DataBindingUtil's default one. The subclass supplies
 * setVm and setPage, while the getters only return the stored fields.
 */
package com.ralveza.jisuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.jisuanqi.R;
import com.ralveza.jisuanqi.module.page.home.wage2.other.OtherFragment;
import com.ralveza.jisuanqi.module.page.home.wage2.other.OtherViewModel;

/**
 * Binding for R.layout.fragment_other, the special additional deductions. radioBu1 and radioBu2
 * are the two deduction methods of the children item.
 */
public abstract class FragmentOtherBinding extends ViewDataBinding {
  /**
   * Held as a CheckBox, so it keeps its own checked state independently of radioBu2; nothing in
   * this class links the two.
   */
  @NonNull
  public final CheckBox radioBu1;

  @NonNull
  public final CheckBox radioBu2;

  /**
   * Assigned once in the constructor from the subclass's mapped views, like the two checkboxes.
   */
  @NonNull
  public final TextView title;

  /**
   * Declared before mPage here, unlike the other bindings; the order has no effect because each is
   * reached by its own BR id.
   */
  @Bindable
  protected OtherViewModel mVm;

  @Bindable
  protected OtherFragment mPage;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the three views are
   * stored in final fields.
   */
  public FragmentOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox radioBu1, CheckBox radioBu2, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioBu1 = radioBu1;
    this.radioBu2 = radioBu2;
    this.title = title;
  }

  public abstract void setVm(@Nullable OtherViewModel vm);

  @Nullable
  public OtherViewModel getVm() {
    return mVm;
  }

  public abstract void setPage(@Nullable OtherFragment page);

  @Nullable
  public OtherFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherBinding>inflateInternal(inflater, R.layout.fragment_other, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root gets no container layout params.
    return ViewDataBinding.<FragmentOtherBinding>inflateInternal(inflater, R.layout.fragment_other, null, false, component);
  }

  public static FragmentOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_other layout, or the cast fails.
    return (FragmentOtherBinding)bind(component, view, R.layout.fragment_other);
  }
}
