/*
 * Fills a deposit row's name, price and time views from a bound AlreadyDeposit and keeps them
 * current as its observable properties change. setData registers the object in slot 0 and raises
 * bit 0x1. onChangeData maps name, amount and createTime callbacks to their own bits, and
 * invalidateAll raises 0x20. executeBindings takes and clears those bits under the lock and
 * recomputes only the texts whose mask they touch, formatting price and time through string
 * resources read from the target views.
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
public class ItemAlreadyDepositLayoutBindingImpl extends ItemAlreadyDepositLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 4);
        // tv_type and deposit_refund carry no bound expression, so they are found by id into slots
        // 4 and 5, and their tags are not cleared.
        sViewsWithIds.put(R.id.deposit_refund, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemAlreadyDepositLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAlreadyDepositLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the base constructor: 5 depositRefund, 1 name, 2 price, 3 time, 4
        // tvType.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Only the views found by tag have that tag cleared.
        this.itemDepositRefundName.setTag(null);
        this.itemDepositRefundPrice.setTag(null);
        this.itemDepositRefundTime.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which fills all three texts even before any deposit is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask of executeBindings (0x25, 0x29, 0x31), so all three texts
                // are rewritten.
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
        // Returns false for variable ids other than index and data.
        boolean variableSet = true;
        if (BR.index == variableId) {
            setIndex((Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((com.mibelix.change.beans.AlreadyDeposit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable Integer Index) {
        // Stores the index only, with no dirty bit and no rebind; executeBindings does not read
        // it.
        this.mIndex = Index;
    }
    @Override
    public void setData(@Nullable com.mibelix.change.beans.AlreadyDeposit Data) {
        // Moves observation in slot 0 to the new deposit, so its property changes reach
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so a new deposit refreshes name, price and time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.mibelix.change.beans.AlreadyDeposit) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.mibelix.change.beans.AlreadyDeposit data, int fieldId) {
        // Bits: 0x1 is the whole object, 0x4 name, 0x8 amount and 0x10 createTime. For example, an
        // amount change sets 0x8, which only 0x29 contains, so only the price text is redone.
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
        else if (fieldId == BR.amount) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.createTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other properties return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change made during the writes raises bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCreateTime = null;
        java.lang.String dataName = null;
        com.mibelix.change.beans.AlreadyDeposit data = mData;
        java.lang.String stringUtilNumToEndTwoDataAmountItemDepositRefundPriceAndroidStringTvPrice = null;
        java.lang.String itemDepositRefundTimeAndroidStringTvStartTimeDataCreateTime = null;

        if ((dirtyFlags & 0x3dL) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {

                // read data != null ? data.name : null
                dataName = ((data != null) ? data.getName() : null);
            }
            // A null deposit reads as 0.0. The number goes through StringUtil.numToEndTwo, and the
            // result fills the tv_price format string taken from the price view's resources.
            if((dirtyFlags & 0x29L) != 0) {

                    // read data != null ? data.amount : 0.0
                    double dataAmount = ((data != null) ? data.getAmount() : 0.0);
                    // read StringUtil.numToEndTwo(data.amount)
                    java.lang.String stringUtilNumToEndTwoDataAmount = StringUtil.numToEndTwo(dataAmount);
                    // read String.format(itemDepositRefundPrice.getResources().getString(R.string.tv_price), StringUtil.numToEndTwo(data.amount))
                    stringUtilNumToEndTwoDataAmountItemDepositRefundPriceAndroidStringTvPrice = String.format(itemDepositRefundPrice.getResources().getString(R.string.tv_price), stringUtilNumToEndTwoDataAmount);
            }
            // A null deposit gives a null createTime, which is passed to the tv_start_time format
            // unchanged.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read data != null ? data.createTime : null
                    dataCreateTime = ((data != null) ? data.getCreateTime() : null);
                    // read String.format(itemDepositRefundTime.getResources().getString(R.string.tv_start_time), data.createTime)
                    itemDepositRefundTimeAndroidStringTvStartTimeDataCreateTime = String.format(itemDepositRefundTime.getResources().getString(R.string.tv_start_time), dataCreateTime);
            }
        }
        // Each write reuses its read mask, so an unchanged text is left alone.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDepositRefundName, dataName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDepositRefundPrice, stringUtilNumToEndTwoDataAmountItemDepositRefundPriceAndroidStringTvPrice);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDepositRefundTime, itemDepositRefundTimeAndroidStringTvStartTimeDataCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
