/*
 * Declares the typed binding for a combo row: five text views for description, name, past price,
 * price and times, plus the bindable index and AvailableCombo variables. Callers obtain it by
 * inflating item_available_combo_layout through a static inflate overload, or by wrapping an
 * already inflated view with bind. They then supply the combo and its position through the
 * abstract setters.
 */
package com.mibelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibelix.change.R;
import com.mibelix.change.beans.AvailableCombo;

public abstract class ItemAvailableComboLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemSelectComboDesc;

  @NonNull
  public final TextView itemSelectComboName;

  @NonNull
  public final TextView itemSelectComboPastPriceTv;

  @NonNull
  public final TextView itemSelectComboPrice;

  @NonNull
  public final TextView itemSelectComboTimes;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected AvailableCombo mData;

  protected ItemAvailableComboLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemSelectComboDesc, TextView itemSelectComboName,
      TextView itemSelectComboPastPriceTv, TextView itemSelectComboPrice,
      TextView itemSelectComboTimes) {
    // _localFieldCount tells the base class how many observable slots the concrete subclass needs.
    super(_bindingComponent, _root, _localFieldCount);
    // The views are supplied already located and are kept in final fields for the life of the
    // binding.
    this.itemSelectComboDesc = itemSelectComboDesc;
    this.itemSelectComboName = itemSelectComboName;
    this.itemSelectComboPastPriceTv = itemSelectComboPastPriceTv;
    this.itemSelectComboPrice = itemSelectComboPrice;
    this.itemSelectComboTimes = itemSelectComboTimes;
  }

  /**
   * Implemented by the concrete subclass, which decides whether a new index schedules a rebind.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  /**
   * Also abstract: the subclass decides how the combo reaches the views and whether its property
   * changes are observed.
   */
  public abstract void setData(@Nullable AvailableCombo data);

  @Nullable
  public AvailableCombo getData() {
    return mData;
  }

  @NonNull
  public static ItemAvailableComboLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), matching the deprecated overload given
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailableComboLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_available_combo_layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemAvailableComboLayoutBinding>inflateInternal(inflater, R.layout.item_available_combo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvailableComboLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailableComboLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the row root is returned detached, without parent layout
    // params.
    return ViewDataBinding.<ItemAvailableComboLayoutBinding>inflateInternal(inflater, R.layout.item_available_combo_layout, null, false, component);
  }

  public static ItemAvailableComboLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvailableComboLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from item_available_combo_layout.
    return (ItemAvailableComboLayoutBinding)bind(component, view, R.layout.item_available_combo_layout);
  }
}
