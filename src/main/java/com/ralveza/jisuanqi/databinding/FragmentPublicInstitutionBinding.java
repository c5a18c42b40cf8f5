/*
 * Gives typed access to the views of the public institution input layout and holds the page and
 * view model that the layout's expressions read. A caller gets an instance from an inflate
 * overload, or from bind on a view already inflated from this layout. It then calls setPage and
 * setVm so the expressions have their variables. Every overload ends in the library's
 * inflateInternal or bind with the same layout resource, so that resource id is what ties this
 * class to its layout.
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
import com.ralveza.jisuanqi.module.page.home.publicInstitution.PublicInstitutionFragment;
import com.ralveza.jisuanqi.module.page.home.publicInstitution.PublicInstitutionViewModel;
import com.ralveza.jisuanqi.module.view.MyEditText;

/**
 * Binding for R.layout.fragment_public_institution: the public institution contracting input page.
 */
public abstract class FragmentPublicInstitutionBinding extends ViewDataBinding {
  /**
   * Input field from the layout, typed as the app's MyEditText so its own methods are reachable
   * without a cast.
   */
  @NonNull
  public final MyEditText editText;

  /**
   * Native ad container in the layout, assigned once in the constructor and never replaced.
   */
  @NonNull
  public final ATNativeAdView messageView;

  @NonNull
  public final TextView title;

  /**
   * Page variable for the layout's expressions; getPage returns whatever the concrete setPage
   * stored, and null before any value is stored.
   */
  @Bindable
  protected PublicInstitutionFragment mPage;

  @Bindable
  protected PublicInstitutionViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; the three
   * views are kept as final fields so callers reach them directly.
   */
  public FragmentPublicInstitutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditText editText,
      ATNativeAdView messageView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.messageView = messageView;
    this.title = title;
  }

  public abstract void setPage(@Nullable PublicInstitutionFragment page);

  @Nullable
  public PublicInstitutionFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable PublicInstitutionViewModel vm);

  @Nullable
  public PublicInstitutionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPublicInstitutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; attachToRoot decides
    // whether the new view is added to root or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicInstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPublicInstitutionBinding>inflateInternal(inflater, R.layout.fragment_public_institution, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublicInstitutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the delegate passes null and false,
    // so no parent layout parameters are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicInstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPublicInstitutionBinding>inflateInternal(inflater, R.layout.fragment_public_institution, null, false, component);
  }

  /**
   * Wraps a view that was inflated earlier, using the default component.
   */
  public static FragmentPublicInstitutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublicInstitutionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_public_institution layout, or the cast fails.
    return (FragmentPublicInstitutionBinding)bind(component, view, R.layout.fragment_public_institution);
  }
}
