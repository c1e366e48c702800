/*
 * Declares the typed handle for the combo layout: a checkbox, an agreement text, a no-data view, a
 * list, the included title, an amount text and a pay text, plus a bindable JionComboActivity. All
 * of these fields are assigned once in the constructor. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_jion_combo. The forms without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). Callers supply the activity
 * through setView before it is used as the click target.
 */
package com.mibelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.databinding.BaseTitleMvvmLayoutBinding;
import com.mibelix.change.R;
import com.mibelix.change.views.joinus.JionComboActivity;

/**
 * View references for the activity_jion_combo layout, plus the bound JionComboActivity used as the
 * click target.
 */
public abstract class ActivityJionComboBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView comboAgree;

  /**
   * Typed only as View, so any kind of view can fill this slot; no binding pass writes to it.
   */
  @NonNull
  public final View noDataCombo;

  @NonNull
  public final RecyclerView recyCombo;

  /**
   * An included layout's binding rather than a View, so the subclass also invalidates, rebinds and
   * passes its lifecycle owner to it.
   */
  @NonNull
  public final BaseTitleMvvmLayoutBinding title;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPay;

  /**
   * Null until setView is called; the subclass reads it at the start of each pass.
   */
  @Bindable
  protected JionComboActivity mView;

  protected ActivityJionComboBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView comboAgree, View noDataCombo, RecyclerView recyCombo,
      BaseTitleMvvmLayoutBinding title, TextView tvAmount, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.comboAgree = comboAgree;
    this.noDataCombo = noDataCombo;
    this.recyCombo = recyCombo;
    this.title = title;
    this.tvAmount = tvAmount;
    this.tvPay = tvPay;
  }

  /**
   * Implementations store the activity, mark it dirty and schedule a rebind.
   */
  public abstract void setView(@Nullable JionComboActivity view);

  @Nullable
  public JionComboActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityJionComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJionComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id selects which binding class is built; with attachToRoot false the tree is not
    // added to root.
    return ViewDataBinding.<ActivityJionComboBinding>inflateInternal(inflater, R.layout.activity_jion_combo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityJionComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJionComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent the inflated tree is left unattached.
    return ViewDataBinding.<ActivityJionComboBinding>inflateInternal(inflater, R.layout.activity_jion_combo, null, false, bindingComponent);
  }

  public static ActivityJionComboBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJionComboBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an inflated activity_jion_combo layout, or the cast fails.
    return (ActivityJionComboBinding)bind(bindingComponent, view, R.layout.activity_jion_combo);
  }
}
