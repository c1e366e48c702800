/*
 * Declares the views and variables of the deposit row binding and gives static ways to create it.
 * The inflate variants build the item_jion_deposit_layout view tree and return its binding, and
 * bind attaches to a view already inflated from that layout. A subclass supplies setData and
 * setIndex, which decide how changes reach the three TextViews.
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
import com.mibelix.change.beans.BuyDeposit;

public abstract class ItemJionDepositLayoutBinding extends ViewDataBinding {
  // views
  public final TextView itemDepositBuyAmount;
  public final TextView itemDepositBuyName;
  public final TextView itemDepositBuyVoltage;
  // variables
  @Bindable protected BuyDeposit mData;
  @Bindable protected Integer mIndex;

  /**
   * The subclass finds the three TextViews in the inflated tree and passes them in.
   * _localFieldCount is the number of observable slots the base class tracks.
   */
  protected ItemJionDepositLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView itemDepositBuyAmount
      , TextView itemDepositBuyName
      , TextView itemDepositBuyVoltage
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDepositBuyAmount = itemDepositBuyAmount;
    this.itemDepositBuyName = itemDepositBuyName;
    this.itemDepositBuyVoltage = itemDepositBuyVoltage;
  }
  public abstract void setData(@Nullable BuyDeposit Data);
  @Nullable
  public BuyDeposit getData() {
    return mData;
  }
  public abstract void setIndex(@Nullable Integer Index);
  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemJionDepositLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemJionDepositLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the new tree is added to root; root may be null.
    return (ItemJionDepositLayoutBinding) ViewDataBinding.<ItemJionDepositLayoutBinding>inflateInternal(inflater, R.layout.item_jion_deposit_layout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemJionDepositLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemJionDepositLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Always inflates detached, with no parent.
    return (ItemJionDepositLayoutBinding) ViewDataBinding.<ItemJionDepositLayoutBinding>inflateInternal(inflater, R.layout.item_jion_deposit_layout, null, false, bindingComponent);
  }
  @NonNull
  public static ItemJionDepositLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemJionDepositLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from item_jion_deposit_layout, because the cast assumes that layout's
    // binding is this type.
    return (ItemJionDepositLayoutBinding)bind(bindingComponent, view, R.layout.item_jion_deposit_layout);
  }
}
