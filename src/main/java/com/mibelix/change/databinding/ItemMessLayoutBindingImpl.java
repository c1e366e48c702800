/*
 * Keeps the three text views of one message row in step with a Mess object. setData and
 * property-change callbacks from the registered Mess set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the same lock, reads only the getters
 * whose bits are set, and pushes each result into its TextView. The dirty flags are the only state
 * the setter side shares with the binding pass, so each update after construction happens inside
 * synchronized(this).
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

import com.mibelix.change.beans.Mess;

/**
 * Binds one Mess: mboundView1 shows the title, 2 the creation time and 3 the content. Dirty bits
 * are 0x1 data, 0x2 index, 0x4 title, 0x8 createTime, 0x10 content and 0x20 full refresh.
 */
public class ItemMessLayoutBindingImpl extends ItemMessLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * With sViewsWithIds null, mapBindings finds the views by the binding tags in the layout
     * alone.
     */
    public ItemMessLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMessLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, the message at slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker used for mapping, which leaves the views' tags free
        // for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone matches every mask in executeBindings, so all three texts are
                // refreshed from the current data.
                mDirtyFlags = 0x20L;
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
        // 49: index
        if (49 == variableId) {
            setIndex((Integer) variable);
        }
        // 27: data
        else if (27 == variableId) {
            setData((Mess) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable Integer Index) {
        // Index is only stored; nothing in this layout reads it.
        this.mIndex = Index;
    }
    @Override
    public void setData(@Nullable Mess Data) {
        // Moves the slot-0 observer from the previous Mess to this one, so changes to a replaced
        // object no longer dirty this row.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 is part of all three text masks, so a new Mess refreshes every text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        // This only schedules the pass; the views change when executeBindings runs, or at once if
        // the caller uses executePendingBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other slot returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeData((Mess) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(Mess Data, int fieldId) {
        // fieldId 0 reports that the whole object changed, so it is handled like a new Mess.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // title
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // createTime
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // content
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Properties that this layout does not show return false, so no rebind is requested for
        // them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Mess data = mData;
        String dataTitle = null;
        String dataCreateTime = null;
        String dataContent = null;

        // 0x3d covers every bit except 0x2, the index, which no text reads.
        if ((dirtyFlags & 0x3dL) != 0) {
            // Each mask is its own property bit plus 0x1 and 0x20. A title change alone sets 0x4,
            // which passes 0x25 but fails 0x29 and 0x31, so only the title is read and set.
            if ((dirtyFlags & 0x25L) != 0) {
                // read data.title
                dataTitle = data != null ? data.getTitle() : null;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                // read data.createTime
                dataCreateTime = data != null ? data.getCreateTime() : null;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // read data.content
                dataContent = data != null ? data.getContent() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {
            // With a null Mess all three values stay null, and each TextView is given null text,
            // which shows as empty.
            TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dataCreateTime);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dataContent);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): index
        flag 2 (0x4L): data.title
        flag 3 (0x8L): data.createTime
        flag 4 (0x10L): data.content
        flag 5 (0x20L): null
    flag mapping end*/
}
