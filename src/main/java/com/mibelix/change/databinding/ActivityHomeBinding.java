/*
 * Declares the typed handle for the home layout: three tab containers, their three icons and a
 * NoScrollViewPager, each assigned once in the constructor, plus a bindable HomeActivity. The
 * static inflate and bind overloads pass R.layout.activity_home to ViewDataBinding. The shorter
 * ones supply DataBindingUtil.getDefaultComponent(). A subclass turns setView into a rebind that
 * hands one listener to all three tab containers.
 */
package com.mibelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibelix.change.R;
import com.mibelix.change.custom.NoScrollViewPager;
import com.mibelix.change.views.home.HomeActivity;

/**
 * Typed holder for R.layout.activity_home: the three bottom tabs (their clicks go to the bound
 * HomeActivity's onTabButtonClick), their icons and the page container.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * The three tab containers are the click targets; the subclass gives all of them the same
   * listener instance.
   */
  @NonNull
  public final LinearLayout homeMap;

  @NonNull
  public final LinearLayout homeMess;

  @NonNull
  public final LinearLayout homeMine;

  /**
   * The icons are exposed for callers only; no binding pass writes to them.
   */
  @NonNull
  public final ImageView ivHomeMap;

  @NonNull
  public final ImageView ivHomeMess;

  @NonNull
  public final ImageView ivHomeMine;

  /**
   * No binding expression touches the pager; it is reachable only through this field.
   */
  @NonNull
  public final NoScrollViewPager mViewpager;

  /**
   * Null until setView is called; the subclass reads it at the start of each pass to decide which
   * listener the tabs get.
   */
  @Bindable
  protected HomeActivity mView;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout homeMap,
      LinearLayout homeMess,
      LinearLayout homeMine,
      ImageView ivHomeMap,
      ImageView ivHomeMess,
      ImageView ivHomeMine,
      NoScrollViewPager mViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeMap = homeMap;
    this.homeMess = homeMess;
    this.homeMine = homeMine;
    this.ivHomeMap = ivHomeMap;
    this.ivHomeMess = ivHomeMess;
    this.ivHomeMine = ivHomeMine;
    this.mViewpager = mViewpager;
  }

  /**
   * Implementations store the activity, mark it dirty and schedule a rebind.
   */
  public abstract void setView(@Nullable HomeActivity view);

  @Nullable
  public HomeActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built; with attachToRoot false the tree is not
    // added to root.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated tree is left unattached.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_home layout, or the cast fails.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
