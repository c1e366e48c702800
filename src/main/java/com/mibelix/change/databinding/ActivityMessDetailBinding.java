/*
 * Declares the typed handle for the message detail layout, exposing the included title bar binding
 * and two text views. Every static inflate and bind method ends in the ViewDataBinding machinery
 * with the activity_mess_detail layout id. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take the
 * component as Object. A concrete subclass locates the views and passes them through the protected
 * constructor, so the public fields are fixed once built.
 */
package com.mibelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.common.databinding.BaseTitleMvvmLayoutBinding;
import com.mibelix.change.R;

public abstract class ActivityMessDetailBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleMvvmLayoutBinding title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views the subclass has already located; _localFieldCount tells the base class how many
   * observed fields it tracks, which the subclass passes as one for the included title binding.
   */
  protected ActivityMessDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleMvvmLayoutBinding title, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot false the root parameter only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityMessDetailBinding>inflateInternal(inflater, R.layout.activity_mess_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityMessDetailBinding>inflateInternal(inflater, R.layout.activity_mess_detail, null, false, component);
  }

  public static ActivityMessDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMessDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of the base bind; view is expected to be the root inflated from
    // activity_mess_detail.
    return (ActivityMessDetailBinding)bind(component, view, R.layout.activity_mess_detail);
  }
}
