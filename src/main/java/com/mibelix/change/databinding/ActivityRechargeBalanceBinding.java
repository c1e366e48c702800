/*
 * Abstract binding for the activity_recharge_balance layout. It exposes etNum (a NoTouchEditText),
 * the text views nun1 to nun6, the nun7 row, rechargeRecharge, tvBalance, and the nested binding
 * of the included title layout. It also holds the screen object that setView supplies. The inflate
 * and bind factories all resolve to R.layout.activity_recharge_balance through ViewDataBinding,
 * and the overloads without a component use DataBindingUtil.getDefaultComponent(). A caller
 * obtains an instance from a factory and calls setView, which lets the concrete subclass attach
 * that object's click handler to the tappable views.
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
import com.mibelix.change.custom.NoTouchEditText;
import com.mibelix.change.views.wallet.RechargeBalanceActivity;

public abstract class ActivityRechargeBalanceBinding extends ViewDataBinding {
  @NonNull
  public final NoTouchEditText etNum;

  @NonNull
  public final TextView nun1;

  @NonNull
  public final TextView nun2;

  @NonNull
  public final TextView nun3;

  @NonNull
  public final TextView nun4;

  @NonNull
  public final TextView nun5;

  @NonNull
  public final TextView nun6;

  @NonNull
  public final LinearLayout nun7;

  @NonNull
  public final TextView rechargeRecharge;

  /**
   * Binding of the included base_title_mvvm_layout rather than a plain view. The subclass
   * registers it as a contained binding, so rebinds, invalidation and the lifecycle owner also
   * reach it.
   */
  @NonNull
  public final BaseTitleMvvmLayoutBinding title;

  @NonNull
  public final TextView tvBalance;

  /**
   * Screen object set through setView. getView returns null until it is set, or after
   * setView(null).
   */
  @Bindable
  protected RechargeBalanceActivity mView;

  /**
   * The subclass looks up each view and passes it in, in this parameter order. _localFieldCount
   * counts the observed fields, which here include the title binding.
   */
  protected ActivityRechargeBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoTouchEditText etNum, TextView nun1, TextView nun2, TextView nun3,
      TextView nun4, TextView nun5, TextView nun6, LinearLayout nun7, TextView rechargeRecharge,
      BaseTitleMvvmLayoutBinding title, TextView tvBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.nun1 = nun1;
    this.nun2 = nun2;
    this.nun3 = nun3;
    this.nun4 = nun4;
    this.nun5 = nun5;
    this.nun6 = nun6;
    this.nun7 = nun7;
    this.rechargeRecharge = rechargeRecharge;
    this.title = title;
    this.tvBalance = tvBalance;
  }

  public abstract void setView(@Nullable RechargeBalanceActivity view);

  @Nullable
  public RechargeBalanceActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityRechargeBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off to the four-argument overload with the default component, so both paths behave
    // alike.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_recharge_balance into root and adds it to root only when attachToRoot is
    // true, then returns the binding for it.
    return ViewDataBinding.<ActivityRechargeBalanceBinding>inflateInternal(inflater, R.layout.activity_recharge_balance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the inflated view without a parent. The caller must add it to a
    // view tree.
    return ViewDataBinding.<ActivityRechargeBalanceBinding>inflateInternal(inflater, R.layout.activity_recharge_balance, null, false, component);
  }

  public static ActivityRechargeBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_recharge_balance layout. Another
    // layout's view produces a different binding type.
    return (ActivityRechargeBalanceBinding)bind(component, view, R.layout.activity_recharge_balance);
  }
}
