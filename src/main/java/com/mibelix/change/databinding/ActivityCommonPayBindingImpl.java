/*
 * Concrete binding for activity_common_pay that routes clicks on tvPay and the three payment
 * panels to CommonPayActivity.onClickView. setView stores the activity, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the flags, points one reused
 * OnClickListenerImpl at the activity and installs it on all four views. Bit 0x2 is the full
 * invalidation set by the constructor, so the first bind touches the listeners even before
 * setView; with no activity, they are set to null. No observed fields or included layouts are
 * tracked.
 */
package com.mibelix.change.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibelix.change.R;
import com.mibelix.change.views.pay.CommonPayActivity;

public class ActivityCommonPayBindingImpl extends ActivityCommonPayBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // This layout includes no other layouts, so there is no include table.
    sIncludes = null;
    // Slots 5 to 14 are found by id. Slots 0 to 4 (the root, yuePanel, wxpayPanel, zfbpayPanel and
    // tvPay) are found by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlContent, 5);
    sViewsWithIds.put(R.id.topBack, 6);
    sViewsWithIds.put(R.id.topTitle, 7);
    sViewsWithIds.put(R.id.tv_description, 8);
    sViewsWithIds.put(R.id.tv_pay_num, 9);
    sViewsWithIds.put(R.id.tv_overdue_tint, 10);
    sViewsWithIds.put(R.id.yue_flag, 11);
    sViewsWithIds.put(R.id.wx_flag, 12);
    sViewsWithIds.put(R.id.zfb_flag, 13);
    sViewsWithIds.put(R.id.tv_amount, 14);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // listeners
  @Nullable
  private OnClickListenerImpl mViewOnClickViewAndroidViewViewOnClickListener;

  public ActivityCommonPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are fifteen slots, one for each view that has an id or a binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityCommonPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing in this layout is observed for changes.
    super(bindingComponent, root, 0
      , (RelativeLayout) bindings[5]
      , (ImageView) bindings[6]
      , (TextView) bindings[7]
      , (TextView) bindings[14]
      , (TextView) bindings[8]
      , (TextView) bindings[10]
      , (TextView) bindings[4]
      , (TextView) bindings[9]
      , (ImageView) bindings[12]
      , (LinearLayout) bindings[2]
      , (ImageView) bindings[11]
      , (LinearLayout) bindings[1]
      , (ImageView) bindings[13]
      , (LinearLayout) bindings[3]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Views reached by tag have that tag cleared after mapping.
    this.tvPay.setTag(null);
    this.wxpayPanel.setTag(null);
    this.yuePanel.setTag(null);
    this.zfbpayPanel.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone passes the 0x3 mask in executeBindings, so a full invalidation reinstalls the
        // listeners.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 123 is the only one handled. Any other id returns false.
    if (123 == variableId) {
      setView((CommonPayActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable CommonPayActivity View) {
    this.mView = View;
    synchronized(this) {
        // Bit 0x1 records that the activity reference changed.
        mDirtyFlags |= 0x1L;
    }
    // Notifies this binding's property observers of the change, then schedules executeBindings.
    notifyPropertyChanged(123);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so every change report is ignored.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so flags set during the rebind trigger
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CommonPayActivity view = mView;
    View.OnClickListener viewOnClickViewAndroidViewViewOnClickListener = null;

    // Either a new activity (0x1) or a full invalidation (0x2) rebuilds the listener. For example,
    // flags of 0x2 give 0x2 & 0x3 = 0x2, which is nonzero.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null activity the listener stays null, and the setOnClickListener calls below
        // remove any earlier handler.
        if (view != null) {
            // read view::onClickView
            viewOnClickViewAndroidViewViewOnClickListener = (((mViewOnClickViewAndroidViewViewOnClickListener == null) ? (mViewOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickViewAndroidViewViewOnClickListener).setValue(view));
        }
    }
    // The same mask guards the writes, so a pass with neither bit set leaves the current listeners
    // in place.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvPay.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
      this.wxpayPanel.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
      this.yuePanel.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
      this.zfbpayPanel.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
    private CommonPayActivity value;
    /**
     * One instance is created lazily and reused; each rebind only swaps its target.
     */
    public OnClickListenerImpl setValue(CommonPayActivity value) {
      this.value = value;
      // Returns null for a null activity, so callers install no listener rather than one that
      // would dispatch to null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // Passes the clicked view through so that a single handler can serve all four views.
      value.onClickView(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
