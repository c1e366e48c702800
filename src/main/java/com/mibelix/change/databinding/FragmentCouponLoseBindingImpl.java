/*
 * Binds fragment_coupon_lose by finding its four views once and passing three of them up to the
 * base class. From then on it keeps only a dirty flag, since no expression reads any variable.
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it, each under this object's lock. setVariable routes its single accepted
 * id to setView, which only stores the fragment.
 */
package com.mibelix.change.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibelix.change.R;

/**
 * Binding for fragment_coupon_lose with no binding expressions. mView is stored but never read
 * while binding.
 */
public class FragmentCouponLoseBindingImpl extends FragmentCouponLoseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each view id to its slot in the mapBindings array, where slot 0 is the root. For
        // example R.id.recyclerview maps to 3, so bindings[3] becomes the RecyclerView passed as
        // recyclerview.
        sViewsWithIds.put(R.id.no_data, 1);
        sViewsWithIds.put(R.id.swipRefresh, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCouponLoseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root plus the three ids above. With less, slot 3 for recyclerview
        // would not exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCouponLoseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The plain tag on the root is cleared first, then setRootTag attaches this binding, so
        // bind on the same view later returns this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag non-zero, so hasPendingBindings is true until executeBindings first
        // runs.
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
        // Any id other than 123 returns false and nothing is stored. A variable of another type
        // throws ClassCastException at the cast.
        if (123 == variableId) {
            setView((com.mibelix.change.views.wallet.coupon.fragment.LoseCouponFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.mibelix.change.views.wallet.coupon.fragment.LoseCouponFragment View) {
        // Only stores the fragment. No flag changes and no rebind is requested.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Built with 0 local fields, so no observable is registered and nothing here ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so each pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
