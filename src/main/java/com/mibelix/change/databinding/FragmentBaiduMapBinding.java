/*
 * Holds final typed references to the 29 id-bearing views of R.layout.fragment_baidu_map, among
 * them a Baidu MapView, a BannerView2 and a ProgressBar, so fragment code can reach them without
 * findViewById. FragmentBaiduMapBindingImpl finds the views and passes them to the protected
 * constructor. The static inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Overloads that take no component fall back to DataBindingUtil's default component; the ones that
 * take one are deprecated.
 */
package com.mibelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.mibelix.change.R;
import com.mibelix.change.custom.banner.BannerView2;

/**
 * Typed holder for R.layout.fragment_baidu_map: the map, the status strips above it, the side buttons
 * and the cabinet bottom sheet. It has no variables; the fragment sets its own click listeners.
 */
public abstract class FragmentBaiduMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView batNun;

  @NonNull
  public final ImageView btnFresh;

  @NonNull
  public final LinearLayout btnFreshLl;

  @NonNull
  public final TextView btnPhone;

  @NonNull
  public final TextView cabinetAddress;

  @NonNull
  public final TextView cabinetName;

  @NonNull
  public final TextView ivBottomsheetClose;

  @NonNull
  public final TextView ivMess;

  @NonNull
  public final TextView ivReturnCurrent;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final LinearLayout llMapSan;

  @NonNull
  public final LinearLayout llNav;

  /**
   * The binding only keeps this reference and makes no calls on the map.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ProgressBar pbSoc;

  @NonNull
  public final BannerView2 topBanner;

  @NonNull
  public final LinearLayout topBat;

  @NonNull
  public final LinearLayout topHei;

  @NonNull
  public final LinearLayout topOverdue;

  @NonNull
  public final LinearLayout topVery;

  @NonNull
  public final TextView tvBatId;

  @NonNull
  public final TextView tvBatSoc;

  @NonNull
  public final TextView tvBatTemp;

  @NonNull
  public final TextView tvBatTime;

  @NonNull
  public final TextView tvCabinetDetail;

  @NonNull
  public final TextView tvHei;

  @NonNull
  public final TextView tvOverdue;

  @NonNull
  public final TextView tvOverdueMess;

  @NonNull
  public final TextView tvVery;

  @NonNull
  public final TextView tvVeryMess;

  /**
   * Parameters come in the alphabetical order of the field names, not in layout order, and the
   * subclass must pass views in exactly this order. Adjacent parameters often share a type, as in
   * the run of TextViews, so a swapped argument would still compile and bind the wrong view.
   */
  protected FragmentBaiduMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView batNun,
      ImageView btnFresh,
      LinearLayout btnFreshLl,
      TextView btnPhone,
      TextView cabinetAddress,
      TextView cabinetName,
      TextView ivBottomsheetClose,
      TextView ivMess,
      TextView ivReturnCurrent,
      LinearLayout llBottomSheet,
      LinearLayout llMapSan,
      LinearLayout llNav,
      MapView map,
      ProgressBar pbSoc,
      BannerView2 topBanner,
      LinearLayout topBat,
      LinearLayout topHei,
      LinearLayout topOverdue,
      LinearLayout topVery,
      TextView tvBatId,
      TextView tvBatSoc,
      TextView tvBatTemp,
      TextView tvBatTime,
      TextView tvCabinetDetail,
      TextView tvHei,
      TextView tvOverdue,
      TextView tvOverdueMess,
      TextView tvVery,
      TextView tvVeryMess) {
    // _localFieldCount counts observable fields to track; the subclass passes 0 because the layout
    // binds no data.
    super(_bindingComponent, _root, _localFieldCount);
    this.batNun = batNun;
    this.btnFresh = btnFresh;
    this.btnFreshLl = btnFreshLl;
    this.btnPhone = btnPhone;
    this.cabinetAddress = cabinetAddress;
    this.cabinetName = cabinetName;
    this.ivBottomsheetClose = ivBottomsheetClose;
    this.ivMess = ivMess;
    this.ivReturnCurrent = ivReturnCurrent;
    this.llBottomSheet = llBottomSheet;
    this.llMapSan = llMapSan;
    this.llNav = llNav;
    this.map = map;
    this.pbSoc = pbSoc;
    this.topBanner = topBanner;
    this.topBat = topBat;
    this.topHei = topHei;
    this.topOverdue = topOverdue;
    this.topVery = topVery;
    this.tvBatId = tvBatId;
    this.tvBatSoc = tvBatSoc;
    this.tvBatTemp = tvBatTemp;
    this.tvBatTime = tvBatTime;
    this.tvCabinetDetail = tvCabinetDetail;
    this.tvHei = tvHei;
    this.tvOverdue = tvOverdue;
    this.tvOverdueMess = tvOverdueMess;
    this.tvVery = tvVery;
    this.tvVeryMess = tvVeryMess;
  }

  @NonNull
  public static FragmentBaiduMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentBaiduMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaiduMapBinding>inflateInternal(inflater, R.layout.fragment_baidu_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaiduMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentBaiduMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes and returns
    // the view unattached.
    return ViewDataBinding.<FragmentBaiduMapBinding>inflateInternal(inflater, R.layout.fragment_baidu_map, null, false, component);
  }

  public static FragmentBaiduMapBinding bind(@NonNull View view) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if none
    // was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentBaiduMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_baidu_map layout.
    return (FragmentBaiduMapBinding)bind(component, view, R.layout.fragment_baidu_map);
  }
}
