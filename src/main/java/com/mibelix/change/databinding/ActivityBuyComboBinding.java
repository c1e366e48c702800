/*
 * Abstract holder of typed references into activity_buy_combo, together with the included title's
 * nested binding and a bindable BuyComboActivity. The references cover the list, the three payment
 * panels and their flags, the coupon, remark and amount texts, and tvPay. Each static inflate and
 * bind overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_buy_combo. The default binding component is used when none is passed. The
 * concrete binding fills the final fields once through the constructor and implements setView,
 * which decides how the activity is wired to clicks.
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
import com.mibelix.change.views.combo.BuyComboActivity;

/**
 * View references for the activity_buy_combo layout, plus the bound BuyComboActivity used as the
 * click target.
 */
public abstract class ActivityBuyComboBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView comboAgree;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llSelecetCoupon;

  @NonNull
  public final View noData;

  @NonNull
  public final RecyclerView recyCombo;

  /**
   * Nested binding for the included title layout; its views are reached through this object.
   */
  @NonNull
  public final BaseTitleMvvmLayoutBinding title;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvComboDes;

  @NonNull
  public final TextView tvComboRemark;

  @NonNull
  public final TextView tvCouponNun;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvReduced;

  @NonNull
  public final TextView tvYue;

  @NonNull
  public final ImageView wxFlag;

  @NonNull
  public final LinearLayout wxpayPanel;

  @NonNull
  public final CheckBox yueFlag;

  @NonNull
  public final LinearLayout yuePanel;

  @NonNull
  public final ImageView zfbFlag;

  @NonNull
  public final LinearLayout zfbpayPanel;

  /**
   * Read back by getView. The concrete setView writes it, and it becomes the target of the click
   * listeners.
   */
  @Bindable
  protected BuyComboActivity mView;

  /**
   * The parameters match the fields in order. A subclass must pass each view in the right
   * position, because swapping two views of the same type, such as two TextViews, would still
   * compile.
   */
  protected ActivityBuyComboBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView comboAgree, LinearLayout llRemark, LinearLayout llSelecetCoupon,
      View noData, RecyclerView recyCombo, BaseTitleMvvmLayoutBinding title, TextView tvAmount,
      TextView tvComboDes, TextView tvComboRemark, TextView tvCouponNun, TextView tvPay,
      TextView tvReduced, TextView tvYue, ImageView wxFlag, LinearLayout wxpayPanel,
      CheckBox yueFlag, LinearLayout yuePanel, ImageView zfbFlag, LinearLayout zfbpayPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.comboAgree = comboAgree;
    this.llRemark = llRemark;
    this.llSelecetCoupon = llSelecetCoupon;
    this.noData = noData;
    this.recyCombo = recyCombo;
    this.title = title;
    this.tvAmount = tvAmount;
    this.tvComboDes = tvComboDes;
    this.tvComboRemark = tvComboRemark;
    this.tvCouponNun = tvCouponNun;
    this.tvPay = tvPay;
    this.tvReduced = tvReduced;
    this.tvYue = tvYue;
    this.wxFlag = wxFlag;
    this.wxpayPanel = wxpayPanel;
    this.yueFlag = yueFlag;
    this.yuePanel = yuePanel;
    this.zfbFlag = zfbFlag;
    this.zfbpayPanel = zfbpayPanel;
  }

  /**
   * Setting null leaves the clickable views without listeners after the next rebind.
   */
  public abstract void setView(@Nullable BuyComboActivity view);

  @Nullable
  public BuyComboActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityBuyComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the layout params, and the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityBuyComboBinding>inflateInternal(inflater, R.layout.activity_buy_combo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBuyComboBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's own layout_ attributes are not applied until the
    // view is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityBuyComboBinding>inflateInternal(inflater, R.layout.activity_buy_combo, null, false, bindingComponent);
  }

  public static ActivityBuyComboBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyComboBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects the root view of an inflated activity_buy_combo layout; the returned binding is cast
    // to this type.
    return (ActivityBuyComboBinding)bind(bindingComponent, view, R.layout.activity_buy_combo);
  }
}
