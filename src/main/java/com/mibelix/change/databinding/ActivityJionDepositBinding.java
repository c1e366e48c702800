/*
 * Gives typed access to the views of R.layout.activity_jion_deposit and to the JionDepositActivity
 * set as their click target. Each static factory without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component, and that twin calls
 * ViewDataBinding.inflateInternal or bind with this layout's id. The subclass constructor fills
 * the final view fields once and also decides how setView stores the activity and triggers a
 * rebind.
 */
package com.mibelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.databinding.BaseTitleMvvmLayoutBinding;
import com.mibelix.change.R;
import com.mibelix.change.views.joinus.JionDepositActivity;

/**
 * View references for the activity_jion_deposit layout, plus the bound JionDepositActivity used as the
 * click target.
 */
public abstract class ActivityJionDepositBinding extends ViewDataBinding {
  @NonNull
  public final TextView batAgree;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView depositAgree;

  @NonNull
  public final View noDataCombo;

  @NonNull
  public final View noDataDeposit;

  @NonNull
  public final RecyclerView recyCombo;

  @NonNull
  public final RecyclerView recyDeposit;

  @NonNull
  public final BaseTitleMvvmLayoutBinding title;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPay;

  /**
   * Only setView in the subclass should write this field, since a direct assignment sets no dirty
   * bit and so changes no click listeners.
   */
  @Bindable
  protected JionDepositActivity mView;

  /**
   * _localFieldCount sizes the base class's table of observed local fields; the subclass passes 1,
   * for the title include.
   */
  protected ActivityJionDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView batAgree, CheckBox checkBox, TextView depositAgree, View noDataCombo,
      View noDataDeposit, RecyclerView recyCombo, RecyclerView recyDeposit,
      BaseTitleMvvmLayoutBinding title, TextView tvAmount, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batAgree = batAgree;
    this.checkBox = checkBox;
    this.depositAgree = depositAgree;
    this.noDataCombo = noDataCombo;
    this.noDataDeposit = noDataDeposit;
    this.recyCombo = recyCombo;
    this.recyDeposit = recyDeposit;
    this.title = title;
    this.tvAmount = tvAmount;
    this.tvPay = tvPay;
  }

  /**
   * Passing null clears the click listeners at the next bind instead of leaving the old activity
   * attached.
   */
  public abstract void setView(@Nullable JionDepositActivity view);

  @Nullable
  public JionDepositActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityJionDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJionDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityJionDepositBinding>inflateInternal(inflater, R.layout.activity_jion_deposit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityJionDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJionDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityJionDepositBinding>inflateInternal(inflater, R.layout.activity_jion_deposit, null, false, bindingComponent);
  }

  public static ActivityJionDepositBinding bind(@NonNull View view) {
    // The result is cast to this class, so view is expected to come from an activity_jion_deposit
    // inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJionDepositBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityJionDepositBinding)bind(bindingComponent, view, R.layout.activity_jion_deposit);
  }
}
