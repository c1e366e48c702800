/*
 * Abstract holder of typed references into activity_battery, plus a bindable BatteryActivity
 * variable. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_battery. The default binding component is used when
 * none is given. The library builds the concrete binding, which passes the mapped views into the
 * constructor and implements setView.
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
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.databinding.BaseTitleMvvmLayoutBinding;
import com.mibelix.change.R;
import com.mibelix.change.views.battery.BatteryActivity;

/**
 * Typed view holder for R.layout.activity_battery, also carrying a bindable BatteryActivity
 * variable that no expression reads.
 */
public abstract class ActivityBatteryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final View noData;

  @NonNull
  public final RecyclerView recyBattery;

  @NonNull
  public final BaseTitleMvvmLayoutBinding title;

  @NonNull
  public final TextView tvOnline;

  /**
   * Read by getView and written only through the abstract setView.
   */
  @Bindable
  protected BatteryActivity mView;

  /**
   * Subclasses pass the observed-field count and the mapped views. The fields are final, so these
   * references never change after construction.
   */
  protected ActivityBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHint,
      View noData,
      RecyclerView recyBattery,
      BaseTitleMvvmLayoutBinding title,
      TextView tvOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHint = llHint;
    this.noData = noData;
    this.recyBattery = recyBattery;
    this.title = title;
    this.tvOnline = tvOnline;
  }

  /**
   * Also reachable through setVariable with the view variable's id.
   */
  public abstract void setView(@Nullable BatteryActivity view);

  @Nullable
  public BatteryActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and it receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBatteryBinding>inflateInternal(inflater, R.layout.activity_battery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's own layout_ attributes are not applied until the
    // view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBatteryBinding>inflateInternal(inflater, R.layout.activity_battery, null, false, component);
  }

  public static ActivityBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityBatteryBinding bind(@NonNull View view, @Nullable Object component) {
    // For an already inflated activity_battery root view; the result is cast to this type.
    return (ActivityBatteryBinding)bind(component, view, R.layout.activity_battery);
  }
}
