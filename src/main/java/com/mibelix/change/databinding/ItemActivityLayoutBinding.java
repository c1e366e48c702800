/*
 * Declares the typed binding for the activity item layout. It holds the two views the layout
 * exposes by id, a rounded image and a text view, and the bindable index and Activity variables.
 * Callers get an instance by inflating the layout through a static inflate overload, or by
 * wrapping an already inflated view with bind. They then hand it data through setData and
 * setIndex, and the concrete subclass decides how those values reach the views.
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
import com.mibelix.change.beans.Activity;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tv;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected Activity mData;

  protected ItemActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivImg, TextView tv) {
    // _localFieldCount sets how many observable slots the base class reserves; the subclass passes
    // 1, for the Activity held in slot 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tv = tv;
  }

  /**
   * Implemented by the subclass, which decides whether a new index schedules a rebind.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setData(@Nullable Activity data);

  @Nullable
  public Activity getData() {
    return mData;
  }

  @NonNull
  public static ItemActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the component overload with DataBindingUtil.getDefaultComponent(), so both
    // produce the same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivityLayoutBinding>inflateInternal(inflater, R.layout.item_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the row root unattached, with no layout params
    // taken from a parent.
    return ViewDataBinding.<ItemActivityLayoutBinding>inflateInternal(inflater, R.layout.item_activity_layout, null, false, component);
  }

  public static ItemActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_activity_layout instead of inflating a new one.
    return (ItemActivityLayoutBinding)bind(component, view, R.layout.item_activity_layout);
  }
}
