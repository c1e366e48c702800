/*
 * Binding for a layout with no bound views: the public constructor maps the one tagged root,
 * clears its tag and marks the binding dirty. executeBindings then has nothing to update and only
 * clears the flags, and setPresenter only stores its value.
 */
package com.base.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.base.library.BR;
import com.base.library.base.mvp.BasePresenter;

public class BaseLayoutViewBindingImpl extends BaseLayoutViewBinding {

    /**
     * mapBindings gathers root's tagged views into a one-slot array, which the private constructor
     * reads as slot 0.
     */
    public BaseLayoutViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot: the tagged root only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private BaseLayoutViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules a first rebind; until executeBindings clears the flags, hasPendingBindings
        // returns true.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so the caller can tell the variable was not applied.
        if (BR.presenter == variableId) {
            // A value that is not a BasePresenter throws ClassCastException here.
            setPresenter((BasePresenter) variable);
            return true;
        }
        return false;
    }

    /**
     * Only stores the value: no view reads it.
     */
    @Override
    public void setPresenter(@Nullable BasePresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
