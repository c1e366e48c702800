/*
 * Exposes the views of the activity_coupon layout as public fields, holds the CouponActivity bound
 * as the layout variable, and offers static inflate and bind entry points. Factories without a
 * component argument delegate with DataBindingUtil's default component. The overloads that take a
 * component pass R.layout.activity_coupon to ViewDataBinding, which builds the matching concrete
 * subclass. The title field is a nested binding for an included layout, not a view.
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
import com.mibelix.change.custom.NoScrollViewPager;
import com.mibelix.change.views.wallet.coupon.CouponActivity;

public abstract class ActivityCouponBinding extends ViewDataBinding {
  /**
   * llCurr and llLose are the two clickable rows. The subclass routes both to the activity's
   * onClickView.
   */
  @NonNull
  public final LinearLayout llCurr;

  @NonNull
  public final LinearLayout llLose;

  /**
   * Declared as NoScrollViewPager, so the cast from the mapped view needs the layout to use that
   * class.
   */
  @NonNull
  public final NoScrollViewPager mViewpager;

  @NonNull
  public final BaseTitleMvvmLayoutBinding title;

  @NonNull
  public final TextView tvCurr;

  @NonNull
  public final TextView tvLose;

  /**
   * vCurr and vLose are plain Views that the binding itself never sets anything on.
   */
  @NonNull
  public final View vCurr;

  @NonNull
  public final View vLose;

  /**
   * The subclass's setView stores this value and schedules a rebind of the row click listeners.
   */
  @Bindable
  protected CouponActivity mView;

  protected ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCurr, LinearLayout llLose, NoScrollViewPager mViewpager,
      BaseTitleMvvmLayoutBinding title, TextView tvCurr, TextView tvLose, View vCurr, View vLose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCurr = llCurr;
    this.llLose = llLose;
    this.mViewpager = mViewpager;
    this.title = title;
    this.tvCurr = tvCurr;
    this.tvLose = tvLose;
    this.vCurr = vCurr;
    this.vLose = vLose;
  }

  public abstract void setView(@Nullable CouponActivity View);

  @Nullable
  public CouponActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container.
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, null, false, component);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the concrete subclass through the layout id and casts it back to this type.
    return (ActivityCouponBinding)bind(component, view, R.layout.activity_coupon);
  }
}
