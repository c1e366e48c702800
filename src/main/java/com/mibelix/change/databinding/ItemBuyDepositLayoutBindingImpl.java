/*
 * Binds one BuyDeposit object to a LinearLayout row, showing its name, a formatted voltage and a
 * formatted price, and picking the row background from its selecet value. setData registers the
 * object in observer slot 0 and marks bit 0x1. Property changes arrive through onFieldChange and
 * onChangeData, and each sets its own bit in mDirtyFlags. executeBindings later takes and clears
 * those bits under the lock and refreshes only the views whose masks overlap them. invalidateAll
 * sets bit 0x40, which every view mask includes, so the next pass rewrites all four views.
 */
package com.mibelix.change.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibelix.change.R;

public class ItemBuyDepositLayoutBindingImpl extends ItemBuyDepositLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBuyDepositLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root LinearLayout, 1 the name view, 2
        // the voltage view and 3 the amount view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBuyDepositLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only slot 0, used for the data object,
        // is ever registered.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemDepositBuyAmount.setTag(null);
        this.itemDepositBuyName.setTag(null);
        this.itemDepositBuyVoltage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so every view gets a value even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any earlier bits; 0x40 alone is enough because
                // each view mask (0x45, 0x49, 0x51, 0x61) contains it.
                mDirtyFlags = 0x40L;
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
        // Only ids 49 and 27 are accepted; any other id changes nothing and returns false.
        if (49 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setData((com.mibelix.change.beans.BuyDeposit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it marks nothing dirty, requests no rebind, and executeBindings never
     * reads it.
     */
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
    }
    public void setData(@Nullable com.mibelix.change.beans.BuyDeposit Data) {
        // Moves the change listener in slot 0 from the old object to the new one, so later
        // property changes on it reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.mibelix.change.beans.BuyDeposit) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated BR ids of the observed properties
    private boolean onChangeData(com.mibelix.change.beans.BuyDeposit Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 91) {
            // Bit 0x4 appears only in mask 0x45, so a change with id 91 refreshes just the
            // background.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 58) {
            // Example: a change with id 58 leaves dirtyFlags at 0x8, which misses 0x51, 0x45 and
            // 0x61 and hits 0x49, so only the name is reread and set.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 125) {
            // Bit 0x10 reaches only mask 0x51, the voltage text.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 6) {
            // Bit 0x20 reaches only mask 0x61, the price text.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that lands during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataVoltage = null;
        boolean dataSelecetOne = false;
        java.lang.String androidStringTvPriceDataAmount = null;
        int dataSelecet = 0;
        java.lang.String stringUtilNumToEndTwoDataAmount = null;
        float dataAmount = 0f;
        java.lang.String androidStringTvDepositBatDataVoltage = null;
        java.lang.String dataName = null;
        Drawable dataSelecetOneBgRechargeOnBgRechargeNo = null;
        com.mibelix.change.beans.BuyDeposit data = mData;

        // 0x7d is the union of every bit that the data-derived values depend on; when none is set,
        // no property is read.
        if ((dirtyFlags & 0x7dL) != 0) {


                if ((dirtyFlags & 0x51L) != 0) {

                        if (data != null) {
                            // read data.voltage
                            dataVoltage = data.getVoltage();
                        }

                        // read String.format(@string/tv_deposit_bat, data.voltage)
                        androidStringTvDepositBatDataVoltage = java.lang.String.format(itemDepositBuyVoltage.getResources().getString(R.string.tv_deposit_bat), dataVoltage);
                }


                // Only a selecet of exactly 1 picks bg_recharge_on. A null data object leaves
                // selecet at 0, so it picks bg_recharge_no, as does any other value.
                if ((dirtyFlags & 0x45L) != 0) {

                        if (data != null) {
                            // read data.selecet
                            dataSelecet = data.getSelecet();
                        }

                        // read (data.selecet == 1)
                        dataSelecetOne = (dataSelecet) == (1);
                    if((dirtyFlags & 0x45L) != 0) {
                        if(dataSelecetOne) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read data.selecet == 1 ? @drawable/bg_recharge_on : @drawable/bg_recharge_no
                        dataSelecetOneBgRechargeOnBgRechargeNo = ((dataSelecet) == (1)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_recharge_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_recharge_no));
                }
                if ((dirtyFlags & 0x61L) != 0) {

                        // With data null the amount stays 0f and still goes through
                        // StringUtil.numToEndTwo and the tv_price format.
                        if (data != null) {
                            // read data.amount
                            dataAmount = data.getAmount();
                        }

                        // read StringUtil.numToEndTwo(data.amount)
                        stringUtilNumToEndTwoDataAmount = com.mibelix.change.util.StringUtil.numToEndTwo(dataAmount);


                        // read String.format(@string/tv_price, StringUtil.numToEndTwo(data.amount))
                        androidStringTvPriceDataAmount = java.lang.String.format(itemDepositBuyAmount.getResources().getString(R.string.tv_price), stringUtilNumToEndTwoDataAmount);
                }
                if ((dirtyFlags & 0x49L) != 0) {

                        if (data != null) {
                            // read data.name
                            dataName = data.getName();
                        }
                }
        }
        // The view writes reuse the read masks, so each view is set only when its value was
        // recomputed in this same pass.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDepositBuyAmount, androidStringTvPriceDataAmount);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDepositBuyName, dataName);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDepositBuyVoltage, androidStringTvDepositBatDataVoltage);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, dataSelecetOneBgRechargeOnBgRechargeNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
