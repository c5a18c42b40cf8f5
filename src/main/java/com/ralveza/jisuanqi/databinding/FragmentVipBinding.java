/*
 * Gives typed access to the views of the VIP layout and keeps its page and view model variables.
 * The constructor receives nine views in a fixed order and stores each in the final field of the
 * same name. Callers must therefore pass them in that order. Instances come from inflate or bind,
 * and setPage and setVm supply the variables that the layout's expressions read. Every overload
 * ends in the library with the fragment_vip resource.
 */
package com.ralveza.jisuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.ralveza.jisuanqi.R;
import com.ralveza.jisuanqi.module.page.mine.vip.VipFragment;
import com.ralveza.jisuanqi.module.page.mine.vip.VipViewModel;

/**
 * Binding for R.layout.fragment_vip: goods list, pay channels, pay button and agreement link.
 */
public abstract class FragmentVipBinding extends ViewDataBinding {
  /**
   * Rounded linear layout for one pay option, a QMUI widget rather than a framework view.
   */
  @NonNull
  public final QMUIRoundLinearLayout aliPay;

  @NonNull
  public final ImageView imageAli;

  /**
   * Image view whose reference lets the page attach its own click handling.
   */
  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageWe;

  /**
   * Plain LinearLayout grouping the pay option rows.
   */
  @NonNull
  public final LinearLayout payTypeLayout;

  /**
   * RecyclerView for the goods list; it needs an adapter and layout manager from its owner before
   * items appear.
   */
  @NonNull
  public final RecyclerView recyclerviewGoods;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * TextView named url that the page can fill and make clickable.
   */
  @NonNull
  public final TextView url;

  /**
   * Second rounded pay option layout, the same QMUI widget type as aliPay.
   */
  @NonNull
  public final QMUIRoundLinearLayout wxPay;

  /**
   * Page variable read by getPage; null until the concrete setPage stores one.
   */
  @Bindable
  protected VipFragment mPage;

  @Bindable
  protected VipViewModel mVm;

  /**
   * Parameter order here must match the field assignments below; swapping two views of the same
   * type, such as the two rounded layouts, would compile yet bind the wrong views.
   */
  public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout aliPay, ImageView imageAli, ImageView imageClose, ImageView imageWe,
      LinearLayout payTypeLayout, RecyclerView recyclerviewGoods, RelativeLayout topLayout,
      TextView url, QMUIRoundLinearLayout wxPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPay = aliPay;
    this.imageAli = imageAli;
    this.imageClose = imageClose;
    this.imageWe = imageWe;
    this.payTypeLayout = payTypeLayout;
    this.recyclerviewGoods = recyclerviewGoods;
    this.topLayout = topLayout;
    this.url = url;
    this.wxPay = wxPay;
  }

  public abstract void setPage(@Nullable VipFragment page);

  @Nullable
  public VipFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable VipViewModel vm);

  @Nullable
  public VipViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned view is detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
  }

  /**
   * Binds an existing view with the default component.
   */
  public static FragmentVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_vip layout, or the cast fails.
    return (FragmentVipBinding)bind(component, view, R.layout.fragment_vip);
  }
}
