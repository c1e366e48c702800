/*
 * Exposes the views of the activity_common_pay layout as public fields, holds the
 * CommonPayActivity bound as the layout variable, and offers static inflate and bind entry points.
 * Every instance is built by ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_common_pay. These pick the matching concrete subclass and pass the located
 * views into the protected constructor. tvPay and the three payment panels are the only views the
 * subclass wires to the activity's click handler. The flag images and other text views get nothing
 * from the binding and are left for callers to drive through these fields.
 */
package com.mibelix.change.databinding;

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

import com.mibelix.change.R;
import com.mibelix.change.views.pay.CommonPayActivity;

public abstract class ActivityCommonPayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOverdueTint;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayNum;

  /**
   * wxFlag, yueFlag and zfbFlag sit alongside the three panels. Only the panels and tvPay receive
   * click listeners from the binding.
   */
  @NonNull
  public final ImageView wxFlag;

  @NonNull
  public final LinearLayout wxpayPanel;

  @NonNull
  public final ImageView yueFlag;

  @NonNull
  public final LinearLayout yuePanel;

  @NonNull
  public final ImageView zfbFlag;

  @NonNull
  public final LinearLayout zfbpayPanel;

  /**
   * The subclass's setView stores this value and also schedules a rebind. getView returns it, or
   * null before any setView.
   */
  @Bindable
  protected CommonPayActivity mView;

  /**
   * Arguments arrive in field declaration order. The subclass picks each one from its slot in the
   * bindings array, and those slots are not in this order.
   */
  protected ActivityCommonPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlContent, ImageView topBack, TextView topTitle, TextView tvAmount,
      TextView tvDescription, TextView tvOverdueTint, TextView tvPay, TextView tvPayNum,
      ImageView wxFlag, LinearLayout wxpayPanel, ImageView yueFlag, LinearLayout yuePanel,
      ImageView zfbFlag, LinearLayout zfbpayPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContent = rlContent;
    this.topBack = topBack;
    this.topTitle = topTitle;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
    this.tvOverdueTint = tvOverdueTint;
    this.tvPay = tvPay;
    this.tvPayNum = tvPayNum;
    this.wxFlag = wxFlag;
    this.wxpayPanel = wxpayPanel;
    this.yueFlag = yueFlag;
    this.yuePanel = yuePanel;
    this.zfbFlag = zfbFlag;
    this.zfbpayPanel = zfbpayPanel;
  }

  public abstract void setView(@Nullable CommonPayActivity View);

  @Nullable
  public CommonPayActivity getView() {
    return mView;
  }

  /**
   * Uses DataBindingUtil's default component. Root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityCommonPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonPayBinding>inflateInternal(inflater, R.layout.activity_common_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root carries no layout params from a container.
    return ViewDataBinding.<ActivityCommonPayBinding>inflateInternal(inflater, R.layout.activity_common_pay, null, false, component);
  }

  @NonNull
  public static ActivityCommonPayBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete subclass, so the cast back to this type matches what
    // ViewDataBinding returns.
    return (ActivityCommonPayBinding)bind(component, view, R.layout.activity_common_pay);
  }
}
