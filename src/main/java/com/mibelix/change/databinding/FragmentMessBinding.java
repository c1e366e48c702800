/*
 * Exposes the three named views of the fragment_mess layout, the empty-state view, the list and
 * its pull-to-refresh wrapper, together with a MessFragment variable. A concrete subclass such as
 * FragmentMessBindingImpl fills the final fields once, in its constructor. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_mess.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(), so callers can
 * leave the component out.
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
import com.mibelix.change.views.home.fragment.MessFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed holder for R.layout.fragment_mess, the promotions list page, with the fragment as its only
 * variable.
 */
public abstract class FragmentMessBinding extends ViewDataBinding {
  @NonNull
  public final View noData;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  @Bindable
  protected MessFragment mView;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * FragmentMessBindingImpl passes 0 because it observes nothing.
   */
  protected FragmentMessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noData,
      RecyclerView recyclerview,
      SmartRefreshLayout swipRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.recyclerview = recyclerview;
    this.swipRefresh = swipRefresh;
  }

  /**
   * Implemented by the subclass; getView returns whatever was stored last, or null before any
   * call.
   */
  public abstract void setView(@Nullable MessFragment view);

  @Nullable
  public MessFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentMessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add
    // binding.getRoot() to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessBinding>inflateInternal(inflater, R.layout.fragment_mess, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, the same as passing a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessBinding>inflateInternal(inflater, R.layout.fragment_mess, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_mess instead of inflating a new one.
   */
  public static FragmentMessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessBinding)bind(component, view, R.layout.fragment_mess);
  }
}
