/*
 * Concrete binding for activity_battery. mapBindings places the views into six slots once, and the
 * private constructor passes them into the base fields. The included title is the only observed
 * field. A change there, or a full invalidate, sets bits in mDirtyFlags and schedules a rebind;
 * executeBindings clears the bits and runs the title's bindings. setVariable sends id 123 to
 * setView, which stores the activity and nothing more.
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
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.databinding.BaseTitleMvvmLayoutBinding;
import com.mibelix.change.R;
import com.mibelix.change.views.battery.BatteryActivity;

/**
 * Binding whose only observed field is the included title. The view variable is stored, but no
 * expression here reads it (the activity wires tvOnline itself).
 */
public class ActivityBatteryBindingImpl extends ActivityBatteryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root LinearLayout, 1 included title (a child of the root), 2 ll_hint, 3
        // recy_battery, 4 no_data, 5 tv_online.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The title include sits under the root and goes to slot 1 as a nested
        // base_title_mvvm_layout binding.
        sIncludes.setIncludes(0, 
            new String[] {"base_title_mvvm_layout"},
            new int[] {1},
            new int[] {R.layout.base_title_mvvm_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_hint, 2);
        sViewsWithIds.put(R.id.recy_battery, 3);
        sViewsWithIds.put(R.id.no_data, 4);
        sViewsWithIds.put(R.id.tv_online, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBatteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBatteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order: llHint is slot 2, noData slot 4,
        // recyBattery slot 3, title slot 1 and tvOnline slot 5.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (View) bindings[4]
            , (RecyclerView) bindings[3]
            , (BaseTitleMvvmLayoutBinding) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag records this binding there, where
        // DataBindingUtil.getBinding looks it up.
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; invalidating the title too makes its own bindings
                // run on the next pass.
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
        // The nested title can hold pending work even when this binding has none.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 123: view
        if (123 == variableId) {
            setView((BatteryActivity) variable);
        }
        else {
            // Unknown ids return false, which tells the caller that the layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable BatteryActivity View) {
        // Only the reference is stored. No dirty bit is set and no rebind is requested, so nothing
        // on screen reacts to the change.
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the title's layout observes LiveData with the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only a whole-object change (fieldId 0) on the title sets bit 0x1; other
                        // property ids return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing first, under the lock, means that changes made during the pass set fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
