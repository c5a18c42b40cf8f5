/*
 * Gives typed, final access to the input field, the ad container and the title of the
 * fragment_property layout, and holds the page and view model variables. The static inflate
 * methods pass the layout id to ViewDataBinding and return the concrete subclass, and bind wraps a
 * root already inflated from it. The overloads without a component fill in DataBindingUtil's
 * default one. How page and vm are written is left to the subclass's setters; the getters only
 * return the stored fields.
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
import com.ralveza.jisuanqi.module.page.home.property.PropertyFragment;
import com.ralveza.jisuanqi.module.page.home.property.PropertyViewModel;
import com.ralveza.jisuanqi.module.view.MyEditText;

/**
 * Binding for R.layout.fragment_property: the property incomes input page.
 */
public abstract class FragmentPropertyBinding extends ViewDataBinding {
  /**
   * Typed as MyEditText, so that class's own methods are reachable through this field without a
   * cast.
   */
  @NonNull
  public final MyEditText editText;

  /**
   * Held as the ad library's native view type, so code that fills this container needs no cast.
   */
  @NonNull
  public final ATNativeAdView messageView;

  @NonNull
  public final TextView title;

  @Bindable
  protected PropertyFragment mPage;

  @Bindable
  protected PropertyViewModel mVm;

  /**
   * _localFieldCount is how many observable slots the subclass registers; ViewDataBinding sizes
   * its listener table from it.
   */
  public FragmentPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditText editText,
      ATNativeAdView messageView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.messageView = messageView;
    this.title = title;
  }

  public abstract void setPage(@Nullable PropertyFragment page);

  @Nullable
  public PropertyFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable PropertyViewModel vm);

  @Nullable
  public PropertyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false leaves root supplying only layout params; the caller adds the returned
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyBinding>inflateInternal(inflater, R.layout.fragment_property, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root view gets no container layout params.
    return ViewDataBinding.<FragmentPropertyBinding>inflateInternal(inflater, R.layout.fragment_property, null, false, component);
  }

  public static FragmentPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_property layout, or the cast fails.
    return (FragmentPropertyBinding)bind(component, view, R.layout.fragment_property);
  }
}
