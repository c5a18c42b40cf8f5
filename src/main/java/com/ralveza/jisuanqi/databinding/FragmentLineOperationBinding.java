/*
 * Gives typed, final access to the input field, the ad container and the title of the
 * fragment_line_operation layout, and holds the page and view model variables. Inflating and
 * binding go through the static methods, which pass the layout id to ViewDataBinding and return
 * the concrete subclass; the shorter overloads supply DataBindingUtil's default component. How
 * page and vm are written is left to the subclass's setters, while the getters only return the
 * stored fields.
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
import com.ralveza.jisuanqi.module.page.home.lineoperation.LineOperationFragment;
import com.ralveza.jisuanqi.module.page.home.lineoperation.LineOperationViewModel;
import com.ralveza.jisuanqi.module.view.MyEditText;

/**
 * Binding for R.layout.fragment_line_operation: the individual business input page.
 */
public abstract class FragmentLineOperationBinding extends ViewDataBinding {
  /**
   * Typed as MyEditText rather than a plain EditText, so the page can call that class's own
   * methods without a cast.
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
  protected LineOperationFragment mPage;

  @Bindable
  protected LineOperationViewModel mVm;

  /**
   * Each view is stored once in a final field; _localFieldCount is the number of observable slots
   * the subclass registers.
   */
  public FragmentLineOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditText editText,
      ATNativeAdView messageView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.messageView = messageView;
    this.title = title;
  }

  public abstract void setPage(@Nullable LineOperationFragment page);

  @Nullable
  public LineOperationFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable LineOperationViewModel vm);

  @Nullable
  public LineOperationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLineOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned view is not yet
    // in the hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLineOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLineOperationBinding>inflateInternal(inflater, R.layout.fragment_line_operation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLineOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLineOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching: the result is a detached tree whose root has no container
    // layout params.
    return ViewDataBinding.<FragmentLineOperationBinding>inflateInternal(inflater, R.layout.fragment_line_operation, null, false, component);
  }

  public static FragmentLineOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLineOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_line_operation layout, or the cast fails.
    return (FragmentLineOperationBinding)bind(component, view, R.layout.fragment_line_operation);
  }
}
