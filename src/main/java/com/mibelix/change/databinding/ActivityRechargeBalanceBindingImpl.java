/*
 * Concrete binding for activity_recharge_balance. Its constructor maps the view tree, including
 * the nested title binding, into a twelve-slot array and schedules a first rebind. Dirty bits in
 * mDirtyFlags are set as follows: 0x1 when the title binding reports a change, 0x2 when setView
 * runs, and 0x4 for a full invalidation. setView, invalidateAll and the title's change callback
 * set these bits, and executeBindings clears them under the lock. The rebind attaches one shared
 * listener, which routes clicks to the screen object's onClickView, to nun1 through nun7 and
 * rechargeRecharge. It then always runs the title binding's own pending work. Lifecycle ownership
 * and invalidation are forwarded to the title binding.
 */
package com.mibelix.change.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibelix.change.R;

public class ActivityRechargeBalanceBindingImpl extends ActivityRechargeBalanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 12 matches the bindings array. setIncludes(0, ...) means the title include
        // sits directly under slot 0 (the root), and its binding fills slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_mvvm_layout"},
            new int[] {9},
            new int[] {R.layout.base_title_mvvm_layout});
        // Only tvBalance and etNum are located by id. Slots 1 through 8 hold the views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_balance, 10);
        sViewsWithIds.put(R.id.et_num, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private OnClickListenerImpl mViewOnClickViewAndroidViewViewOnClickListener;

    public ActivityRechargeBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout: 0 is the root, 1 to 7 are nun1 to nun7, 8 is rechargeRecharge, 9 is the
        // title binding, 10 is tvBalance and 11 is etNum.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the title binding is observed as local field 0, and its changes arrive
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.mibelix.change.custom.NoTouchEditText) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.base.common.databinding.BaseTitleMvvmLayoutBinding) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nun1.setTag(null);
        this.nun2.setTag(null);
        this.nun3.setTag(null);
        this.nun4.setTag(null);
        this.nun5.setTag(null);
        this.nun6.setTag(null);
        this.nun7.setTag(null);
        this.rechargeRecharge.setTag(null);
        // Registers title so that the parent binding tracks it and can run its bindings.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the full-invalidation bit only. It also invalidates title,
                // so both layouts rebind.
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
        // A pending rebind in the nested title binding also makes this binding report pending
        // work.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (123 == variableId) {
            setView((com.mibelix.change.views.wallet.RechargeBalanceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.mibelix.change.views.wallet.RechargeBalanceActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to title, so its lifecycle-aware bindings follow this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding. Any other id returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.base.common.databinding.BaseTitleMvvmLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.base.common.databinding.BaseTitleMvvmLayoutBinding TitleObj, int fieldId) {
        // Only fieldId 0 from the title marks bit 0x1 and returns true. Other field ids are
        // ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mibelix.change.views.wallet.RechargeBalanceActivity view = mView;
        android.view.View.OnClickListener viewOnClickViewAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers the setView bit and the full-invalidation bit. For example, after
        // setView the flags are 0x2 and 0x2 & 0x6 is nonzero, so the listeners are reset. A title
        // change alone gives 0x1, and 0x1 & 0x6 is 0, so they are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
                if (view != null) {
                    // read view::onClickView(android.view.View)
                    viewOnClickViewAndroidViewViewOnClickListener = (((mViewOnClickViewAndroidViewViewOnClickListener == null) ? (mViewOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickViewAndroidViewViewOnClickListener).setValue(view));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All eight views share one listener, so onClickView must tell them apart by the view
            // it receives. A null screen object clears every handler.
            this.nun1.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
            this.nun2.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
            this.nun3.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
            this.nun4.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
            this.nun5.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
            this.nun6.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
            this.nun7.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
            this.rechargeRecharge.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
        }
        // Runs on every pass, whatever the flags, so pending work in the title binding is carried
        // out here.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the shared listener. setValue returns null for a null target, so no listener
         * is installed.
         */
        private com.mibelix.change.views.wallet.RechargeBalanceActivity value;
        public OnClickListenerImpl setValue(com.mibelix.change.views.wallet.RechargeBalanceActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to onClickView. It is installed only when setValue
            // returned it, that is, with a non-null value.
            this.value.onClickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
