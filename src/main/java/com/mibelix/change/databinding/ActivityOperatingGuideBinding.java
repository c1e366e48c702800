/*
 * Declares the typed handle for the operating guide layout, whose only exposed member is the
 * included title bar binding. All static inflate and bind methods resolve to ViewDataBinding's
 * helpers with the activity_operating_guide layout id. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated ones taking it as Object. The
 * concrete subclass finds the title binding and passes it through the protected constructor.
 */
package com.mibelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.common.databinding.BaseTitleMvvmLayoutBinding;
import com.mibelix.change.R;

public abstract class ActivityOperatingGuideBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleMvvmLayoutBinding title;

  /**
   * _localFieldCount is the number of observed local fields the base class tracks; the subclass
   * passes one for the title binding.
   */
  protected ActivityOperatingGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitleMvvmLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ActivityOperatingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityOperatingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_operating_guide and returns its binding; with attachToRoot false the root
    // parameter only supplies layout parameters.
    return ViewDataBinding.<ActivityOperatingGuideBinding>inflateInternal(inflater, R.layout.activity_operating_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOperatingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityOperatingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller must attach the returned root view.
    return ViewDataBinding.<ActivityOperatingGuideBinding>inflateInternal(inflater, R.layout.activity_operating_guide, null, false, component);
  }

  public static ActivityOperatingGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityOperatingGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result; view is expected to be the root inflated from
    // activity_operating_guide.
    return (ActivityOperatingGuideBinding)bind(component, view, R.layout.activity_operating_guide);
  }
}
