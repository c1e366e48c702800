/*
 * Declares the typed handle for activity_very_name: two text inputs, two image views, a text
 * button and the included title, with a bindable VeryNameActivity. The static factories inflate or
 * bind that layout through the library. The subclass turns a newly set activity into click
 * listeners on the two images and tvNext.
 */
package com.mibelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.common.databinding.BaseTitleMvvmLayoutBinding;
import com.mibelix.change.R;
import com.mibelix.change.views.joinus.VeryNameActivity;

/**
 * View references for the activity_very_name layout, plus the bound VeryNameActivity used as the
 * click target.
 */
public abstract class ActivityVeryNameBinding extends ViewDataBinding {
  /**
   * Plain inputs with no two-way binding, so callers read their text directly.
   */
  @NonNull
  public final EditText ecJName;

  @NonNull
  public final EditText ecJPhone;

  @NonNull
  public final ImageView ivSfG;

  @NonNull
  public final ImageView ivSfT;

  @NonNull
  public final BaseTitleMvvmLayoutBinding title;

  @NonNull
  public final TextView tvNext;

  /**
   * Null until setView runs. While it is null, the clickable views get no listener.
   */
  @Bindable
  protected VeryNameActivity mView;

  protected ActivityVeryNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText ecJName, EditText ecJPhone, ImageView ivSfG, ImageView ivSfT,
      BaseTitleMvvmLayoutBinding title, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ecJName = ecJName;
    this.ecJPhone = ecJPhone;
    this.ivSfG = ivSfG;
    this.ivSfT = ivSfT;
    this.title = title;
    this.tvNext = tvNext;
  }

  /**
   * The subclass records the activity and schedules a rebind that replaces the click listeners.
   */
  public abstract void setView(@Nullable VeryNameActivity view);

  @Nullable
  public VeryNameActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityVeryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVeryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Takes the component as an Object and passes it straight to inflateInternal.
    return ViewDataBinding.<ActivityVeryNameBinding>inflateInternal(inflater, R.layout.activity_very_name, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVeryNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVeryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent, so the caller must attach the root view.
    return ViewDataBinding.<ActivityVeryNameBinding>inflateInternal(inflater, R.layout.activity_very_name, null, false, bindingComponent);
  }

  /**
   * Binds an existing activity_very_name root using the default component, which is null when none
   * was set.
   */
  public static ActivityVeryNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVeryNameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityVeryNameBinding)bind(bindingComponent, view, R.layout.activity_very_name);
  }
}
