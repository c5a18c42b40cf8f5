/*
 * Gives typed access to the views of the remuneration input layout and keeps the page and view
 * model that its expressions read. A caller creates the binding with an inflate overload, or wraps
 * an existing view with bind, then calls setPage and setVm. Both the four-argument and
 * two-argument inflate paths end in inflateInternal with the fragment_remuneration resource. The
 * bind paths end in the base bind with that same resource.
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
import com.ralveza.jisuanqi.module.page.home.remuneration.RemunerationFragment;
import com.ralveza.jisuanqi.module.page.home.remuneration.RemunerationViewModel;
import com.ralveza.jisuanqi.module.view.MyEditText;

/**
 * Binding for R.layout.fragment_remuneration: the remuneration input page.
 */
public abstract class FragmentRemunerationBinding extends ViewDataBinding {
  /**
   * Input field typed as the app's MyEditText, giving direct access to that class's methods.
   */
  @NonNull
  public final MyEditText editText;

  /**
   * Native ad container in this layout, set once in the constructor.
   */
  @NonNull
  public final ATNativeAdView messageView;

  @NonNull
  public final TextView title;

  /**
   * Page variable for expressions; getPage returns it as stored by the concrete setPage, or null
   * if nothing was stored.
   */
  @Bindable
  protected RemunerationFragment mPage;

  @Bindable
  protected RemunerationViewModel mVm;

  /**
   * Hands the root view and observable field count to the base class first, then keeps the three
   * views as final references.
   */
  public FragmentRemunerationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditText editText,
      ATNativeAdView messageView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.messageView = messageView;
    this.title = title;
  }

  public abstract void setPage(@Nullable RemunerationFragment page);

  @Nullable
  public RemunerationFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable RemunerationViewModel vm);

  @Nullable
  public RemunerationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRemunerationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemunerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemunerationBinding>inflateInternal(inflater, R.layout.fragment_remuneration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemunerationBinding inflate(@NonNull LayoutInflater inflater) {
    // The delegate passes a null parent and false, so the view comes back detached and without
    // parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemunerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRemunerationBinding>inflateInternal(inflater, R.layout.fragment_remuneration, null, false, component);
  }

  /**
   * Wraps an existing view with the default component.
   */
  public static FragmentRemunerationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemunerationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_remuneration layout, or the cast fails.
    return (FragmentRemunerationBinding)bind(component, view, R.layout.fragment_remuneration);
  }
}
