/*
 * Binds the home layout's views to its fields and keeps the three tab containers' click listener
 * in step with the bound activity. It has no included layouts and observes no fields. The
 * constructor maps the tree into eight slots: the root at 0, the tabs by tag at 1 to 3, the icons
 * and pager by id at 4 to 7. It then forces a first pass. setView sets 0x1 and invalidateAll sets
 * 0x2, and executeBindings takes and clears both before rewiring the tabs.
 */
package com.mibelix.change.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibelix.change.R;

/**
 * Binds activity_home. Its one variable is the activity; clicks on the three tabs go to
 * HomeActivity.onTabButtonClick.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_home_map, 4);
        sViewsWithIds.put(R.id.iv_home_mess, 5);
        sViewsWithIds.put(R.id.iv_home_mine, 6);
        sViewsWithIds.put(R.id.mViewpager, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewOnClickListener;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven views passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so nothing outside setView and invalidateAll marks this
        // binding dirty.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.mibelix.change.custom.NoScrollViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags served only to locate views during mapBindings; clearing them leaves the views'
        // tags free.
        this.mboundView0.setTag(null);
        this.homeMap.setTag(null);
        this.homeMess.setTag(null);
        this.homeMine.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass runs even if no activity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones initial value with the single full-invalidate
                // bit.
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
        // Id 123 is the view variable; any other id is rejected by returning false.
        if (123 == variableId) {
            setView((com.mibelix.change.views.home.HomeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.mibelix.change.views.home.HomeActivity View) {
        this.mView = View;
        synchronized(this) {
            // 0x1 is the view bit; OR keeps any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        // Schedules the pass that applies the new activity.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setView made during the pass
            // schedule another one instead of being dropped.
            mDirtyFlags = 0;
        }
        com.mibelix.change.views.home.HomeActivity view = mView;
        OnClickListenerImpl viewOnClickListener = null;

        // 0x3 covers both bits; for example, flags of 0x1 after setView or 0x2 after invalidateAll
        // both give a non-zero result and rewire the tabs.
        if ((dirtyFlags & 0x3L) != 0) {
                if (view != null) {
                    // read view::onTabButtonClick
                    if (this.mViewOnClickListener == null) {
                        this.mViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The listener is created once and reused, so repeated passes do not allocate
                    // new listeners.
                    viewOnClickListener = this.mViewOnClickListener.setValue(view);
                }
            // Runs even when the activity is null, in which case the null listener removes any
            // earlier one from all three tabs.
            this.homeMap.setOnClickListener(viewOnClickListener);
            this.homeMess.setOnClickListener(viewOnClickListener);
            this.homeMine.setOnClickListener(viewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mibelix.change.views.home.HomeActivity value;
        public OnClickListenerImpl setValue(com.mibelix.change.views.home.HomeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // All three tabs share this listener, so the activity receives the clicked tab's view.
            this.value.onTabButtonClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
