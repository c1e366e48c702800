/*
 * Declares the binding for the item_jion_combo_layout_2 layout: three public TextViews
 * (itemSelectComboName, itemSelectComboPrice, itemSelectComboTimes), the bindable index and
 * AvailableCombo fields that a subclass fills through its setters, and static factories. The
 * constructor only stores the views it is given. The inflate overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones, which inflate the layout and cast
 * the result. bind attaches to a view that is already inflated from the layout.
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

public abstract class ItemJionComboLayout2Binding extends ViewDataBinding {
  /**
   * Final and non-null once the binding is built, so callers reach these views directly without
   * looking them up.
   */
  @NonNull
  public final TextView itemSelectComboName;

  @NonNull
  public final TextView itemSelectComboPrice;

  @NonNull
  public final TextView itemSelectComboTimes;

  @Bindable
  protected Integer mIndex;

  /**
   * Set only by a subclass's setData. getData returns it as stored, which may be null.
   */
  @Bindable
  protected AvailableCombo mData;

  /**
   * The caller passes the three views already looked up. _localFieldCount is the number of
   * observable slots the binding watches.
   */
  protected ItemJionComboLayout2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemSelectComboName, TextView itemSelectComboPrice,
      TextView itemSelectComboTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSelectComboName = itemSelectComboName;
    this.itemSelectComboPrice = itemSelectComboPrice;
    this.itemSelectComboTimes = itemSelectComboTimes;
  }

  public abstract void setIndex(@Nullable Integer Index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setData(@Nullable AvailableCombo Data);

  @Nullable
  public AvailableCombo getData() {
    return mData;
  }

  @NonNull
  public static ItemJionComboLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJionComboLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, and attachToRoot decides whether the new
    // view is added to it.
    return (ItemJionComboLayout2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_jion_combo_layout_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJionComboLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJionComboLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root is not added to any view group.
    return (ItemJionComboLayout2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_jion_combo_layout_2, null, false, component);
  }

  public static ItemJionComboLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJionComboLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_jion_combo_layout_2, and casts the binding built for it.
    return (ItemJionComboLayout2Binding)bind(component, view, R.layout.item_jion_combo_layout_2);
  }
}
