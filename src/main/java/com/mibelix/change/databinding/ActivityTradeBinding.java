/*
 * Declares the typed handle for the trade list screen, with references to the empty-state view,
 * the list, its refresh container and the included title, plus a bindable TradeActivity slot. The
 * static inflate and bind overloads all reach activity_trade through the library. The concrete
 * subclass decides what setView does with the activity it is given.
 */
package com.mibelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.databinding.BaseTitleMvvmLayoutBinding;
import com.mibelix.change.R;
import com.mibelix.change.views.wallet.TradeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_trade: the title, the trade list in its refresh layout and the no-data view.
 */
public abstract class ActivityTradeBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers must not assume any particular widget class.
   */
  @NonNull
  public final View noData;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * A third-party refresh container; this binding sets nothing on it.
   */
  @NonNull
  public final SmartRefreshLayout swipRefresh;

  @NonNull
  public final BaseTitleMvvmLayoutBinding title;

  /**
   * getView reads this field back. Whether setting it also triggers a rebind is decided by the
   * subclass.
   */
  @Bindable
  protected TradeActivity mView;

  protected ActivityTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noData, RecyclerView recyclerview, SmartRefreshLayout swipRefresh,
      BaseTitleMvvmLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.recyclerview = recyclerview;
    this.swipRefresh = swipRefresh;
    this.title = title;
  }

  /**
   * The subclass implements this and decides whether a new activity causes any rebinding.
   */
  public abstract void setView(@Nullable TradeActivity View);

  @Nullable
  public TradeActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTradeBinding>inflateInternal(inflater, R.layout.activity_trade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityTradeBinding>inflateInternal(inflater, R.layout.activity_trade, null, false, component);
  }

  @NonNull
  public static ActivityTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_trade.
    return (ActivityTradeBinding)bind(component, view, R.layout.activity_trade);
  }
}
