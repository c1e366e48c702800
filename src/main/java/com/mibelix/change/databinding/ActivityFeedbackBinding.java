/*
 * Declares the typed handle for the feedback layout: four view references, assigned once in the
 * constructor from views a subclass has found, plus a bindable FeedbackActivity that the subclass
 * applies on its next pass. Every static factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_feedback. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers hand over the activity through setView, and
 * getView returns it.
 */
package com.mibelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.databinding.BaseTitleMvvmLayoutBinding;
import com.mibelix.change.R;
import com.mibelix.change.views.about.FeedbackActivity;

/**
 * Typed view holder for R.layout.activity_feedback. The commit button forwards its click to
 * FeedbackActivity.onClickView through the view variable.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDes;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * This is the binding of an included layout rather than a View, so the subclass has to
   * invalidate, rebind and pass its lifecycle owner to it as well.
   */
  @NonNull
  public final BaseTitleMvvmLayoutBinding title;

  @NonNull
  public final TextView tvCommit;

  /**
   * Holds the last value given to setView, or null before the first call; the subclass reads it at
   * the start of each binding pass.
   */
  @Bindable
  protected FeedbackActivity mView;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDes,
      RecyclerView recyclerview,
      BaseTitleMvvmLayoutBinding title,
      TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDes = etDes;
    this.recyclerview = recyclerview;
    this.title = title;
    this.tvCommit = tvCommit;
  }

  /**
   * Implementations store the activity, mark it dirty and schedule a rebind; nothing happens to
   * the views until that pass runs.
   */
  public abstract void setView(@Nullable FeedbackActivity view);

  @Nullable
  public FeedbackActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter factory only adds the default component, so both overloads produce the same kind
    // of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class is built; with attachToRoot false the inflated
    // tree is not added to root.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated layout is left unattached and the caller must add its root to a
    // window or container.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_feedback layout; otherwise the lookup does
    // not yield this type and the cast fails.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
