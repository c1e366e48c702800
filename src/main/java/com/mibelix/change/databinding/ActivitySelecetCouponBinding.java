/*
 * Gives typed access to the list, amount labels, confirm button and title include of
 * R.layout.activity_selecet_coupon, and holds the SelecetCouponActivity used as the click target.
 * The factories without a component argument use DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal or bind with this layout's id; the subclass implements setView
 * and rebinding.
 */
package com.mibelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.databinding.BaseTitleMvvmLayoutBinding;
import com.mibelix.change.R;
import com.mibelix.change.views.combo.SelecetCouponActivity;

/**
 * View references for the activity_selecet_coupon layout, plus the bound SelecetCouponActivity used as the
 * click target.
 */
public abstract class ActivitySelecetCouponBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final BaseTitleMvvmLayoutBinding title;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvReduced;

  @NonNull
  public final TextView tvSure;

  /**
   * Changed only through setView in the subclass so the dirty bit is set; getView may return null
   * before that.
   */
  @Bindable
  protected SelecetCouponActivity mView;

  /**
   * The subclass passes 1 local field, for the title, and views already cast from its bindings
   * array.
   */
  protected ActivitySelecetCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, BaseTitleMvvmLayoutBinding title, TextView tvAmount,
      TextView tvReduced, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.title = title;
    this.tvAmount = tvAmount;
    this.tvReduced = tvReduced;
    this.tvSure = tvSure;
  }

  /**
   * Null removes the confirm button's click listener at the next bind.
   */
  public abstract void setView(@Nullable SelecetCouponActivity view);

  @Nullable
  public SelecetCouponActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivitySelecetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is added to root only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelecetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySelecetCouponBinding>inflateInternal(inflater, R.layout.activity_selecet_coupon, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySelecetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelecetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySelecetCouponBinding>inflateInternal(inflater, R.layout.activity_selecet_coupon, null, false, bindingComponent);
  }

  public static ActivitySelecetCouponBinding bind(@NonNull View view) {
    // The result is cast to this class, so view should come from an activity_selecet_coupon
    // inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelecetCouponBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivitySelecetCouponBinding)bind(bindingComponent, view, R.layout.activity_selecet_coupon);
  }
}
