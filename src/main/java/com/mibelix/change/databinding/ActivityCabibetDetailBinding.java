/*
 * Exposes the views of the activity_cabibet_detail layout as final fields: a banner, four text
 * views, a RecyclerView and the included title binding. Static factories inflate that layout or
 * attach to an existing view. It declares no bound variables, so callers fill the views directly
 * through these fields.
 */
package com.mibelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.databinding.BaseTitleMvvmLayoutBinding;
import com.mibelix.change.R;
import com.mibelix.change.custom.banner.BannerView;

public abstract class ActivityCabibetDetailBinding extends ViewDataBinding {
  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final TextView cabinetAddress;

  @NonNull
  public final TextView cabinetName;

  @NonNull
  public final TextView cabinetSn;

  @NonNull
  public final TextView cabinetTime;

  /**
   * This is the binding of the included title layout, not a View.
   */
  @NonNull
  public final BaseTitleMvvmLayoutBinding title;

  @NonNull
  public final RecyclerView viewBattery;

  /**
   * Stores the references supplied by the subclass; nothing here reads or changes them.
   */
  protected ActivityCabibetDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerView bannerView, TextView cabinetAddress, TextView cabinetName,
      TextView cabinetSn, TextView cabinetTime, BaseTitleMvvmLayoutBinding title,
      RecyclerView viewBattery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.cabinetAddress = cabinetAddress;
    this.cabinetName = cabinetName;
    this.cabinetSn = cabinetSn;
    this.cabinetTime = cabinetTime;
    this.title = title;
    this.viewBattery = viewBattery;
  }

  @NonNull
  public static ActivityCabibetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCabibetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityCabibetDetailBinding>inflateInternal(inflater, R.layout.activity_cabibet_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCabibetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCabibetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attach, the caller places the returned root itself.
    return ViewDataBinding.<ActivityCabibetDetailBinding>inflateInternal(inflater, R.layout.activity_cabibet_detail, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a tree inflated from activity_cabibet_detail for the cast below
   * to hold.
   */
  public static ActivityCabibetDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCabibetDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityCabibetDetailBinding)bind(bindingComponent, view, R.layout.activity_cabibet_detail);
  }
}
