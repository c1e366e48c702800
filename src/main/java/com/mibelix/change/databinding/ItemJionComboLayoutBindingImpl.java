/*
 * Binds an AvailableCombo to a row of three TextViews under a LinearLayout: a name, a formatted
 * price, and a times-or-duration line chosen by the combo's type. setData registers the object as
 * observed slot 0. Its property callbacks go through onFieldChange to onChangeData, which sets one
 * bit of mDirtyFlags per property. executeBindings takes and clears those bits under the lock and
 * rewrites only the TextViews whose masks they hit. The index is kept but feeds no view, and no
 * background is bound.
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

import com.mibelix.change.R;
import com.mibelix.change.beans.AvailableCombo;
import com.mibelix.change.util.StringUtil;

public class ItemJionComboLayoutBindingImpl extends ItemJionComboLayoutBinding  {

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

    /**
     * mapBindings fills four slots: the root LinearLayout in slot 0 and the TextViews in slots 1
     * to 3.
     */
    public ItemJionComboLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemJionComboLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the name view, slot 3 the price view and slot 2 the times view, following
        // the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.itemSelectComboName.setTag(null);
        this.itemSelectComboPrice.setTag(null);
        this.itemSelectComboTimes.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags and calling invalidateAll make the first pass write all three texts.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in 0xfd and in each view mask, so it alone forces a full rewrite.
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
        // Ids 49 and 27 go to setIndex and setData; any other id is rejected with false.
        if (49 == variableId) {
            setIndex((Integer) variable);
        }
        else if (27 == variableId) {
            setData((AvailableCombo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable Integer Index) {
        // Stored only: this sets no dirty bit and requests no rebind.
        this.mIndex = Index;
    }
    @Override
    public void setData(@Nullable AvailableCombo Data) {
        // Points observed slot 0 at the new object, then sets bit 0x1. Every mask includes that
        // bit, so every text is rebuilt.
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
                return onChangeData((AvailableCombo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(AvailableCombo Data, int fieldId) {
        // Id 0, the whole object, sets 0x1, and id 75 sets 0x4 for the name. Ids 114, 33 and 108
        // set 0x8, 0x10 and 0x20 for the times line, and id 84 sets 0x40 for the price. Unlisted
        // ids return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 84) {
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
        // Copying and clearing under one lock means bits set during this pass wait for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With data null all reads are skipped. The price shows 0 formatted, the name is null, and
        // type 0 takes the times branch with times and duration both 0.
        AvailableCombo data = mData;
        String timesText = null;
        int dataTimes = 0;
        int dataType = 0;
        boolean dataTypeEq1 = false;
        String dataPackageName = null;
        String durationText = null;
        int dataDuration = 0;
        String priceText = null;
        float dataPrice = 0f;

        if ((dirtyFlags & 0xfdL) != 0) {


            if ((dirtyFlags & 0xb9L) != 0) {


                    if (data != null) {
                        // read data.type
                        dataType = data.getType();
                    }


                    // read (data.type) == (1)
                    dataTypeEq1 = (dataType) == (1);
                // 0x200 marks type 1, which needs only the duration; 0x100 marks any other type,
                // which needs times and duration. Both bits exist only in the local copy.
                if((dirtyFlags & 0xb9L) != 0) {
                    if(dataTypeEq1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (data != null) {
                        // read data.price
                        dataPrice = data.getPrice();
                    }
                // Rebuilt on a data change or an id-84 change; the price passes through
                // StringUtil.numToEndTwo before it fills tv_price.
                priceText = String.format(itemSelectComboPrice.getResources().getString(R.string.tv_price), StringUtil.numToEndTwo(dataPrice));
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (data != null) {
                        // read data.packageName
                        dataPackageName = data.getPackageName();
                    }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                    if (data != null) {
                        // read data.times
                        dataTimes = data.getTimes();
                    }
        }
        // Either branch bit passes 0x300, so the duration is read in both cases. Example: type 1
        // with duration 30 sets 0x200 and formats combo_duration with 30. Type 2 with times 5 and
        // duration 30 sets 0x100 and formats combo_times with 5 then 30.
        if ((dirtyFlags & 0x300L) != 0) {

                    if (data != null) {
                        // read data.duration
                        dataDuration = data.getDuration();
                    }
            if ((dirtyFlags & 0x100L) != 0) {
                    timesText = String.format(itemSelectComboTimes.getResources().getString(R.string.combo_times), dataTimes, dataDuration);
            }
            if ((dirtyFlags & 0x200L) != 0) {
                    durationText = String.format(itemSelectComboTimes.getResources().getString(R.string.combo_duration), dataDuration);
            }
        }
        String comboTimesText = null;
        // Shares the type test's mask, so the line is picked only when the branch bits were set.
        if ((dirtyFlags & 0xb9L) != 0) {


                // type 1 shows the duration, otherwise times and duration
                comboTimesText = ((dataTypeEq1) ? (durationText) : (timesText));
        }
        // Each write shares the guard of its computation; a change to id 75 alone sets 0x4 and
        // rewrites only the name.
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.itemSelectComboName, dataPackageName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.itemSelectComboPrice, priceText);
        }
        if ((dirtyFlags & 0xb9L) != 0) {

            TextViewBindingAdapter.setText(this.itemSelectComboTimes, comboTimesText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
