/*
 * Declares the views and variables of the combo row binding and gives static ways to create it.
 * The inflate variants build the item_jion_combo_layout view tree and return its binding, and bind
 * attaches to a view already inflated from that layout. A subclass supplies setData and setIndex,
 * which decide how changes reach the views.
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

public abstract class ItemJionComboLayoutBinding extends ViewDataBinding {
  // views
  public final TextView itemSelectComboName;
  public final TextView itemSelectComboPrice;
  public final TextView itemSelectComboTimes;
  // variables
  @Bindable protected AvailableCombo mData;
  @Bindable protected Integer mIndex;

  /**
   * The subclass finds the three TextViews in the inflated tree and passes them in.
   * _localFieldCount is the number of observable slots the base class tracks.
   */
  protected ItemJionComboLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView itemSelectComboName
      , TextView itemSelectComboPrice
      , TextView itemSelectComboTimes
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSelectComboName = itemSelectComboName;
    this.itemSelectComboPrice = itemSelectComboPrice;
    this.itemSelectComboTimes = itemSelectComboTimes;
  }
  public abstract void setData(@Nullable AvailableCombo Data);
  @Nullable
  public AvailableCombo getData() {
    return mData;
  }
  public abstract void setIndex(@Nullable Integer Index);
  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemJionComboLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemJionComboLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the new tree is added to root; root may be null.
    return (ItemJionComboLayoutBinding) ViewDataBinding.<ItemJionComboLayoutBinding>inflateInternal(inflater, R.layout.item_jion_combo_layout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemJionComboLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemJionComboLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Always inflates detached, with no parent.
    return (ItemJionComboLayoutBinding) ViewDataBinding.<ItemJionComboLayoutBinding>inflateInternal(inflater, R.layout.item_jion_combo_layout, null, false, bindingComponent);
  }
  @NonNull
  public static ItemJionComboLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemJionComboLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from item_jion_combo_layout, because the cast assumes that layout's
    // binding is this type.
    return (ItemJionComboLayoutBinding)bind(bindingComponent, view, R.layout.item_jion_combo_layout);
  }
}
