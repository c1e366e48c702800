/*
 * Binds the mine screen layout. The constructor maps the inflated view tree into typed fields.
 * Once a MineFragment arrives through setView or setVariable, executeBindings puts one shared
 * click listener on eight views, and that listener forwards every click to the fragment's
 * onClickView. The shared state is mDirtyFlags, guarded by synchronized(this): invalidateAll sets
 * bit 0x2, setView sets bit 0x1, and executeBindings reads and clears both bits before acting. The
 * constructor calls invalidateAll last, so the first pass runs even before any fragment is set.
 */
package com.mibelix.change.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibelix.change.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // mapBindings uses these ids to place views in slots 9 through 13 of the 14-entry bindings
        // array built below; slot 0 holds the root NestedScrollView.
        sViewsWithIds.put(R.id.tv_account, 9);
        sViewsWithIds.put(R.id.top_overdue, 10);
        sViewsWithIds.put(R.id.tv_overdue_mess, 11);
        sViewsWithIds.put(R.id.top_banner, 12);
        sViewsWithIds.put(R.id.recyclerview, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private OnClickListenerImpl mViewOnClickListener;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields and hands over the mapped views in the parent
        // constructor's order. Each cast must match the view's class in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.mibelix.change.custom.banner.BannerView2) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.mibelix.change.custom.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags after mapping removes the layout's binding markers from the live
        // views. setRootTag then links this binding to the root so it can be found from that view.
        this.mboundView0.setTag(null);
        this.mineBattery.setTag(null);
        this.mineCombo.setTag(null);
        this.mineLoginOut.setTag(null);
        this.mineOrder.setTag(null);
        this.mineWallet.setTag(null);
        this.tvOverdue.setTag(null);
        this.writeAvator.setTag(null);
        this.writeName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and queues the first pass, which assigns the
        // listeners (as null) before any fragment is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 123 is accepted. Any other id returns false, so the caller learns this
        // layout has no such variable.
        if (123 == variableId) {
            setView((com.mibelix.change.views.home.fragment.MineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.mibelix.change.views.home.fragment.MineFragment View) {
        this.mView = View;
        synchronized(this) {
            // OR-ing in bit 0x1 marks the fragment as changed without dropping a pending 0x2 from
            // invalidateAll. For example, 0x2 | 0x1 gives 0x3, and the next pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags under the lock means a setView that arrives during
            // this pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mibelix.change.views.home.fragment.MineFragment view = mView;
        OnClickListenerImpl viewOnClickListener = null;

        // Mask 0x3 covers both bits, so either a new fragment or a full invalidation reassigns all
        // eight listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null fragment, viewOnClickListener stays null, and all eight views lose
                // their click handler.
                if (view != null) {
                    // the listener instance is reused across rebinds
                    if (this.mViewOnClickListener == null) {
                        this.mViewOnClickListener = new OnClickListenerImpl();
                    }
                    // For a non-null fragment, setValue returns the listener itself; for a null
                    // one it would return null.
                    viewOnClickListener = this.mViewOnClickListener.setValue(view);
                }

            this.mineBattery.setOnClickListener(viewOnClickListener);
            this.mineCombo.setOnClickListener(viewOnClickListener);
            this.mineLoginOut.setOnClickListener(viewOnClickListener);
            this.mineOrder.setOnClickListener(viewOnClickListener);
            this.mineWallet.setOnClickListener(viewOnClickListener);
            this.tvOverdue.setOnClickListener(viewOnClickListener);
            this.writeAvator.setOnClickListener(viewOnClickListener);
            this.writeName.setOnClickListener(viewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the fragment that receives clicks. Within this class it is written only by
         * setValue, which executeBindings calls only with a non-null fragment.
         */
        private com.mibelix.change.views.home.fragment.MineFragment value;
        public OnClickListenerImpl setValue(com.mibelix.change.views.home.fragment.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view along, so one handler serves all eight sources.
            this.value.onClickView(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
