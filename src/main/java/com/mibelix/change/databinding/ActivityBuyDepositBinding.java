/*
 * Exposes the views of the activity_buy_deposit layout as final fields, holds the
 * BuyDepositActivity bound as its one variable, and offers static factories that inflate that
 * layout or attach to an already inflated view. The concrete subclass fills the fields and
 * implements setView. Callers get an instance through inflate or bind, not through the protected
 * constructor.
 */
package com.mibelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.databinding.BaseTitleMvvmLayoutBinding;
import com.mibelix.change.R;
import com.mibelix.change.views.deposit.BuyDepositActivity;

public abstract class ActivityBuyDepositBinding extends ViewDataBinding {
  @NonNull
  public final TextView batAgree;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView depositAgree;

  @NonNull
  public final View noData;

  @NonNull
  public final RecyclerView recyDeposit;

  /**
   * This is the binding of an included layout, not a View, so the title's own views are reached
   * through this object.
   */
  @NonNull
  public final BaseTitleMvvmLayoutBinding title;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvReduced;

  @NonNull
  public final ImageView wxFlag;

  @NonNull
  public final LinearLayout wxpayPanel;

  @NonNull
  public final ImageView zfbFlag;

  @NonNull
  public final LinearLayout zfbpayPanel;

  /**
   * The activity whose onClickView receives clicks from the panels and text views. setView writes
   * it, getView reads it back, and it may be null.
   */
  @Bindable
  protected BuyDepositActivity mView;

  /**
   * Only stores the references it is given. _localFieldCount tells the base class how many
   * observed fields to track; the subclass passes 1, for the title binding.
   */
  protected ActivityBuyDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView batAgree, CheckBox checkBox, TextView depositAgree, View noData,
      RecyclerView recyDeposit, BaseTitleMvvmLayoutBinding title, TextView tvAmount, TextView tvPay,
      TextView tvReduced, ImageView wxFlag, LinearLayout wxpayPanel, ImageView zfbFlag,
      LinearLayout zfbpayPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batAgree = batAgree;
    this.checkBox = checkBox;
    this.depositAgree = depositAgree;
    this.noData = noData;
    this.recyDeposit = recyDeposit;
    this.title = title;
    this.tvAmount = tvAmount;
    this.tvPay = tvPay;
    this.tvReduced = tvReduced;
    this.wxFlag = wxFlag;
    this.wxpayPanel = wxpayPanel;
    this.zfbFlag = zfbFlag;
    this.zfbpayPanel = zfbpayPanel;
  }

  /**
   * Implementations store the activity and schedule a rebind, so the click listeners change on the
   * next binding pass rather than at once.
   */
  public abstract void setView(@Nullable BuyDepositActivity view);

  @Nullable
  public BuyDepositActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityBuyDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component. attachToRoot has the same meaning as in
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityBuyDepositBinding>inflateInternal(inflater, R.layout.activity_buy_deposit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBuyDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself, for example as the activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityBuyDepositBinding>inflateInternal(inflater, R.layout.activity_buy_deposit, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a tree inflated from activity_buy_deposit for the cast in the
   * overload below to hold.
   */
  public static ActivityBuyDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyDepositBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityBuyDepositBinding)bind(bindingComponent, view, R.layout.activity_buy_deposit);
  }
}
