/*
 * Base type for one row of the message list. It stores two bindable variables, an Integer index
 * and a Mess, and declares their setters for ItemMessLayoutBindingImpl to implement. It has no
 * view fields, so other code reaches the row only through getRoot and the variables. The inflate
 * and bind overloads resolve R.layout.item_mess_layout through ViewDataBinding, passing the
 * default component when none is given.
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
import com.mibelix.change.beans.Mess;

/**
 * Base binding for R.layout.item_mess_layout. Every text of the row comes from the bound Mess.
 */
public abstract class ItemMessLayoutBinding extends ViewDataBinding {
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected Mess mData;

  /**
   * Takes no view arguments, because the subclass keeps its text views private.
   */
  protected ItemMessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that the subclass decides what a change marks dirty; in ItemMessLayoutBindingImpl
   * only setData schedules a rebind.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setData(@Nullable Mess data);

  @Nullable
  public Mess getData() {
    // Returns the last Mess passed to setData, or null.
    return mData;
  }

  @NonNull
  public static ItemMessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller attaches getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessLayoutBinding>inflateInternal(inflater, R.layout.item_mess_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessLayoutBinding>inflateInternal(inflater, R.layout.item_mess_layout, null, false, component);
  }

  /**
   * Binds an already inflated row view instead of creating one.
   */
  public static ItemMessLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemMessLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessLayoutBinding)bind(component, view, R.layout.item_mess_layout);
  }
}
