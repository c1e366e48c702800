/*
 * Concrete binding for the activity_combo_lose layout. The static tables tell mapBindings which
 * slot of a six-element array each view lands in, and the constructors copy those slots into the
 * typed fields. The included title binding is the only observed local field. Its changes and
 * invalidations feed mDirtyFlags, and executeBindings clears the flags and pushes the rebind into
 * the title. Nothing here reads the bound LoseComboActivity, so the outer layout has no
 * expressions of its own to evaluate.
 */
package com.mibelix.change.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.databinding.BaseTitleMvvmLayoutBinding;
import com.mibelix.change.R;
import com.mibelix.change.views.combo.LoseComboActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityComboLoseBindingImpl extends ActivityComboLoseBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are six slots, one per mapped view. The include is declared on slot 1, the
    // LinearLayout, and places the title binding in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
            new String[] {"base_title_mvvm_layout"},
            new int[] {3},
            new int[] {R.layout.base_title_mvvm_layout});
    // Resource ids map to slots: 2 for no_data, 4 for swipRefresh, 5 for recy_combo. Slots 0 and 1
    // have no id and are located by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.no_data, 2);
    sViewsWithIds.put(R.id.swipRefresh, 4);
    sViewsWithIds.put(R.id.recy_combo, 5);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public ActivityComboLoseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityComboLoseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for the title binding, which onFieldChange
    // watches.
    super(bindingComponent, root, 1
      , (View) bindings[2]
      , (RecyclerView) bindings[5]
      , (SmartRefreshLayout) bindings[4]
      , (BaseTitleMvvmLayoutBinding) bindings[3]
      );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Tags used only to locate views during mapping are cleared once the views are captured.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers title as a child binding so it follows this binding's rebinds.
    setContainedBinding(this.title);
    setRootTag(root);
    // Overwrites the all-ones initial value of mDirtyFlags with 0x4 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full invalidation. The title is invalidated as well because it keeps its
        // own flags.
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
    // A pending title rebind counts as pending here, because executeBindings is what drives it.
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 123 is accepted. Any other id returns false, so the caller knows the
    // variable was not handled.
    if (123 == variableId) {
      setView((LoseComboActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable LoseComboActivity View) {
    // Only stores the activity. Since executeBindings reads nothing from it, no dirty bit or
    // rebind follows.
    this.mView = View;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed to the title so its own observations follow the same lifecycle.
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
    // Only field id 0 sets bit 0x1 and reports a change. Any other id returns false and leaves the
    // flags unchanged.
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
      // Flags are cleared under the lock before rebinding, so a change that arrives during the
      // rebind sets fresh bits instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(title);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
