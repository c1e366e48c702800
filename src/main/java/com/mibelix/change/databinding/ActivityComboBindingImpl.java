/*
 * Maps the inflated combo views into fields by slot index and attaches one shared click listener
 * to goToBuyCombo and goToComboLose. That listener forwards clicks to ComboActivity.onClickView.
 * It also keeps the included title binding in step. In mDirtyFlags, 0x1 means a title change, 0x2
 * a new view variable and 0x4 a full invalidation. executeBindings takes and clears these bits
 * under the lock, re-applies the two listeners when 0x2 or 0x4 is set, and then runs the title's
 * pending bindings.
 */
package com.mibelix.change.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibelix.change.R;
import com.mibelix.change.views.combo.ComboActivity;

public class ActivityComboBindingImpl extends ActivityComboBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots. The LinearLayout at slot 1, not the root, holds the included
        // title at slot 5. noData and recyCombo are id-only views at slots 4 and 6, while slots 2
        // and 3 are tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"base_title_mvvm_layout"},
            new int[] {5},
            new int[] {com.mibelix.change.R.layout.base_title_mvvm_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_data, 4);
        sViewsWithIds.put(R.id.recy_combo, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private OnClickListenerImpl mViewOnClickViewAndroidViewViewOnClickListener;
    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityComboBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityComboBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.base.common.databinding.BaseTitleMvvmLayoutBinding) bindings[5]
            );
        this.goToBuyCombo.setTag(null);
        this.goToComboLose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included title so its rebind requests run through this binding.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes the 0x6 test in executeBindings.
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
        // 123 matches the id that setView passes to notifyPropertyChanged. Other ids return false
        // and change nothing.
        if (123 == variableId) {
            setView((ComboActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable ComboActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property listeners hear of the change now. The click listeners move only in the
        // scheduled pass.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.base.common.databinding.BaseTitleMvvmLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.base.common.databinding.BaseTitleMvvmLayoutBinding TitleIndex, int fieldId) {
        // Only fieldId 0 sets 0x1. That bit is outside the 0x6 mask, so a title change does not
        // touch the click listeners.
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
            // Snapshots and clears under one lock, so a setView arriving after this point sets new
            // bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        OnClickListenerImpl viewOnClickListener = null;
        ComboActivity View = mView;

        // After setView the flags are 0x2, and 0x2 & 0x6 = 2, so the listener is rebuilt. After
        // invalidateAll they are 0x4, and 0x4 & 0x6 = 4, with the same result.
        if ((dirtyFlags & 0x6L) != 0) {

            if (View != null) {
                if (mViewOnClickViewAndroidViewViewOnClickListener == null) {
                    mViewOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewOnClickListener = mViewOnClickViewAndroidViewViewOnClickListener.setValue(View);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view the listener stays null, and both text views lose their click
            // handlers.
            this.goToBuyCombo.setOnClickListener(viewOnClickListener);
            this.goToComboLose.setOnClickListener(viewOnClickListener);
        }
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ComboActivity value;
        public OnClickListenerImpl setValue(ComboActivity value) {
            this.value = value;
            // A null activity yields null, so no listener is handed out without a target for
            // onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickView(arg0);
        }
    }
}
