/*
 * Declares the typed handle for activity_wallet: the included title, the balance text, five
 * clickable views and three further texts, with a bindable WalletActivity that receives the
 * clicks. The static inflate and bind overloads reach the layout through the library. The concrete
 * subclass maps slots to these fields and rebuilds the listeners when the activity changes.
 */
package com.mibelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.common.databinding.BaseTitleMvvmLayoutBinding;
import com.mibelix.change.R;
import com.mibelix.change.views.wallet.WalletActivity;

/**
 * Binding for activity_wallet: the balance with its recharge and trade buttons, and the deposit,
 * coupon and red packet rows with their hint texts.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
  /**
   * The included title binding; its views are reached through it.
   */
  @NonNull
  public final BaseTitleMvvmLayoutBinding title;

  /**
   * This binding writes no text into it.
   */
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvNoCoupons;

  @NonNull
  public final TextView tvNoDeposit;

  @NonNull
  public final TextView tvNoRedpacket;

  /**
   * tvPay and tvTrade are two of the five views that receive the shared click listener once an
   * activity is set.
   */
  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTrade;

  /**
   * The whole rows are clickable, not just their text, and each one gets the same listener as
   * tvPay.
   */
  @NonNull
  public final LinearLayout walletCoupons;

  @NonNull
  public final LinearLayout walletDeposit;

  @NonNull
  public final LinearLayout walletRedpacket;

  /**
   * Null until setView runs. While it is null, none of the five views has a listener from this
   * binding.
   */
  @Bindable
  protected WalletActivity mView;

  /**
   * The subclass passes views in this parameter order, which differs from their slot order. For
   * example, tvNoCoupons comes before tvNoDeposit even though its slot is later.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleMvvmLayoutBinding title, TextView tvBalance, TextView tvNoCoupons,
      TextView tvNoDeposit, TextView tvNoRedpacket, TextView tvPay, TextView tvTrade,
      LinearLayout walletCoupons, LinearLayout walletDeposit, LinearLayout walletRedpacket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvBalance = tvBalance;
    this.tvNoCoupons = tvNoCoupons;
    this.tvNoDeposit = tvNoDeposit;
    this.tvNoRedpacket = tvNoRedpacket;
    this.tvPay = tvPay;
    this.tvTrade = tvTrade;
    this.walletCoupons = walletCoupons;
    this.walletDeposit = walletDeposit;
    this.walletRedpacket = walletRedpacket;
  }

  /**
   * The implementation rewires the click listeners of the five clickable views to the new view.
   */
  public abstract void setView(@Nullable WalletActivity View);

  /**
   * Returns the last activity given to setView, which may be null.
   */
  @Nullable
  public WalletActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflate with no parent, so the caller adds the root to a hierarchy.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was created for activity_wallet.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
