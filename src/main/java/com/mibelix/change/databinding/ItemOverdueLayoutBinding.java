/*
 * Base type for one overdue row. It stores an Integer index and an Overdue as bindable variables
 * and declares their setters for ItemOverdueLayoutBindingImpl, which formats the values into the
 * row's texts. No views are exposed as fields, so other code reaches them through getRoot. The
 * inflate and bind overloads resolve R.layout.item_overdue_layout, passing
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.mibelix.change.R;
import com.mibelix.change.beans.Overdue;

/**
 * Base binding for R.layout.item_overdue_layout. The amount, days and time come from the bound
 * Overdue; the status label (tv_tint) is set by the adapter's convert.
 */
public abstract class ItemOverdueLayoutBinding extends ViewDataBinding {
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected Overdue mData;

  /**
   * Takes no views; the subclass passes 1 as _localFieldCount for the observed Overdue.
   */
  protected ItemOverdueLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  /**
   * In the subclass this also registers the Overdue for change events and schedules a rebind.
   */
  public abstract void setData(@Nullable Overdue data);

  @Nullable
  public Overdue getData() {
    // Null until setData runs.
    return mData;
  }

  @NonNull
  public static ItemOverdueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller attaches getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemOverdueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOverdueLayoutBinding>inflateInternal(inflater, R.layout.item_overdue_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOverdueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemOverdueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOverdueLayoutBinding>inflateInternal(inflater, R.layout.item_overdue_layout, null, false, component);
  }

  /**
   * Binds an existing row view instead of inflating a new one.
   */
  public static ItemOverdueLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemOverdueLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOverdueLayoutBinding)bind(component, view, R.layout.item_overdue_layout);
  }
}
