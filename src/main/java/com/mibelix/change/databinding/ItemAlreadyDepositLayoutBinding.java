/*
 * Declares the typed binding for a deposit list row. It exposes five text views by id, for a name,
 * a price, a time, a type label and one named depositRefund, plus the bindable index and
 * AlreadyDeposit variables. Instances come from the static inflate overloads, which inflate
 * item_already_deposit_layout, or from bind on an existing view. The concrete subclass decides how
 * setData and setIndex reach the views.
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

import com.mibelix.change.R;
import com.mibelix.change.beans.AlreadyDeposit;

public abstract class ItemAlreadyDepositLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView depositRefund;

  @NonNull
  public final TextView itemDepositRefundName;

  @NonNull
  public final TextView itemDepositRefundPrice;

  @NonNull
  public final TextView itemDepositRefundTime;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected AlreadyDeposit mData;

  protected ItemAlreadyDepositLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView depositRefund, TextView itemDepositRefundName,
      TextView itemDepositRefundPrice, TextView itemDepositRefundTime, TextView tvType) {
    // _localFieldCount reserves observable slots in the base class; the subclass passes 1, for the
    // deposit it watches.
    super(_bindingComponent, _root, _localFieldCount);
    // The views arrive already located by the subclass and are stored once; the final fields stay
    // fixed for the life of the binding.
    this.depositRefund = depositRefund;
    this.itemDepositRefundName = itemDepositRefundName;
    this.itemDepositRefundPrice = itemDepositRefundPrice;
    this.itemDepositRefundTime = itemDepositRefundTime;
    this.tvType = tvType;
  }

  /**
   * Implemented by the subclass, which decides whether a new value schedules a rebind.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setData(@Nullable AlreadyDeposit data);

  @Nullable
  public AlreadyDeposit getData() {
    return mData;
  }

  @NonNull
  public static ItemAlreadyDepositLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the component overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlreadyDepositLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent's layout params apply to the row without
    // adding it, the usual call from a list adapter.
    return ViewDataBinding.<ItemAlreadyDepositLayoutBinding>inflateInternal(inflater, R.layout.item_already_deposit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlreadyDepositLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlreadyDepositLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row root comes back detached and without parent-derived layout params.
    return ViewDataBinding.<ItemAlreadyDepositLayoutBinding>inflateInternal(inflater, R.layout.item_already_deposit_layout, null, false, component);
  }

  public static ItemAlreadyDepositLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlreadyDepositLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from item_already_deposit_layout.
    return (ItemAlreadyDepositLayoutBinding)bind(component, view, R.layout.item_already_deposit_layout);
  }
}
