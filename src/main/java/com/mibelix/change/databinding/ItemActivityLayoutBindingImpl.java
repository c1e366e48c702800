/*
 * Fills the activity item's views from a bound Activity and keeps them in step with its observable
 * properties. setData registers the Activity in observable slot 0 and raises bit 0x1. Property
 * callbacks come back through onFieldChange and onChangeData, which raise one bit per property,
 * and invalidateAll raises 0x40 to force every view. executeBindings then takes and clears the
 * collected bits under the object lock, recomputes only the values whose mask they touch, and
 * writes those to the views; mDirtyFlags is only changed inside synchronized blocks.
 */
package com.mibelix.change.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibelix.change.BR;
import com.mibelix.change.R;
import com.mibelix.change.util.StringUtil;

@SuppressWarnings("unchecked")
public class ItemActivityLayoutBindingImpl extends ItemActivityLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_img has no bound expression, so it is found by id rather than by tag and lands in
        // bindings slot 5.
        sViewsWithIds.put(R.id.iv_img, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;

    public ItemActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: slots 0 to 4 hold the tagged views and slot 5 holds
        // the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the view was located by, once the view is stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; with no Activity set yet, both texts get null and status
        // counts as 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings (0x59, 0x61, 0x45), so the next
                // pass rewrites every bound view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised while a pass is queued but not yet run, means the
            // views lag behind the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller setting variables by id
        // can tell which were accepted.
        boolean variableSet = true;
        if (BR.index == variableId) {
            setIndex((Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((com.mibelix.change.beans.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable Integer Index) {
        // Stores the index only: no dirty bit is raised and no rebind is requested, and
        // executeBindings never reads it, so no view depends on it.
        this.mIndex = Index;
    }
    @Override
    public void setData(@Nullable com.mibelix.change.beans.Activity Data) {
        // Moves observation in slot 0 from the previous Activity to this one, so the new object's
        // property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so replacing the object refreshes the time text, both
            // visibilities and the name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.mibelix.change.beans.Activity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.mibelix.change.beans.Activity data, int fieldId) {
        // Bits: 0x1 is the whole object, 0x4 name, 0x8 startTime, 0x10 endTime and 0x20 status.
        // For example, a startTime change sets 0x8, which only mask 0x59 contains, so only the
        // time text is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.startTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.endTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Properties that no view uses return false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and resetting under the lock means a change that arrives while the
        // views are being written sets fresh bits for the next pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        int dataStatusInt2ViewGONEViewVISIBLE = 0;
        int dataStatusInt2ViewVISIBLEViewGONE = 0;
        java.lang.String dataStartTimeDataEndTime = null;
        com.mibelix.change.beans.Activity data = mData;

        // 0x7d is the union of the three masks below, so all reads are skipped when no relevant
        // bit is set.
        if ((dirtyFlags & 0x7dL) != 0) {


            // A change to either endpoint rereads both, because the one text combines them; a null
            // Activity passes two nulls to StringUtil.getCouponStartEndTime.
            if ((dirtyFlags & 0x59L) != 0) {
                    // read data.startTime
                    java.lang.String dataStartTime = null;
                    // read data.endTime
                    java.lang.String dataEndTime = null;
                    // read data != null ? data.startTime : null
                    dataStartTime = ((data) != null) ? data.getStartTime() : null;
                    // read data != null ? data.endTime : null
                    dataEndTime = ((data) != null) ? data.getEndTime() : null;
                    // read StringUtil.getCouponStartEndTime(data != null ? data.startTime : null, data != null ? data.endTime : null)
                    dataStartTimeDataEndTime = StringUtil.getCouponStartEndTime(dataStartTime, dataEndTime);
            }

            // Status 2 shows mboundView4 and hides mboundView3. Any other value, including 0 for a
            // null Activity, does the reverse, so exactly one of the two is visible.
            if ((dirtyFlags & 0x61L) != 0) {


                    // read data.status
                    int dataStatus = 0;
                    // read data != null ? data.status : 0
                    dataStatus = ((data) != null) ? data.getStatus() : 0;

                    // read (data != null ? data.status : 0) == 2
                    boolean dataStatusInt2 = (dataStatus) == (2);
                if((dirtyFlags & 0x61L) != 0) {
                    if(dataStatusInt2) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (data != null ? data.status : 0) == 2 ? View.GONE : View.VISIBLE
                    dataStatusInt2ViewGONEViewVISIBLE = ((dataStatusInt2) ? (View.GONE) : (View.VISIBLE));
                    // read (data != null ? data.status : 0) == 2 ? View.VISIBLE : View.GONE
                    dataStatusInt2ViewVISIBLEViewGONE = ((dataStatusInt2) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x45L) != 0) {


                    // read data.name
                    dataName = ((data != null) ? data.getName() : null);
            }
        }

        if ((dirtyFlags & 0x59L) != 0) {

            // The writes below reuse the read masks, so a view is touched only when its value was
            // recomputed in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataStartTimeDataEndTime);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView3.setVisibility(dataStatusInt2ViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(dataStatusInt2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
