/*
 * Declares the binding for the layout_toolbar layout: it exposes the title TextView as barName and
 * holds four bindable values, a name, a click listener, a show flag and a time string. Getters
 * read the protected fields directly, while each setter is abstract, so the concrete binding
 * decides which changes mark the views for refresh. The static inflate and bind overloads fill in
 * the default binding component when none is given and route to the base-class helpers with the
 * layout id.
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

public abstract class LayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView barName;

  @Bindable
  protected String mName;

  @Bindable
  protected View.OnClickListener mOnClickShowPage;

  /**
   * A Boolean rather than a boolean, so it can hold null; the concrete binding unboxes it before
   * use.
   */
  @Bindable
  protected Boolean mShow;

  @Bindable
  protected String mTime;

  public LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barName) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes this view in, taking it from its mapped view array.
    this.barName = barName;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setOnClickShowPage(@Nullable View.OnClickListener onClickShowPage);

  @Nullable
  public View.OnClickListener getOnClickShowPage() {
    return mOnClickShowPage;
  }

  public abstract void setShow(@Nullable Boolean show);

  @Nullable
  public Boolean getShow() {
    return mShow;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, null, false, component);
  }

  public static LayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
  }
}
