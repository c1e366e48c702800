/*
 * Gives LoseCouponFragment typed access to the three views of fragment_coupon_lose and a slot to
 * hold that fragment. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_coupon_lose, and every bind overload finds the binding of a view already
 * inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass supplies the view references through the
 * constructor and implements setView.
 */
package com.mibelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibelix.change.R;
import com.mibelix.change.views.wallet.coupon.fragment.LoseCouponFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding for fragment_coupon_lose. It exposes the three views by id and holds the
 * fragment as its only variable; FragmentCouponLoseBindingImpl does the binding.
 */
public abstract class FragmentCouponLoseBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so the references never change for this binding.
   * It is typed as plain View, so anything beyond View methods such as setVisibility needs a cast.
   */
  @NonNull
  public final View noData;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  /**
   * Stays null until setView runs, and getView hands back the last stored value, null included.
   */
  @Bindable
  protected LoseCouponFragment mView;

  protected FragmentCouponLoseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View noData, RecyclerView recyclerview, SmartRefreshLayout swipRefresh) {
    // The super call has to come first. The views are then kept exactly as passed, so the subclass
    // must supply them in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.recyclerview = recyclerview;
    this.swipRefresh = swipRefresh;
  }

  public abstract void setView(@Nullable LoseCouponFragment View);

  @Nullable
  public LoseCouponFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentCouponLoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponLoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what is inflated, and the component is passed through untyped as
    // Object.
    return ViewDataBinding.<FragmentCouponLoseBinding>inflateInternal(inflater, R.layout.fragment_coupon_lose, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponLoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponLoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and without a parent's
    // layout params. The caller has to add it to a hierarchy.
    return ViewDataBinding.<FragmentCouponLoseBinding>inflateInternal(inflater, R.layout.fragment_coupon_lose, null, false, component);
  }

  @NonNull
  public static FragmentCouponLoseBinding bind(@NonNull View view) {
    // Uses the default component, and the view has to be the root of this layout for the cast
    // below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponLoseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an inflated fragment_coupon_lose layout.
    return (FragmentCouponLoseBinding)bind(component, view, R.layout.fragment_coupon_lose);
  }
}
