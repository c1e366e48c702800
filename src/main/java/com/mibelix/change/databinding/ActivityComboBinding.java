/*
 * Exposes the views of the activity_combo layout as final fields, holds one ComboActivity
 * variable, and offers static factories that inflate that layout or attach to an inflated view.
 * The concrete subclass supplies the fields and implements setView.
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
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.databinding.BaseTitleMvvmLayoutBinding;
import com.mibelix.change.R;
import com.mibelix.change.views.combo.ComboActivity;

public abstract class ActivityComboBinding extends ViewDataBinding {
  @NonNull
  public final TextView goToBuyCombo;

  @NonNull
  public final TextView goToComboLose;

  @NonNull
  public final View noData;

  @NonNull
  public final RecyclerView recyCombo;

  /**
   * This is the binding of the included title layout, not a View.
   */
  @NonNull
  public final BaseTitleMvvmLayoutBinding title;

  /**
   * The activity whose onClickView receives clicks on the two go-to text views. It is set through
   * setView and may be null.
   */
  @Bindable
  protected ComboActivity mView;

  /**
   * Stores references only. The subclass passes 1 as _localFieldCount, for the title binding.
   */
  protected ActivityComboBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goToBuyCombo, TextView goToComboLose, View noData, RecyclerView recyCombo,
      BaseTitleMvvmLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goToBuyCombo = goToBuyCombo;
    this.goToComboLose = goToComboLose;
    this.noData = noData;
    this.recyCombo = recyCombo;
    this.title = title;
  }

  /**
   * Implementations store the activity and request a rebind, so the listeners change on the next
   * pass.
   */
  public abstract void setView(@Nullable ComboActivity view);

  @Nullable
  public ComboActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityComboBinding>inflateInternal(inflater, R.layout.activity_combo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivityComboBinding>inflateInternal(inflater, R.layout.activity_combo, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a tree inflated from activity_combo for the cast below to hold.
   */
  public static ActivityComboBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComboBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityComboBinding)bind(bindingComponent, view, R.layout.activity_combo);
  }
}
