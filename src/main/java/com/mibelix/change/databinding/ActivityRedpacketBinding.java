/*
 * Abstract binding for the activity_redpacket layout. It holds two tappable rows (llCurr, llLose),
 * the text views tvCurr, tvDai, tvLose, tvTixian and tvTotal, the plain views vCurr and vLose, a
 * NoScrollViewPager, and the nested binding of the included title layout. It also holds the screen
 * object passed to setView. The inflate and bind factories all resolve to
 * R.layout.activity_redpacket through ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A caller creates an instance from a factory and then
 * calls setView, so the concrete subclass can hook the two rows to that object's click handler.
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
import com.mibelix.change.views.wallet.redpacket.RedpacketActivity;

public abstract class ActivityRedpacketBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCurr;

  @NonNull
  public final LinearLayout llLose;

  @NonNull
  public final NoScrollViewPager mViewpager;

  /**
   * Binding of the included title layout, not a view. The subclass registers it as a contained
   * binding so invalidation, rebinds and the lifecycle owner reach it.
   */
  @NonNull
  public final BaseTitleMvvmLayoutBinding title;

  @NonNull
  public final TextView tvCurr;

  @NonNull
  public final TextView tvDai;

  @NonNull
  public final TextView tvLose;

  @NonNull
  public final TextView tvTixian;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View vCurr;

  @NonNull
  public final View vLose;

  /**
   * Screen object set through setView. getView returns null until it is set, or after
   * setView(null).
   */
  @Bindable
  protected RedpacketActivity mView;

  /**
   * The subclass passes in the views it found, in this parameter order, which differs from their
   * slot order. _localFieldCount includes the observed title binding.
   */
  protected ActivityRedpacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCurr, LinearLayout llLose, NoScrollViewPager mViewpager,
      BaseTitleMvvmLayoutBinding title, TextView tvCurr, TextView tvDai, TextView tvLose,
      TextView tvTixian, TextView tvTotal, View vCurr, View vLose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCurr = llCurr;
    this.llLose = llLose;
    this.mViewpager = mViewpager;
    this.title = title;
    this.tvCurr = tvCurr;
    this.tvDai = tvDai;
    this.tvLose = tvLose;
    this.tvTixian = tvTixian;
    this.tvTotal = tvTotal;
    this.vCurr = vCurr;
    this.vLose = vLose;
  }

  public abstract void setView(@Nullable RedpacketActivity view);

  @Nullable
  public RedpacketActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_redpacket with root as the parent, adds it to root only when attachToRoot
    // is true, and returns its binding.
    return ViewDataBinding.<ActivityRedpacketBinding>inflateInternal(inflater, R.layout.activity_redpacket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the new view without a parent, so the caller must add it
    // somewhere.
    return ViewDataBinding.<ActivityRedpacketBinding>inflateInternal(inflater, R.layout.activity_redpacket, null, false, component);
  }

  public static ActivityRedpacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedpacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_redpacket layout. A view from another
    // layout produces a different binding type.
    return (ActivityRedpacketBinding)bind(component, view, R.layout.activity_redpacket);
  }
}
