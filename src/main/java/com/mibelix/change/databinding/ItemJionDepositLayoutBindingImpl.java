/*
 * Binds a BuyDeposit to a row of three TextViews under a LinearLayout showing a name, a formatted
 * amount and a formatted voltage, plus a background chosen by the selecet value. setData registers
 * the object as observed slot 0, and its property callbacks reach onChangeData through
 * onFieldChange, each setting one bit of mDirtyFlags. executeBindings later takes and clears the
 * bits under the lock and rewrites only the views their masks cover. The index is stored but feeds
 * no view.
 */
package com.mibelix.change.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.mibelix.change.R;
import com.mibelix.change.beans.BuyDeposit;
import com.mibelix.change.util.StringUtil;

public class ItemJionDepositLayoutBindingImpl extends ItemJionDepositLayoutBinding  {

    /**
     * Both tables are null, so views are found only by their binding tags and no included layouts
     * are handled.
     */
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
    private final LinearLayout rootLayout;

    public ItemJionDepositLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 3 becomes the amount view, slot 1 the name view and slot 2 the voltage view, following
     * the base constructor's parameter order; slot 0 is the root.
     */
    private ItemJionDepositLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.itemDepositBuyAmount.setTag(null);
        this.itemDepositBuyName.setTag(null);
        this.itemDepositBuyVoltage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes the first pass write all three texts and the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask of executeBindings, so it alone forces a full rewrite.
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
        // Ids 49 and 27 go to setIndex and setData; any other id returns false.
        if (49 == variableId) {
            setIndex((Integer) variable);
        }
        else if (27 == variableId) {
            setData((BuyDeposit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable Integer Index) {
        // Stored only, with no dirty bit or rebind request.
        this.mIndex = Index;
    }
    @Override
    public void setData(@Nullable BuyDeposit Data) {
        // Observed slot 0 now follows the new object. Bit 0x1 is included in every mask, so all
        // outputs are rebuilt.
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
                return onChangeData((BuyDeposit) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(BuyDeposit Data, int fieldId) {
        // Id 0, the whole object, sets 0x1 and id 91 sets 0x4 for the background. Id 58 sets 0x8
        // for the name, id 125 sets 0x10 for the voltage and id 6 sets 0x20 for the amount.
        // Unlisted ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 125) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means bits set during this pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With data null all reads are skipped. The voltage pattern gets a null value, the name is
        // null, the amount shows 0 formatted and the background is bg_recharge_no.
        BuyDeposit data = mData;
        int dataSelecet = 0;
        Drawable background = null;
        boolean dataSelecetEq1 = false;
        String dataVoltage = null;
        String voltageText = null;
        String amountText = null;
        float dataAmount = 0f;
        String dataName = null;

        if ((dirtyFlags & 0x7dL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (data != null) {
                        // read data.voltage
                        dataVoltage = data.getVoltage();
                    }


                    // The voltage string fills the tv_deposit_bat pattern as it is, with no number
                    // conversion.
                    voltageText = String.format(itemDepositBuyVoltage.getResources().getString(R.string.tv_deposit_bat), dataVoltage);
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {


                    if (data != null) {
                        // read data.selecet
                        dataSelecet = data.getSelecet();
                    }


                    // read (data.selecet) == (1)
                    dataSelecetEq1 = (dataSelecet) == (1);
                // 0x100 and 0x80 record the selecet result in the local copy only; the drawable
                // below is picked from dataSelecetEq1 itself.
                if((dirtyFlags & 0x45L) != 0) {
                    if(dataSelecetEq1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // A selecet of exactly 1 selects bg_recharge_on; any other value, including 0
                    // from null data, selects bg_recharge_no.
                    background = AppCompatResources.getDrawable(rootLayout.getContext(), dataSelecetEq1 ? R.drawable.bg_recharge_on : R.drawable.bg_recharge_no);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (data != null) {
                        // read data.amount
                        dataAmount = data.getAmount();
                    }
                // The amount passes through StringUtil.numToEndTwo before it fills tv_price.
                amountText = String.format(itemDepositBuyAmount.getResources().getString(R.string.tv_price), StringUtil.numToEndTwo(dataAmount));
            }
        }
        // Each write is guarded by the mask that computed its value. Example: an id-125 change
        // sets 0x10, which only 0x51 and the outer 0x7d contain, so only the voltage view is
        // rewritten.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.itemDepositBuyAmount, amountText);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.itemDepositBuyName, dataName);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.itemDepositBuyVoltage, voltageText);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            ViewBindingAdapter.setBackground(this.rootLayout, background);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
