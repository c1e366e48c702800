/*
 * Concrete binding for activity_coupon that wires clicks on llCurr and llLose to
 * CouponActivity.onClickView and drives the included title binding. Three dirty bits share
 * mDirtyFlags: 0x1 for a change reported by the title, 0x2 for a new activity from setView, and
 * 0x4 for a full invalidation. executeBindings copies and clears them, rebuilds the shared
 * listener when 0x2 or 0x4 is set, and ends every pass by rebinding the title. invalidateAll and
 * hasPendingBindings also reach into the title, so both bindings stay in step.
 */
package com.mibelix.change.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.base.common.databinding.BaseTitleMvvmLayoutBinding;
import com.mibelix.change.R;
import com.mibelix.change.custom.NoScrollViewPager;
import com.mibelix.change.views.wallet.coupon.CouponActivity;

public class ActivityCouponBindingImpl extends ActivityCouponBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are nine slots. The include is declared on slot 0, the root LinearLayout, and puts the
    // title binding in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
            new String[] {"base_title_mvvm_layout"},
            new int[] {3},
            new int[] {R.layout.base_title_mvvm_layout});
    // Slots 4 to 8 are found by id. Slots 0 to 2 (the root, llCurr and llLose) are found by
    // binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_curr, 4);
    sViewsWithIds.put(R.id.v_curr, 5);
    sViewsWithIds.put(R.id.tv_lose, 6);
    sViewsWithIds.put(R.id.v_lose, 7);
    sViewsWithIds.put(R.id.mViewpager, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // listeners
  @Nullable
  private OnClickListenerImpl mViewOnClickViewAndroidViewViewOnClickListener;

  public ActivityCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for the title binding.
    super(bindingComponent, root, 1
      , (LinearLayout) bindings[1]
      , (LinearLayout) bindings[2]
      , (NoScrollViewPager) bindings[8]
      , (BaseTitleMvvmLayoutBinding) bindings[3]
      , (TextView) bindings[4]
      , (TextView) bindings[6]
      , (View) bindings[5]
      , (View) bindings[7]
      );
    this.llCurr.setTag(null);
    this.llLose.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes the title a child binding so this binding's rebinds cascade into it.
    setContainedBinding(this.title);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x4 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 passes the 0x6 mask in executeBindings, so a full invalidation reinstalls the row
        // listeners.
        mDirtyFlags = 0x4L;
    }
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the title counts as pending here.
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 123 is the only one handled. Any other id returns false.
    if (123 == variableId) {
      setView((CouponActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable CouponActivity View) {
    this.mView = View;
    synchronized(this) {
        // 0x2 marks a new activity. Since 0x2 & 0x6 is nonzero, the next bind rebuilds the
        // listeners.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(123);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is forwarded so the title's observations follow the same lifecycle.
    this.title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the title, as reserved in the constructor.
      case 0 :
        return onChangeTitle((BaseTitleMvvmLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(BaseTitleMvvmLayoutBinding Title, int fieldId) {
    // Only field id 0 sets bit 0x1. That bit is outside the 0x6 mask, so a title change leaves the
    // listeners alone and only reaches executeBindingsOn(title).
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so changes arriving during the rebind set
      // new bits for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CouponActivity view = mView;
    View.OnClickListener viewOnClickViewAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x6L) != 0) {
        // With no activity the listener stays null, which clears any earlier click handler on both
        // rows.
        if (view != null) {
            // read view::onClickView
            viewOnClickViewAndroidViewViewOnClickListener = (((mViewOnClickViewAndroidViewViewOnClickListener == null) ? (mViewOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickViewAndroidViewViewOnClickListener).setValue(view));
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.llCurr.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
      this.llLose.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
    }
    // Runs on every pass whatever the flags, so the title's pending bindings are flushed together
    // with this one.
    executeBindingsOn(title);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
    private CouponActivity value;
    /**
     * A single listener instance is created lazily and retargeted on each rebind.
     */
    public OnClickListenerImpl setValue(CouponActivity value) {
      this.value = value;
      // A null activity yields no listener, rather than one that would dispatch to null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // Passes the clicked row so that one handler can serve both llCurr and llLose.
      value.onClickView(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
