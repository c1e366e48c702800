/*
 * Binds four text views of the item_redpacket_curr row to a RedPacket. setData registers the
 * object at local field 0, sets a dirty bit and asks for a rebind, and each later property change
 * reaches onFieldChange, which sets one more bit. executeBindings takes and clears the bits under
 * the lock, then recomputes and writes only the texts whose mask matches. The lock on this guards
 * mDirtyFlags between the thread that changes data and the thread that binds.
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

import com.mibelix.change.beans.RedPacket;

/**
 * Binds a RedPacket to the item_redpacket_curr row: name, use, time received and amount.
 */
public class ItemRedpacketCurrBindingImpl extends ItemRedpacketCurrBinding {

    /**
     * No included layouts and no views found by id alone, so mapBindings collects only the tagged
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * bindings[0] is the root; slots 1 to 4 take name, discription, receiveTime and the amount
     * text, in the order executeBindings writes them.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemRedpacketCurrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-slot array, one slot per bound view, from
        // the tags the layout gives them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRedpacketCurrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, the RedPacket at local field 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the view, so it no longer carries binding data.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Called after every view field is set, because executeBindings dereferences them on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask of executeBindings, so a full invalidation recomputes
                // all four texts.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A matching id with the wrong type fails at the cast with ClassCastException; unmatched
        // ids return false without touching any state.
        if (49 == variableId) {
            setIndex((Integer) variable);
        }
        else if (27 == variableId) {
            setData((RedPacket) variable);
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
    public void setData(@Nullable RedPacket Data) {
        // Moves the listener at local field 0 to the new object before it is stored, so only the
        // current RedPacket's changes arrive in onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new object, null included, rewrites all four texts.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its data variable changed, separately from the
        // rebind request below.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is watched; any other id returns false and sets no bit.
                return onChangeData((RedPacket) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(RedPacket Data, int fieldId) {
        // Sets the same bit as setData, so every text is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Returning false means the change needs no rebind.
        return false;
    }

    /**
     * Dirty bits: 0x1 data, 0x4 name, 0x8 discription, 0x10 receiveTime, 0x20 amount,
     * 0x40 invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RedPacket data = mData;
        String text1 = null;
        String text2 = null;
        String text3 = null;
        String text4 = null;

        // Mask 0x45 is 0x40, 0x4 and 0x1: for example, flags 0x20 from an amount change give 0x45
        // & 0x20 = 0, so the name is neither read nor rewritten.
        if ((dirtyFlags & 0x45L) != 0) {
            // read data.name
            text1 = (data != null) ? data.getName() : null;
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // read data.discription
            text2 = (data != null) ? data.getDiscription() : null;
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // read data.receiveTime
            text3 = (data != null) ? data.getReceiveTime() : null;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Defaults to 0f, so a null RedPacket shows "¥ 0.0" rather than an empty text.
            float dataAmount = 0f;
            if (data != null) {
                // read data.amount
                dataAmount = data.getAmount();
            }
            // read ("¥ ") + (data.amount)
            text4 = ("¥ ") + (dataAmount);
        }
        // Writes use the same masks as the reads, so a text is only set when it was recomputed
        // above.
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, text1);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, text2);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, text3);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, text4);
        }
    }
    /**
     * Field initializers run before the constructor body, so this all-ones value is replaced by
     * invalidateAll's 0x40 before any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
