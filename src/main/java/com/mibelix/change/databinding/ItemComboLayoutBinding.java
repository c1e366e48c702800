/*
 * Declares the view fields and bindable variables for the item_combo_layout row, plus the static
 * ways to obtain one, either by inflating the layout or by binding a view that is already
 * inflated. Every inflate and bind path goes through the ViewDataBinding helpers with
 * R.layout.item_combo_layout, which return the concrete binding for that layout. That subclass
 * implements the abstract setters, and the getters here return the protected fields it writes.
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
import com.mibelix.change.beans.ComboList;

public abstract class ItemComboLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemSelectComboDesc;

  @NonNull
  public final TextView itemSelectComboName;

  @NonNull
  public final TextView itemSelectComboTimes;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivZancunIcon;

  /**
   * Written by the subclass setter; in this class only getIndex reads it.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected ComboList.Combo mData;

  /**
   * _localFieldCount tells the base class how many observable objects this binding can track; the
   * views arrive already located, so they are only stored here.
   */
  protected ItemComboLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemSelectComboDesc, TextView itemSelectComboName, TextView itemSelectComboTimes,
      ImageView ivTag, ImageView ivZancunIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSelectComboDesc = itemSelectComboDesc;
    this.itemSelectComboName = itemSelectComboName;
    this.itemSelectComboTimes = itemSelectComboTimes;
    this.ivTag = ivTag;
    this.ivZancunIcon = ivZancunIcon;
  }

  public abstract void setIndex(@Nullable Integer Index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setData(@Nullable ComboList.Combo Data);

  @Nullable
  public ComboList.Combo getData() {
    return mData;
  }

  @NonNull
  public static ItemComboLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent; the deprecated overload lets a caller pass its
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComboLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComboLayoutBinding>inflateInternal(inflater, R.layout.item_combo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComboLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComboLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComboLayoutBinding>inflateInternal(inflater, R.layout.item_combo_layout, null, false, component);
  }

  public static ItemComboLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComboLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemComboLayoutBinding)bind(component, view, R.layout.item_combo_layout);
  }
}
