/*
 * Gives typed access to the views of the public institution result layout and holds its page and
 * view model variables. The view model type comes from the rest package, a different class from
 * the input page's view model of the same simple name, so the two bindings cannot share one
 * instance. Callers obtain the binding through inflate or bind, then set the page and view model
 * before the expressions can show values. All overloads route to the library with the
 * fragment_public_institution_result resource.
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
import com.ralveza.jisuanqi.module.page.home.publicInstitution.rest.PublicInstitutionRestFragment;
import com.ralveza.jisuanqi.module.page.home.publicInstitution.rest.PublicInstitutionViewModel;

/**
 * Binding for R.layout.fragment_public_institution_result: the public institution contracting result page.
 */
public abstract class FragmentPublicInstitutionResultBinding extends ViewDataBinding {
  /**
   * Typed as a plain TextView here, unlike the MyEditText of the input page, despite sharing the
   * field name.
   */
  @NonNull
  public final TextView editText;

  /**
   * Native ad container in the result layout, fixed at construction.
   */
  @NonNull
  public final ATNativeAdView messageView;

  @NonNull
  public final TextView title;

  /**
   * Page variable read back by getPage; null until the concrete setPage stores a value.
   */
  @Bindable
  protected PublicInstitutionRestFragment mPage;

  /**
   * Holds the rest package's PublicInstitutionViewModel; passing the input page's class of the
   * same name to setVm will not compile.
   */
  @Bindable
  protected PublicInstitutionViewModel mVm;

  /**
   * The base constructor receives the root view and the count of observable fields to track before
   * the view references are stored.
   */
  public FragmentPublicInstitutionResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editText,
      ATNativeAdView messageView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.messageView = messageView;
    this.title = title;
  }

  public abstract void setPage(@Nullable PublicInstitutionRestFragment page);

  @Nullable
  public PublicInstitutionRestFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable PublicInstitutionViewModel vm);

  @Nullable
  public PublicInstitutionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPublicInstitutionResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicInstitutionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPublicInstitutionResultBinding>inflateInternal(inflater, R.layout.fragment_public_institution_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublicInstitutionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the result is a detached view without parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicInstitutionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPublicInstitutionResultBinding>inflateInternal(inflater, R.layout.fragment_public_institution_result, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentPublicInstitutionResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublicInstitutionResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_public_institution_result layout, or the cast fails.
    return (FragmentPublicInstitutionResultBinding)bind(component, view, R.layout.fragment_public_institution_result);
  }
}
