/*
 * Gives typed access to the fragment_overdue layout. It holds an empty-state view, a RecyclerView
 * and a SmartRefreshLayout as final fields set once by the constructor, plus a bindable
 * OverdueFragment reference that subclasses store through setView. Every static inflate and bind
 * factory ends in a ViewDataBinding helper with R.layout.fragment_overdue, so callers get a
 * binding without naming its implementing class.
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
import com.mibelix.change.views.electric.fragment.OverdueFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentOverdueBinding extends ViewDataBinding {
  @NonNull
  public final View noData;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  @Bindable
  protected OverdueFragment mView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The three views
   * arrive already cast from the mapped bindings array.
   */
  protected FragmentOverdueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noData, RecyclerView recyclerview, SmartRefreshLayout swipRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.recyclerview = recyclerview;
    this.swipRefresh = swipRefresh;
  }

  public abstract void setView(@Nullable OverdueFragment View);

  @Nullable
  public OverdueFragment getView() {
    // Returns null until setView has stored a fragment.
    return mView;
  }

  @NonNull
  public static FragmentOverdueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverdueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOverdueBinding>inflateInternal(inflater, R.layout.fragment_overdue, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOverdueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverdueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root has no parent until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentOverdueBinding>inflateInternal(inflater, R.layout.fragment_overdue, null, false, component);
  }

  @NonNull
  public static FragmentOverdueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverdueBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from fragment_overdue; the cast narrows the library's
    // general result to this type.
    return (FragmentOverdueBinding)bind(component, view, R.layout.fragment_overdue);
  }
}
