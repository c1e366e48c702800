/*
 * Holds the thirteen named views of the fragment_mine layout and a MineFragment variable. The
 * views are five LinearLayouts, four TextViews, a RecyclerView, a BannerView2, a CircleImageView
 * and an ImageView. A concrete subclass passes each view to the protected constructor, which
 * stores it in a final public field so fragment code can reach it without findViewById. Every
 * inflate and bind overload ends in inflateInternal or bind with R.layout.fragment_mine; the
 * shorter overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.mibelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibelix.change.R;
import com.mibelix.change.custom.CircleImageView;
import com.mibelix.change.custom.banner.BannerView2;
import com.mibelix.change.views.home.fragment.MineFragment;

/**
 * Typed holder for R.layout.fragment_mine; FragmentMineBindingImpl routes clicks on eight of these
 * views to the bound MineFragment's onClickView.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mineBattery;

  @NonNull
  public final LinearLayout mineCombo;

  @NonNull
  public final TextView mineLoginOut;

  @NonNull
  public final LinearLayout mineOrder;

  @NonNull
  public final LinearLayout mineWallet;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final BannerView2 topBanner;

  @NonNull
  public final LinearLayout topOverdue;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvOverdue;

  @NonNull
  public final TextView tvOverdueMess;

  @NonNull
  public final CircleImageView writeAvator;

  @NonNull
  public final ImageView writeName;

  @Bindable
  protected MineFragment mView;

  /**
   * The subclass must pass the views in exactly this parameter order. Swapping two views of the
   * same type, such as two of the LinearLayouts or two of the TextViews, would still compile but
   * would wire the wrong view to a field.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mineBattery,
      LinearLayout mineCombo,
      TextView mineLoginOut,
      LinearLayout mineOrder,
      LinearLayout mineWallet,
      RecyclerView recyclerview,
      BannerView2 topBanner,
      LinearLayout topOverdue,
      TextView tvAccount,
      TextView tvOverdue,
      TextView tvOverdueMess,
      CircleImageView writeAvator,
      ImageView writeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineBattery = mineBattery;
    this.mineCombo = mineCombo;
    this.mineLoginOut = mineLoginOut;
    this.mineOrder = mineOrder;
    this.mineWallet = mineWallet;
    this.recyclerview = recyclerview;
    this.topBanner = topBanner;
    this.topOverdue = topOverdue;
    this.tvAccount = tvAccount;
    this.tvOverdue = tvOverdue;
    this.tvOverdueMess = tvOverdueMess;
    this.writeAvator = writeAvator;
    this.writeName = writeName;
  }

  /**
   * There is no default here; the concrete subclass decides whether setting the fragment triggers
   * a rebind.
   */
  public abstract void setView(@Nullable MineFragment view);

  @Nullable
  public MineFragment getView() {
    // Null until setView is first called.
    return mView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds getRoot() to
    // a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_mine and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Use this when the view tree already exists; the component defaults as in inflate.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
