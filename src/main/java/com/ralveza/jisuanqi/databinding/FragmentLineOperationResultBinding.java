/*
 * Gives typed, final access to the result text, the ad container and the title of the
 * fragment_line_operation_result layout, and holds the page and view model variables. The static
 * inflate methods pass this layout id to ViewDataBinding and return the concrete subclass, and
 * bind wraps a root already inflated from it. The overloads without a component use
 * DataBindingUtil's default one. The subclass supplies setPage and setVm, and through them decides
 * whether a new value triggers a rebind; the getters here only return the stored fields.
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
import com.ralveza.jisuanqi.module.page.home.lineoperation.rest.LineOperationRestFragment;
import com.ralveza.jisuanqi.module.page.home.lineoperation.rest.LineOperationRestViewModel;

/**
 * Binding for R.layout.fragment_line_operation_result: the individual business result page.
 */
public abstract class FragmentLineOperationResultBinding extends ViewDataBinding {
  /**
   * Typed as a plain TextView, not MyEditText as on the input page, so only TextView methods are
   * reachable through this field.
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
  protected LineOperationRestFragment mPage;

  @Bindable
  protected LineOperationRestViewModel mVm;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its table of observable
   * listeners from it.
   */
  public FragmentLineOperationResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editText,
      ATNativeAdView messageView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.messageView = messageView;
    this.title = title;
  }

  public abstract void setPage(@Nullable LineOperationRestFragment page);

  @Nullable
  public LineOperationRestFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable LineOperationRestViewModel vm);

  @Nullable
  public LineOperationRestViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLineOperationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false means root only supplies layout params; the caller adds the returned root
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLineOperationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLineOperationResultBinding>inflateInternal(inflater, R.layout.fragment_line_operation_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLineOperationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLineOperationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentLineOperationResultBinding>inflateInternal(inflater, R.layout.fragment_line_operation_result, null, false, component);
  }

  public static FragmentLineOperationResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLineOperationResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_line_operation_result layout, or the cast fails.
    return (FragmentLineOperationResultBinding)bind(component, view, R.layout.fragment_line_operation_result);
  }
}
