/*
 * Maps the wallet screen's views into eleven slots and watches the included title. Whenever the
 * activity is set or the whole binding is invalidated, it wires one shared click listener to five
 * views. setView stores the activity, raises a dirty bit and requests a rebind; executeBindings
 * snapshots and clears the mask under the lock, builds or reuses the listener, then applies it. A
 * null activity yields a null listener, which strips the five clicks. The balance and the other
 * texts are only exposed as fields and are never written here.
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
import com.mibelix.change.views.wallet.WalletActivity;

public class ActivityWalletBindingImpl extends ActivityWalletBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven slots; the include sits on the root (slot 0) and its binding goes in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
            new String[] {"base_title_mvvm_layout"},
            new int[] {6},
            new int[] {R.layout.base_title_mvvm_layout});
    // Slots 7 to 10 are found by id; slots 1 to 5 carry a click and are found by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_balance, 7);
    sViewsWithIds.put(R.id.tv_no_deposit, 8);
    sViewsWithIds.put(R.id.tv_no_coupons, 9);
    sViewsWithIds.put(R.id.tv_no_redpacket, 10);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // listeners
  @Nullable
  private OnClickListenerImpl mViewOnClickViewAndroidViewViewOnClickListener;

  public ActivityWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an eleven-entry array, so the sizes here and in the include table must
    // agree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast must match the view type at its slot. For example, slot 9 is tvNoCoupons and slot 8
   * is tvNoDeposit, so reordering the id table means reordering these casts too.
   */
  private ActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field: local id 0 is the title binding.
    super(bindingComponent, root, 1
      , (BaseTitleMvvmLayoutBinding) bindings[6]
      , (TextView) bindings[7]
      , (TextView) bindings[9]
      , (TextView) bindings[8]
      , (TextView) bindings[10]
      , (TextView) bindings[1]
      , (TextView) bindings[2]
      , (LinearLayout) bindings[4]
      , (LinearLayout) bindings[3]
      , (LinearLayout) bindings[5]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags that located the five clickable views.
    this.tvPay.setTag(null);
    this.tvTrade.setTag(null);
    this.walletCoupons.setTag(null);
    this.walletDeposit.setTag(null);
    this.walletRedpacket.setTag(null);
    setContainedBinding(this.title);
    setRootTag(root);
    // This runs after the field initializer, so the mask ends at 0x4 and the first pass wires the
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full rebind, 0x2 a new view and 0x1 a title change.
        mDirtyFlags = 0x4L;
    }
    title.invalidateAll();
    // Also invalidates the title, so the next pass refreshes both layouts.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 123 goes to setView. Every other id returns false, so callers learn the variable was
    // unknown.
    if (123 == variableId) {
      setView((WalletActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable WalletActivity View) {
    this.mView = View;
    synchronized(this) {
        // Bit 0x2 alone is enough to make the next pass rebuild the listeners, because
        // executeBindings tests 0x6.
        mDirtyFlags |= 0x2L;
    }
    // Notifies observers of property 123 before the rebind is scheduled.
    notifyPropertyChanged(123);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((BaseTitleMvvmLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(BaseTitleMvvmLayoutBinding Title, int fieldId) {
    // fieldId 0 marks the whole title as changed. Only bit 0x1 is set, and the listener code
    // ignores that bit.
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
    // The mask is copied and cleared inside one lock, so changes made after this point wait for
    // the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WalletActivity view = mView;
    View.OnClickListener viewOnClickViewAndroidViewViewOnClickListener = null;

    // Example: after setView the snapshot holds 0x2, and 0x2 & 0x6 is 2, so a listener is built.
    // After a title change alone, 0x1 & 0x6 is 0 and the listeners stay untouched.
    if ((dirtyFlags & 0x6L) != 0) {
        if (view != null) {
            // read view::onClickView
            viewOnClickViewAndroidViewViewOnClickListener = (((mViewOnClickViewAndroidViewViewOnClickListener == null) ? (mViewOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickViewAndroidViewViewOnClickListener).setValue(view));
        }
    }
    // When the activity is null this branch still runs, and it sets null on all five views.
    if ((dirtyFlags & 0x6L) != 0) {
      // One listener for all five; onClickView tells them apart by id.
      this.tvPay.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
      this.tvTrade.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
      this.walletCoupons.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
      this.walletDeposit.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
      this.walletRedpacket.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
    }
    // The title's own pending work runs after the listeners are set.
    executeBindingsOn(title);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
    private WalletActivity value;
    /**
     * A null activity gives a null result, which the caller hands directly to setOnClickListener.
     */
    public OnClickListenerImpl setValue(WalletActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // Calls the activity captured by the last setValue, passing the view that was clicked.
      value.onClickView(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
