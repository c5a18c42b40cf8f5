/*
 * Gives typed, final access to the after-tax text, the ad container and the title of the
 * fragment_property_result layout, and holds the page and view model variables. The static inflate
 * methods pass the layout id to ViewDataBinding and return the concrete subclass,
 * FragmentPropertyResultBindingImpl, which fills these fields from its mapped slots 3, 9 and 2.
 * bind wraps a root already inflated from this layout, and the shorter overloads use
 * DataBindingUtil's default component. The getters only return what the subclass's setters stored.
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
import com.ralveza.jisuanqi.module.page.home.property.rest.PropertyRestFragment;
import com.ralveza.jisuanqi.module.page.home.property.rest.PropertyRestViewModel;

/**
 * Binding for R.layout.fragment_property_result: the property incomes result page.
 */
public abstract class FragmentPropertyResultBinding extends ViewDataBinding {
  /**
   * A plain TextView despite the name; the subclass writes the after-tax amount into it and
   * nothing here makes it editable.
   */
  @NonNull
  public final TextView editText;

  /**
   * Held as the ad library's native view type, so code that fills this container needs no cast.
   */
  @NonNull
  public final ATNativeAdView messageView;

  @NonNull
  public final TextView title;

  @Bindable
  protected PropertyRestFragment mPage;

  @Bindable
  protected PropertyRestViewModel mVm;

  /**
   * The subclass passes 6 as _localFieldCount, one slot for each observable value it reads.
   */
  public FragmentPropertyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editText,
      ATNativeAdView messageView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.messageView = messageView;
    this.title = title;
  }

  public abstract void setPage(@Nullable PropertyRestFragment page);

  @Nullable
  public PropertyRestFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable PropertyRestViewModel vm);

  @Nullable
  public PropertyRestViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPropertyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned view is not yet
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyResultBinding>inflateInternal(inflater, R.layout.fragment_property_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPropertyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params.
    return ViewDataBinding.<FragmentPropertyResultBinding>inflateInternal(inflater, R.layout.fragment_property_result, null, false, component);
  }

  public static FragmentPropertyResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_property_result layout, or the cast fails.
    return (FragmentPropertyResultBinding)bind(component, view, R.layout.fragment_property_result);
  }
}
