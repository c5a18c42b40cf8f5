/*
 * Binding for dialog_show_moth with a single exposed view, the RecyclerView, and no variables. It
 * therefore has no setters or getters, only the inflate and bind factories, which all resolve the
 * concrete class through the mapper by R.layout.dialog_show_moth.
 */
package com.ralveza.jisuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralveza.jisuanqi.R;

/**
 * Binding for R.layout.dialog_show_moth. The layout gives recyclerView its grid layout manager;
 * MonthDialogConfigurator adds the adapter.
 */
public abstract class DialogShowMothBinding extends ViewDataBinding {
  /**
   * Final and non-null, set once in the constructor, so callers may attach an adapter as soon as
   * inflate returns.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes in the RecyclerView it mapped from the inflated layout.
   */
  public DialogShowMothBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogShowMothBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowMothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing true for attachToRoot adds the root to the given parent.
    return ViewDataBinding.<DialogShowMothBinding>inflateInternal(inflater, R.layout.dialog_show_moth, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowMothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowMothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root comes back detached, without the XML root's layout params.
    return ViewDataBinding.<DialogShowMothBinding>inflateInternal(inflater, R.layout.dialog_show_moth, null, false, component);
  }

  public static DialogShowMothBinding bind(@NonNull View view) {
    // Wraps a dialog_show_moth root inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowMothBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_show_moth layout, or the cast fails.
    return (DialogShowMothBinding)bind(component, view, R.layout.dialog_show_moth);
  }
}
