/*
 * Gives typed access to the inputs, buttons and agreement links of R.layout.activity_login and
 * holds the LoginActivity that the subclass wires to their clicks. It has no included layout. The
 * factories without a component argument use DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package com.mibelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibelix.change.R;
import com.mibelix.change.views.login.LoginActivity;

/**
 * Typed holder for R.layout.activity_login; the bound LoginActivity receives the clicks of the close
 * button, the code and login buttons and the two agreement links.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etInputAccount;

  @NonNull
  public final EditText etInputPsw;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final TextView userPrivacy;

  @NonNull
  public final TextView userProtocol;

  /**
   * Set through setView in the subclass, which flags it dirty and requests a rebind; null until
   * then.
   */
  @Bindable
  protected LoginActivity mView;

  /**
   * Views arrive already cast from the subclass's bindings array, in field order; the subclass
   * passes 0 local fields since nothing here is observed.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetCode,
      TextView btnLogin,
      CheckBox checkBox,
      EditText etInputAccount,
      EditText etInputPsw,
      TextView ivClose,
      TextView userPrivacy,
      TextView userProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.checkBox = checkBox;
    this.etInputAccount = etInputAccount;
    this.etInputPsw = etInputPsw;
    this.ivClose = ivClose;
    this.userPrivacy = userPrivacy;
    this.userProtocol = userProtocol;
  }

  /**
   * A null activity clears the listeners of all five clickable views at the next bind.
   */
  public abstract void setView(@Nullable LoginActivity view);

  @Nullable
  public LoginActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the layout is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller adds the root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_login, as the overload below casts the result to this
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
