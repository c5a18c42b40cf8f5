/*
 * Declares the public side of the tip dialog binding: the dialogCancel view, the content and title
 * strings, and the static inflate and bind entry points. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one. That overload
 * hands R.layout.dialog_tip_layout to ViewDataBinding.inflateInternal or bind. The setters are
 * abstract. The concrete class stores into mContent and mTitle and reads both back when it
 * rebinds.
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

/**
 * Binding for R.layout.dialog_tip_layout. TipDialogConfigurator sets content and title through
 * setVariable (BR.content and BR.title) and closes the dialog from dialogCancel.
 */
public abstract class DialogTipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogCancel;

  /**
   * Only the subclass setters write this field, so the getter returns the last value set, or null
   * before any call.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass may register;
   * DialogTipLayoutBindingImpl passes 0.
   */
  public DialogTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancel = dialogCancel;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DialogTipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params, and the inflated root
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTipLayoutBinding>inflateInternal(inflater, R.layout.dialog_tip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTipLayoutBinding>inflateInternal(inflater, R.layout.dialog_tip_layout, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from dialog_tip_layout, instead of
   * inflating a new one.
   */
  public static DialogTipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_tip_layout layout, or the cast fails.
    return (DialogTipLayoutBinding)bind(component, view, R.layout.dialog_tip_layout);
  }
}
