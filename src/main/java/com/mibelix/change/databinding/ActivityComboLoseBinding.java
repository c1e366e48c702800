/*
 * Exposes the views of the activity_combo_lose layout as public fields, holds the
 * LoseComboActivity bound as the layout variable, and offers static inflate and bind entry points.
 * Each factory without a component argument forwards to its deprecated overload with
 * DataBindingUtil's default component. That overload passes R.layout.activity_combo_lose to
 * ViewDataBinding, which builds the matching concrete subclass and hands the located views to the
 * protected constructor. Callers get an instance from these factories and then call setView.
 */
package com.mibelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.databinding.BaseTitleMvvmLayoutBinding;
import com.mibelix.change.R;
import com.mibelix.change.views.combo.LoseComboActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityComboLoseBinding extends ViewDataBinding {
  @NonNull
  public final View noData;

  @NonNull
  public final RecyclerView recyCombo;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  /**
   * This is a nested binding for an included layout rather than a plain view, so it keeps its own
   * bindings and lifecycle owner.
   */
  @NonNull
  public final BaseTitleMvvmLayoutBinding title;

  /**
   * The subclass's setView stores this value and getView returns it. It is null until setView is
   * called.
   */
  @Bindable
  protected LoseComboActivity mView;

  protected ActivityComboLoseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noData, RecyclerView recyCombo, SmartRefreshLayout swipRefresh,
      BaseTitleMvvmLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.recyCombo = recyCombo;
    this.swipRefresh = swipRefresh;
    this.title = title;
  }

  public abstract void setView(@Nullable LoseComboActivity View);

  @Nullable
  public LoseComboActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityComboLoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComboLoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only when attachToRoot is true. Otherwise root, if given,
    // only shapes the layout params.
    return ViewDataBinding.<ActivityComboLoseBinding>inflateInternal(inflater, R.layout.activity_combo_lose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComboLoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComboLoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and no attachment, so its root view receives no layout
    // params from a container.
    return ViewDataBinding.<ActivityComboLoseBinding>inflateInternal(inflater, R.layout.activity_combo_lose, null, false, component);
  }

  @NonNull
  public static ActivityComboLoseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComboLoseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete subclass, so the cast back to this type matches what
    // ViewDataBinding builds.
    return (ActivityComboLoseBinding)bind(component, view, R.layout.activity_combo_lose);
  }
}
