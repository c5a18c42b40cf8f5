/*
 * Declares the input page binding: the MyEditText input, message_view and the title view, the page
 * and vm variables, and the static inflate and bind entry points. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the ones that call ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_accident_interest. The concrete class implements setPage and
 * setVm and reads mPage and mVm back on each rebind. It also writes the user's edits from editText
 * back into the view model.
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
import com.ralveza.jisuanqi.module.page.home.by_accident.AccidentInterestFragment;
import com.ralveza.jisuanqi.module.page.home.by_accident.AccidentInterestViewModel;
import com.ralveza.jisuanqi.module.view.MyEditText;

/**
 * Binding for R.layout.fragment_accident_interest: the accident / interest incomes input page.
 */
public abstract class FragmentAccidentInterestBinding extends ViewDataBinding {
  /**
   * The user's input. The implementation binds its text both ways to the view model's input text.
   */
  @NonNull
  public final MyEditText editText;

  /**
   * No binding expression writes to this view; it is exposed for code outside the binding.
   */
  @NonNull
  public final ATNativeAdView messageView;

  @NonNull
  public final TextView title;

  /**
   * The target of the back and action clicks. It is null until setPage runs.
   */
  @Bindable
  protected AccidentInterestFragment mPage;

  /**
   * Supplies the title, the input text and the button state. It is null until setVm runs.
   */
  @Bindable
  protected AccidentInterestViewModel mVm;

  /**
   * The implementation passes 3, one for each observed LiveData.
   */
  public FragmentAccidentInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditText editText,
      ATNativeAdView messageView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.messageView = messageView;
    this.title = title;
  }

  public abstract void setPage(@Nullable AccidentInterestFragment page);

  @Nullable
  public AccidentInterestFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable AccidentInterestViewModel vm);

  @Nullable
  public AccidentInterestViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAccidentInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root right away. A non-null root
    // supplies layout params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccidentInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccidentInterestBinding>inflateInternal(inflater, R.layout.fragment_accident_interest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccidentInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccidentInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccidentInterestBinding>inflateInternal(inflater, R.layout.fragment_accident_interest, null, false, component);
  }

  public static FragmentAccidentInterestBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_accident_interest, instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccidentInterestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_accident_interest layout, or the cast fails.
    return (FragmentAccidentInterestBinding)bind(component, view, R.layout.fragment_accident_interest);
  }
}
