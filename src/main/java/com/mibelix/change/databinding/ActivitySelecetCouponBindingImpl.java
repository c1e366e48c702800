/*
 * Connects the coupon screen's confirm button to the bound activity and keeps the included title
 * in step. The constructor maps the tree into six slots, passes the views to the base class and
 * schedules a first bind. setView and title changes set bits in mDirtyFlags under this object's
 * lock. executeBindings takes and clears them and resets the button's listener only when the view
 * or invalidate bit is set; it always runs the title's pending bindings.
 */
package com.mibelix.change.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibelix.change.R;
import com.mibelix.change.views.combo.SelecetCouponActivity;

/**
 * Routes clicks on the confirm button to SelecetCouponActivity.onClickView.
 * Dirty bits: 0x1 means the title changed, 0x2 means the view was set, 0x4 means a full
 * invalidate.
 */
public class ActivitySelecetCouponBindingImpl extends ActivitySelecetCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: 0 is the root, which holds the title include (slot 2); 1 are found by
        // binding tag, the rest by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_mvvm_layout"},
            new int[] {2},
            new int[] {com.mibelix.change.R.layout.base_title_mvvm_layout});
        // Slots 3 to 5 must match the indices the private constructor reads for the list and the
        // two amount labels.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
        sViewsWithIds.put(R.id.tv_reduced, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mViewOnClickViewAndroidViewViewOnClickListener;
    /**
     * All bits are set at first; the constructor's invalidateAll overwrites this with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySelecetCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySelecetCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the title, the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.base.common.databinding.BaseTitleMvvmLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSure.setTag(null);
        // Makes title a child of this binding; executeBindings then runs its bindings through
        // executeBindingsOn.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x4 alone makes the next bind reset the listener, so
                // older bits add nothing.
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
        // Reports pending work in the title even when this binding's own flags are clear.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 123 is BR.view.
        if (123 == variableId) {
            setView((SelecetCouponActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable SelecetCouponActivity View) {
        this.mView = View;
        synchronized(this) {
            // Example: flags 0x2 give 0x2 & 0x6 = 0x2, so the next bind sets tvSure's listener
            // again.
            mDirtyFlags |= 0x2L;
        }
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
        // Field id 0 stands for all properties; other ids return false and leave the flags
        // unchanged.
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
            // Copy and clear under the lock so bits set during this bind wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        OnClickListenerImpl viewOnClickListener = null;
        SelecetCouponActivity View = mView;

        // Trace: a title-only change gives 0x1 & 0x6 = 0, so tvSure keeps its current listener.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null activity leaves the listener null, which removes tvSure's click handling
            // below.
            if (View != null) {
                if (mViewOnClickViewAndroidViewViewOnClickListener == null) {
                    mViewOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewOnClickListener = mViewOnClickViewAndroidViewViewOnClickListener.setValue(View);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvSure.setOnClickListener(viewOnClickListener);
        }
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SelecetCouponActivity value;
        public OnClickListenerImpl setValue(SelecetCouponActivity value) {
            this.value = value;
            // Returning null for a null activity means the button gets no listener rather than one
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickView(arg0);
        }
    }
}
