/*
 * Gives typed access to the remuneration result layout, which holds only a text view and a title,
 * and keeps its page and view model. Its view model type is the rest package's
 * RemunerationViewModel, not the input page's class of the same simple name. Callers get an
 * instance from inflate or bind and then set both variables. Every overload reaches the library
 * with the fragment_remuneration_result resource.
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

import com.ralveza.jisuanqi.R;
import com.ralveza.jisuanqi.module.page.home.remuneration.rest.RemunerationRestFragment;
import com.ralveza.jisuanqi.module.page.home.remuneration.rest.RemunerationViewModel;

/**
 * Binding for R.layout.fragment_remuneration_result: the remuneration result page (no ad view).
 */
public abstract class FragmentRemunerationResultBinding extends ViewDataBinding {
  /**
   * Plain TextView despite the field name, unlike the editable field on the input page.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView title;

  /**
   * Page variable read by getPage; null until the concrete setPage stores a page.
   */
  @Bindable
  protected RemunerationRestFragment mPage;

  /**
   * Typed to the rest package's view model, so only that class is accepted by setVm.
   */
  @Bindable
  protected RemunerationViewModel mVm;

  /**
   * Takes two views, one fewer than the input binding, because this layout carries no ad
   * container.
   */
  public FragmentRemunerationResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editText,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.title = title;
  }

  public abstract void setPage(@Nullable RemunerationRestFragment page);

  @Nullable
  public RemunerationRestFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable RemunerationViewModel vm);

  @Nullable
  public RemunerationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRemunerationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component; attachToRoot chooses between adding the view to root and
    // only taking its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemunerationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemunerationResultBinding>inflateInternal(inflater, R.layout.fragment_remuneration_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemunerationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false are passed on, giving a detached root with no parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemunerationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRemunerationResultBinding>inflateInternal(inflater, R.layout.fragment_remuneration_result, null, false, component);
  }

  /**
   * Wraps an existing view with the default component.
   */
  public static FragmentRemunerationResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemunerationResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_remuneration_result layout, or the cast fails.
    return (FragmentRemunerationResultBinding)bind(component, view, R.layout.fragment_remuneration_result);
  }
}
