/*
 * Copies fields of a Coupon into six views of item_coupon_curr. setData registers the Coupon as an
 * observed field and sets dirty bit 0x1; later property changes arrive through onFieldChange and
 * onChangeData, which each set a narrower bit. executeBindings runs on the rebind that
 * requestRebind schedules: it takes and clears the bits, reads only the Coupon getters whose mask
 * overlaps them, and writes visibility and text on the matching views. mDirtyFlags is shared by
 * these methods, and every access to it outside field initialisation is under the instance lock.
 */
package com.mibelix.change.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mibelix.change.R;
import com.mibelix.change.beans.Coupon;
import com.mibelix.change.util.StringUtil;

public class ItemCouponCurrBindingImpl extends ItemCouponCurrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_value, 6);
        sViewsWithIds.put(R.id.tv_type, 7);
        sViewsWithIds.put(R.id.tv_mj, 8);
        sViewsWithIds.put(R.id.iv_tp, 9);
        sViewsWithIds.put(R.id.tv_user, 10);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    /**
     * mapBindings walks the hierarchy under root and fills an 11-slot array, which the private
     * constructor then unpacks by index.
     */
    public ItemCouponCurrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCouponCurrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single registration slot 0 that setData uses for
        // the Coupon.
        super(bindingComponent, root, 1
            , (ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag drops the marker mapBindings used to locate this view, leaving the tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can later be found again from that view.
        setRootTag(root);
        // Schedules the first pass, so the views reach their default state before any Coupon is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        if (49 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setData((Coupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
    }

    @Override
    public void setData(@Nullable Coupon Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 27 is the same id setVariable accepts for data, so listeners on this binding learn
        // that the variable was replaced.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((Coupon) object, fieldId);
        }
        return false;
    }
    // fieldId is the property id of the changed Coupon field; 0 means all fields
    private boolean onChangeData(Coupon Data, int fieldId) {
        // Each matched id sets one bit and returns true, so the base class requests a rebind. An
        // unknown id returns false and refreshes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 and false. With a null Coupon, each text is therefore set to
        // null and couponType reads as 0.
        int dataCouponStatus2MboundView1MboundView2AndroidViewVisibleMboundView2AndroidViewGONE = 0;
        java.lang.String dataValidEndTimeDataValidStartTime = null;
        Coupon data = mData;
        java.lang.String dataCouponName = null;
        java.lang.String dataCouponDescription = null;
        java.lang.String stringUtilGetCouponStartEndTimeDataValidStartTimeDataValidEndTime = null;
        int dataCouponType2 = 0;
        int dataCouponStatus = 0;
        boolean dataCouponStatus2 = false;

        // Mask 0xff covers every bit that the setters, onChangeData and invalidateAll can set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Both times are read together and passed to StringUtil.getCouponStartEndTime even
            // when data is null, in which case both arguments are null.
            if ((dirtyFlags & 0xb1L) != 0) {
                    // read data.validEndTime
                    dataValidEndTimeDataValidStartTime = (data != null) ? data.getValidEndTime() : null;
                    // read data.validStartTime
                    java.lang.String dataValidStartTime = (data != null) ? data.getValidStartTime() : null;


                    // read StringUtil.getCouponStartEndTime(data.validStartTime, data.validEndTime)
                    stringUtilGetCouponStartEndTimeDataValidStartTimeDataValidEndTime = StringUtil.getCouponStartEndTime(dataValidStartTime, dataValidEndTimeDataValidStartTime);
            }
            if ((dirtyFlags & 0x89L) != 0) {


                    if (data != null) {
                        // read data.couponName
                        dataCouponName = data.getCouponName();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (data != null) {
                        // read data.couponDescription
                        dataCouponDescription = data.getCouponDescription();
                    }
            }
            // Example: couponType 2 hides mboundView1 and shows mboundView2. Any other value,
            // including the 0 used for a null Coupon, shows mboundView1 and hides mboundView2, so
            // exactly one of the two is visible.
            if ((dirtyFlags & 0x85L) != 0) {


                    if (data != null) {
                        // read data.couponType
                        dataCouponType2 = data.getCouponType();
                    }


                    // read data.couponType == 2
                    dataCouponStatus2 = (dataCouponType2) == (2);
                if((dirtyFlags & 0x85L) != 0) {
                    if(dataCouponStatus2) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read data.couponType == 2 ? View.GONE : View.VISIBLE
                    dataCouponStatus2MboundView1MboundView2AndroidViewVisibleMboundView2AndroidViewGONE = ((dataCouponStatus2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read data.couponType == 2 ? View.VISIBLE : View.GONE
                    dataCouponStatus = (dataCouponType2) == (2) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Writes use the same masks as the reads, so one changed Coupon field touches only its own
        // view; with only bit 0x8 set, just mboundView3 is updated.
        if ((dirtyFlags & 0x85L) != 0) {

            this.mboundView1.setVisibility(dataCouponStatus2MboundView1MboundView2AndroidViewVisibleMboundView2AndroidViewGONE);
            this.mboundView2.setVisibility(dataCouponStatus);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, dataCouponName);
        }
        if ((dirtyFlags & 0xb1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, stringUtilGetCouponStartEndTimeDataValidStartTimeDataValidEndTime);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, dataCouponDescription);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this value with
     * 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
