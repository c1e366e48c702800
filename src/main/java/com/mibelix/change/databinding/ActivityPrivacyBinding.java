/*
 * Declares the typed handle for the privacy screen layout: two buttons, a content container, a top
 * bar with back icon, title and right-hand text, and the privacy text view. It also holds a
 * bindable reference to the PrivacyActivity, exposed through getView and written by the subclass's
 * setView, which the concrete binding uses to route clicks. All static inflate and bind methods
 * resolve to ViewDataBinding's helpers with the activity_privacy layout id, the shorter overloads
 * filling in DataBindingUtil's default component.
 */
package com.mibelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibelix.change.R;
import com.mibelix.change.views.login.PrivacyActivity;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final Button btGreen;

  @NonNull
  public final Button btNoGreen;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final TextView topRight;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Backing field for the bindable view variable; the subclass's bindings read it to decide the
   * click target.
   */
  @Bindable
  protected PrivacyActivity mView;

  /**
   * The parameters arrive from the subclass in this order and are stored as-is; the subclass
   * passes zero for _localFieldCount because nothing here is observed.
   */
  protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btGreen, Button btNoGreen, RelativeLayout rlContent, ImageView topBack,
      TextView topRight, TextView topTitle, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGreen = btGreen;
    this.btNoGreen = btNoGreen;
    this.rlContent = rlContent;
    this.topBack = topBack;
    this.topRight = topRight;
    this.topTitle = topTitle;
    this.tvPrivacy = tvPrivacy;
  }

  /**
   * Abstract so callers can assign the activity without knowing the concrete binding class.
   */
  public abstract void setView(@Nullable PrivacyActivity view);

  @Nullable
  public PrivacyActivity getView() {
    // Returns null until setView has been called with a non-null activity.
    return mView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_privacy and returns its binding; with attachToRoot false the root
    // parameter only supplies layout parameters.
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller must attach the returned root view.
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, null, false, component);
  }

  public static ActivityPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result; view is expected to be the root inflated from activity_privacy.
    return (ActivityPrivacyBinding)bind(component, view, R.layout.activity_privacy);
  }
}
