/*
 * Gives typed access to the views of R.layout.activity_web and to one bindable WebActivity
 * variable, while ActivityWebBindingImpl supplies the concrete view lookup and dirty-flag
 * handling. The static inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.activity_web, and the bind overloads wrap a view already inflated from that layout.
 * Overloads without a component pass DataBindingUtil's default component. The subclass constructor
 * hands the found views to this constructor, which stores them in final fields, so they cannot be
 * swapped after construction.
 */
package com.mibelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibelix.change.R;
import com.mibelix.change.views.web.WebActivity;

/**
 * Typed view holder for R.layout.activity_web. The toolbar is inline (topTitle is a field of its
 * own); the web view itself is built in code and added to jsWebContainer.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout jsWebContainer;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView topTitle;

  /**
   * Holds whatever setView last stored; getView returns it, and it stays null until setView is
   * called.
   */
  @Bindable
  protected WebActivity mView;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout jsWebContainer,
      ProgressBar loadingProgress,
      TextView topTitle) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.jsWebContainer = jsWebContainer;
    this.loadingProgress = loadingProgress;
    this.topTitle = topTitle;
  }

  public abstract void setView(@Nullable WebActivity view);

  @Nullable
  public WebActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the inflated view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
