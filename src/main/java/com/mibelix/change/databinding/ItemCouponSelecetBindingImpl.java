/*
 * Binds one Coupon to a coupon list item: the coupon name and a start/end time string go into two
 * text views, couponType decides which of two views is shown, and noDiejia shows or hides tvTint.
 * setData registers the Coupon as an observable, so its property changes reach onFieldChange,
 * which sets one dirty bit per property. The setters and invalidateAll then request a rebind.
 * executeBindings later takes the bits under the lock and writes only the views whose inputs
 * changed. The index variable is stored, but no view reads it.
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

public class ItemCouponSelecetBindingImpl extends ItemCouponSelecetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get fixed slots 6 to 9 in the array that
     * mapBindings fills. Slots 0 to 5 hold the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_value, 6);
        sViewsWithIds.put(R.id.tv_type, 7);
        sViewsWithIds.put(R.id.tv_mj, 8);
        sViewsWithIds.put(R.id.iv_tp, 9);
    }
    // views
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

    public ItemCouponSelecetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a ten-slot array, one slot for each
        // view this class or its base keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCouponSelecetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and only data uses one, slot 0 in setData.
        // Slots 5 to 9 go to the base class, and slot 5 is tvTint, as its setTag call below shows.
        super(bindingComponent, root, 1
            , (ImageView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Once mapBindings has found a bound view, its tag is reset to null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTint.setTag(null);
        setRootTag(root);
        // Starts with every view stale, so the first pass binds all of them even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 is the all-invalid bit. Every mask checked in executeBindings contains it, so the
        // next pass rewrites all five bound views.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the bits, and true again after any
        // setter or property change sets one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 27 and 49 are the ids for data and index. Any other id returns false, so the caller can
        // tell that this layout has no such variable.
        boolean variableSet = true;
        // 27: data
        if (27 == variableId) {
            setData((Coupon) variable);
        }
        // 49: index
        else if (49 == variableId) {
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Coupon Data) {
        // Slot 0 now watches the new Coupon, or nothing if it is null, so later property changes
        // on it reach onFieldChange. Bit 0x1 is in every mask, so a new object refreshes all
        // views.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable Integer Index) {
        // Only stored. No view reads index, so this sets no bit and asks for no rebind.
        this.mIndex = Index;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and 0 is the only slot used here.
        switch (localFieldId) {
            case 0 :
                return onChangeData((Coupon) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id of the watched Coupon to its own dirty bit: 0x4 couponType, 0x8
     * couponName, 0x10 validStartTime, 0x20 validEndTime, 0x40 noDiejia. Id 0 means all properties
     * changed and sets 0x1. Returning true tells the caller a rebind is needed; unknown ids return
     * false and change nothing.
     */
    private boolean onChangeData(Coupon Data, int fieldId) {
        // 0: whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // data.couponType
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // data.couponName
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // data.validStartTime
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // data.validEndTime
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // data.noDiejia
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so a change that lands while views
            // are being set marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Coupon data = mData;
        String dataValidEndTimeDataValidStartTime = null;
        int dataCouponType2ViewVISIBLEViewGONE = 0;
        int dataNoDiejia1ViewVISIBLEViewGONE = 0;
        String dataCouponName = null;
        int dataNoDiejia = 0;
        boolean dataNoDiejiaInt1 = false;
        int dataCouponType = 0;
        boolean dataCouponTypeInt2 = false;
        String dataValidEndTime = null;
        int dataCouponType2ViewGONEViewVISIBLE = 0;
        String dataValidStartTime = null;

        // 0xfd covers every bit that any read below depends on, so nothing is read from data when
        // no such bit is set.
        if ((dirtyFlags & 0xfdL) != 0) {


                // 0xb1 means all-invalid, a new object, or a change to either time. With a null
                // Coupon both times stay null and are still passed to StringUtil.
                if ((dirtyFlags & 0xb1L) != 0) {

                    if (data != null) {
                        // read data.validEndTime
                        dataValidEndTime = data.getValidEndTime();
                        // read data.validStartTime
                        dataValidStartTime = data.getValidStartTime();
                    }

                        // read StringUtil.getCouponStartEndTime(data.validStartTime, data.validEndTime)
                        dataValidEndTimeDataValidStartTime = StringUtil.getCouponStartEndTime(dataValidStartTime, dataValidEndTime);
                }


                // 0xc1 means all-invalid, a new object, or a noDiejia change. noDiejia 1 gives
                // VISIBLE. Any other value, including the 0 read for a null Coupon, gives GONE.
                if ((dirtyFlags & 0xc1L) != 0) {

                    if (data != null) {
                        // read data.noDiejia
                        dataNoDiejia = data.getNoDiejia();
                    }


                        // read (data.noDiejia) == (1)
                        dataNoDiejiaInt1 = (dataNoDiejia) == (1);
                    // Records in the local bits which branch the comparison took. These bits live
                    // only in this pass and never reach mDirtyFlags.
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(dataNoDiejiaInt1) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read ((data.noDiejia) == (1)) ? (View.VISIBLE) : (View.GONE)
                        dataNoDiejia1ViewVISIBLEViewGONE = (dataNoDiejiaInt1) ? (View.VISIBLE) : (View.GONE);
                }
                // 0x85 means all-invalid, a new object, or a couponType change. couponType 2 hides
                // mboundView1 and shows mboundView2. Any other value, including 0 for a null
                // Coupon, does the opposite.
                if ((dirtyFlags & 0x85L) != 0) {

                    if (data != null) {
                        // read data.couponType
                        dataCouponType = data.getCouponType();
                    }


                        // read (data.couponType) == (2)
                        dataCouponTypeInt2 = (dataCouponType) == (2);
                    if((dirtyFlags & 0x85L) != 0) {
                        if(dataCouponTypeInt2) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read ((data.couponType) == (2)) ? (View.GONE) : (View.VISIBLE)
                        dataCouponType2ViewGONEViewVISIBLE = (dataCouponTypeInt2) ? (View.GONE) : (View.VISIBLE);


                        // read ((data.couponType) == (2)) ? (View.VISIBLE) : (View.GONE)
                        dataCouponType2ViewVISIBLEViewGONE = (dataCouponTypeInt2) ? (View.VISIBLE) : (View.GONE);
                }
                // 0x89 guards couponName. With a null Coupon it stays null and is passed on as
                // null.
                if ((dirtyFlags & 0x89L) != 0) {

                    if (data != null) {
                        // read data.couponName
                        dataCouponName = data.getCouponName();
                    }
                }
        }
        // Views are written only after all values are computed, each under the same mask as the
        // value it shows, so a change to one property leaves the other views untouched.
        if ((dirtyFlags & 0x85L) != 0) {

            this.mboundView1.setVisibility(dataCouponType2ViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(dataCouponType2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, dataCouponName);
        }
        if ((dirtyFlags & 0xb1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, dataValidEndTimeDataValidStartTime);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.tvTint.setVisibility(dataNoDiejia1ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
