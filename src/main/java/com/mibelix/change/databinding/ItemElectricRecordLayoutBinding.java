/*
 * Declares the bindable index and Record fields for the item_electric_record_layout layout and the
 * static ways to get a binding for it, while a subclass supplies the setters. The inflate
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which inflate the layout and cast the result. bind does the same for a view that is already
 * inflated.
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
import com.mibelix.change.beans.ExchangeRecord;

public abstract class ItemElectricRecordLayoutBinding extends ViewDataBinding {
  /**
   * Set only through setIndex in a subclass. getIndex returns it as stored, which may be null.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected ExchangeRecord.Record mData;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected ItemElectricRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIndex(@Nullable Integer Index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setData(@Nullable ExchangeRecord.Record Data);

  @Nullable
  public ExchangeRecord.Record getData() {
    return mData;
  }

  @NonNull
  public static ItemElectricRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElectricRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, and attachToRoot decides whether the new
    // view is added to it.
    return (ItemElectricRecordLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_electric_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemElectricRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElectricRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root is not added to any view group.
    return (ItemElectricRecordLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_electric_record_layout, null, false, component);
  }

  /**
   * Expects a view inflated from item_electric_record_layout. bind(component, view, layoutId)
   * builds the binding for it.
   */
  public static ItemElectricRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemElectricRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemElectricRecordLayoutBinding)bind(component, view, R.layout.item_electric_record_layout);
  }
}
