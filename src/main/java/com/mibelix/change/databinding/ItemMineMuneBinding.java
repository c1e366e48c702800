/*
 * Base type for one menu entry. It exposes the entry's icon ImageView and title TextView as public
 * fields and stores a Channel and an Integer index as bindable variables. ItemMineMuneBindingImpl
 * supplies the two views to the constructor and implements both setters. The inflate and bind
 * overloads resolve R.layout.item_mine_mune through ViewDataBinding, using the default component
 * when none is passed.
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

import com.mibelix.change.R;
import com.mibelix.change.beans.Channel;

/**
 * Typed holder for one entry of the mine screen's menu (R.layout.item_mine_mune). The icon and the
 * title are filled in by the adapter's convert; data and index are only stored.
 */
public abstract class ItemMineMuneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMune;

  @NonNull
  public final TextView tvMune;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected Channel mData;

  /**
   * The subclass must pass the ImageView first and the TextView second, matching the casts of its
   * bindings array.
   */
  protected ItemMineMuneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMune,
      TextView tvMune) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMune = ivMune;
    this.tvMune = tvMune;
  }

  /**
   * Declared here so that the subclass's setVariable can route the index and data ids to typed
   * setters.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setData(@Nullable Channel data);

  @Nullable
  public Channel getData() {
    // Null until setData is called.
    return mData;
  }

  @NonNull
  public static ItemMineMuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller adds getRoot() to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMineMuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineMuneBinding>inflateInternal(inflater, R.layout.item_mine_mune, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineMuneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMineMuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineMuneBinding>inflateInternal(inflater, R.layout.item_mine_mune, null, false, component);
  }

  /**
   * Binds an existing view from item_mine_mune rather than inflating a new one.
   */
  public static ItemMineMuneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemMineMuneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMineMuneBinding)bind(component, view, R.layout.item_mine_mune);
  }
}
