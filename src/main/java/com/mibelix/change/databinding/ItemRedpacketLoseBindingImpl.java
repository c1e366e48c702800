/*
 * Binds three text views of the item_redpacket_lose row to a Withdraw: number, creation time and
 * amount. setData registers the object at local field 0, marks it dirty and requests a rebind;
 * property changes reported on it come through onFieldChange and set one bit each. executeBindings
 * takes and clears the bits under the lock and recomputes only the texts whose masks match.
 * mDirtyFlags is shared between the setters and the binding pass, and every access to it is made
 * under the lock on this.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mibelix.change.beans.Withdraw;

/**
 * Binds a Withdraw to the item_redpacket_lose row: withdraw number, time and amount.
 */
public class ItemRedpacketLoseBindingImpl extends ItemRedpacketLoseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * bindings[0] is the root; slots 1 to 3 take the withdraw number, createTime and amount text,
     * in the order executeBindings writes them.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemRedpacketLoseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRedpacketLoseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, the Withdraw at local field 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later bind of that view can find it.
        setRootTag(root);
        // All view fields are set by now, which the first executeBindings relies on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask below, so all three texts are recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first binding pass clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Passing an object of the wrong type for a matched id throws at the cast; unknown ids
        // return false and change nothing.
        if (49 == variableId) {
            setIndex((Integer) variable);
        }
        else if (27 == variableId) {
            setData((Withdraw) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIndex(@Nullable Integer Index) {
        // Only stored: no expression of this layout reads the index.
        this.mIndex = Index;
    }

    @Override
    public void setData(@Nullable Withdraw Data) {
        // Registration moves to the new object first, so changes on a previously bound Withdraw no
        // longer reach this binding.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 is in every mask, so all three texts are rewritten, including for null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((Withdraw) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(Withdraw Data, int fieldId) {
        // Sets the same bit as setData, so every text is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // An unmatched field id sets nothing and reports that no rebind is needed.
        return false;
    }

    /**
     * Dirty bits: 0x1 data, 0x4 withdrawNumber, 0x8 createTime, 0x10 withdrawAmount,
     * 0x20 invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits set while this pass runs stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Withdraw data = mData;
        String text1 = null;
        String text2 = null;
        String text3 = null;

        // Example: a createTime change leaves flags 0x8; 0x25 & 0x8 = 0 and 0x29 & 0x8 = 0x8, so
        // only the time is read and written.
        if ((dirtyFlags & 0x25L) != 0) {
            // read data.withdrawNumber
            text1 = (data != null) ? data.getWithdrawNumber() : null;
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // read data.createTime
            text2 = (data != null) ? data.getCreateTime() : null;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null Withdraw leaves 0f, shown as "¥ 0.0".
            float dataWithdrawAmount = 0f;
            if (data != null) {
                // read data.withdrawAmount
                dataWithdrawAmount = data.getWithdrawAmount();
            }
            // read ("¥ ") + (data.withdrawAmount)
            text3 = ("¥ ") + (dataWithdrawAmount);
        }
        // Each view is written only when its text was recomputed under the same mask.
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, text1);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, text2);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, text3);
        }
    }
    /**
     * Overwritten with 0x20 by invalidateAll in the constructor body before any pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
