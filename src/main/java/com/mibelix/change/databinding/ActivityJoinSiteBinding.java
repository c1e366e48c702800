/*
 * Gives typed access to the scan icon, join button and title include of
 * R.layout.activity_join_site, together with the JoinSiteActivity used as their click target. The
 * factories without a component argument use DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal or bind with this layout's id; the subclass supplies setView and
 * the rebind logic.
 */
package com.mibelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.common.databinding.BaseTitleMvvmLayoutBinding;
import com.mibelix.change.R;
import com.mibelix.change.views.joinus.JoinSiteActivity;

/**
 * View references for the activity_join_site layout, plus the bound JoinSiteActivity used as the
 * click target.
 */
public abstract class ActivityJoinSiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivJoinScan;

  @NonNull
  public final BaseTitleMvvmLayoutBinding title;

  @NonNull
  public final TextView tvJoinNow;

  /**
   * Written by setView in the subclass, which also marks it dirty; getView returns it as is,
   * possibly null.
   */
  @Bindable
  protected JoinSiteActivity mView;

  /**
   * The arguments arrive already cast from the subclass's mapped bindings array, in the order of
   * these fields.
   */
  protected ActivityJoinSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivJoinScan, BaseTitleMvvmLayoutBinding title, TextView tvJoinNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivJoinScan = ivJoinScan;
    this.title = title;
    this.tvJoinNow = tvJoinNow;
  }

  /**
   * A null activity removes the click listeners from the scan icon and join button at the next
   * bind.
   */
  public abstract void setView(@Nullable JoinSiteActivity view);

  @Nullable
  public JoinSiteActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityJoinSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJoinSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityJoinSiteBinding>inflateInternal(inflater, R.layout.activity_join_site, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityJoinSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJoinSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses no parent and does not attach, so the caller places the returned root.
    return ViewDataBinding.<ActivityJoinSiteBinding>inflateInternal(inflater, R.layout.activity_join_site, null, false, bindingComponent);
  }

  public static ActivityJoinSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinSiteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts whatever binding the base class returns for this layout id.
    return (ActivityJoinSiteBinding)bind(bindingComponent, view, R.layout.activity_join_site);
  }
}
