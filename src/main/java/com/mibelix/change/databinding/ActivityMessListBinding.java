/*
 * Declares the typed handle for the message list layout: a no-data view, the message RecyclerView,
 * the SmartRefreshLayout around it and the included title bar binding. It also carries a bindable
 * reference to the MessListActivity, read through getView and written by the subclass's setView.
 * All static inflate and bind methods resolve to the ViewDataBinding machinery with the
 * activity_mess_list layout id, the shorter overloads filling in DataBindingUtil's default
 * component. The protected constructor receives the views already located by the concrete
 * subclass, so the public fields are fixed once built.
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

import com.base.common.databinding.BaseTitleMvvmLayoutBinding;
import com.mibelix.change.R;
import com.mibelix.change.views.mess.MessListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMessListBinding extends ViewDataBinding {
  @NonNull
  public final View noData;

  @NonNull
  public final RecyclerView recyMess;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  @NonNull
  public final BaseTitleMvvmLayoutBinding title;

  /**
   * Backing field for the bindable view variable; getView returns it and the subclass's setView
   * writes it.
   */
  @Bindable
  protected MessListActivity mView;

  /**
   * The parameters arrive from the subclass in this order and are stored as-is; _localFieldCount
   * is the number of observed local fields the base class tracks.
   */
  protected ActivityMessListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noData, RecyclerView recyMess, SmartRefreshLayout swipRefresh,
      BaseTitleMvvmLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.recyMess = recyMess;
    this.swipRefresh = swipRefresh;
    this.title = title;
  }

  /**
   * Abstract so callers can assign the activity without knowing the concrete binding class.
   */
  public abstract void setView(@Nullable MessListActivity view);

  @Nullable
  public MessListActivity getView() {
    // Returns null until setView has been called with a non-null activity.
    return mView;
  }

  @NonNull
  public static ActivityMessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_mess_list and returns its binding; with attachToRoot false the root
    // parameter only supplies layout parameters.
    return ViewDataBinding.<ActivityMessListBinding>inflateInternal(inflater, R.layout.activity_mess_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller must attach the returned root view.
    return ViewDataBinding.<ActivityMessListBinding>inflateInternal(inflater, R.layout.activity_mess_list, null, false, component);
  }

  public static ActivityMessListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMessListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result; view is expected to be the root inflated from activity_mess_list.
    return (ActivityMessListBinding)bind(component, view, R.layout.activity_mess_list);
  }
}
