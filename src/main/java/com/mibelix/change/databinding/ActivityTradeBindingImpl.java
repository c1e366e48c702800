/*
 * Connects the trade screen's views to slots, keeps the included title as its one observed child,
 * and passes rebinds, pending checks and the lifecycle owner down to it. The activity given to
 * setView is stored only for getView and changes no view. So executeBindings just clears the mask
 * and rebinds the title. This class sets up no clicks and no list data.
 */
package com.mibelix.change.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.databinding.BaseTitleMvvmLayoutBinding;
import com.mibelix.change.R;
import com.mibelix.change.views.wallet.TradeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityTradeBindingImpl extends ActivityTradeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: 0 is the root, which holds the include whose binding goes in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"base_title_mvvm_layout"},
            new int[] {1},
            new int[] {R.layout.base_title_mvvm_layout});
    // The no-data view, the refresh layout and the list are found by id in slots 2, 3 and 4. The
    // constructor passes them to the superclass in a different order, so slot order and argument
    // order have to be kept in step.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.no_data, 2);
    sViewsWithIds.put(R.id.swipRefresh, 3);
    sViewsWithIds.put(R.id.recyclerview, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityTradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count of 5 must match the size of the include table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityTradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field: local id 0 is the included title binding.
    super(bindingComponent, root, 1
      , (View) bindings[2]
      , (RecyclerView) bindings[4]
      , (SmartRefreshLayout) bindings[3]
      , (BaseTitleMvvmLayoutBinding) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the root's layout tag now that mapping is done.
    this.mboundView0.setTag(null);
    setContainedBinding(this.title);
    setRootTag(root);
    // This runs after the field initializer, so the mask starts at 0x4 rather than all ones.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Unlike setView, this does request a rebind, and the rebind also reaches the title.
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
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 123 is accepted and routed to setView; every other id returns false.
    if (123 == variableId) {
      setView((TradeActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable TradeActivity View) {
    // Only stored: no expression of this layout reads the view.
    this.mView = View;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included title the same lifecycle owner.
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
    // fieldId 0 stands for a change of any property; all other ids are ignored.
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
    synchronized(this) {
      // Nothing in this layout reads the mask, so it is cleared rather than copied.
      mDirtyFlags = 0;
    }
    executeBindingsOn(title);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
