/*
 * Declares the typed handle for the activity_text layout: two final view references, plus static
 * factories that either inflate that layout or bind a view already inflated from it. Every
 * overload ends in the library's inflateInternal or bind call with R.layout.activity_text, and the
 * concrete subclass does the view lookup and the binding work.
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

/**
 * Typed view holder for R.layout.activity_text: the included title and the text view that the
 * rich text is rendered into. The layout declares no variables.
 */
public abstract class ActivityTextBinding extends ViewDataBinding {
  /**
   * This is the binding of the included title layout, not a plain View, so its own views are
   * reached through it.
   */
  @NonNull
  public final BaseTitleMvvmLayoutBinding title;

  @NonNull
  public final TextView tvContent;

  /**
   * The subclass passes in the count of observed local fields and the views it found. Both
   * references are set once here and never reassigned.
   */
  protected ActivityTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleMvvmLayoutBinding title,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTextBinding>inflateInternal(inflater, R.layout.activity_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTextBinding>inflateInternal(inflater, R.layout.activity_text, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_text. The cast assumes the library returns a
   * binding made for that layout id.
   */
  public static ActivityTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTextBinding)bind(component, view, R.layout.activity_text);
  }
}
