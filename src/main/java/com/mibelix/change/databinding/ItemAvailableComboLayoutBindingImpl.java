/*
 * Fills five text views of one row from an AvailableCombo: name, remark, formatted price and
 * original price, and a line that shows either a duration or a times count chosen by the combo's
 * type. setData registers the bean as observable slot 0. onChangeData turns each later property
 * change into a bit in mDirtyFlags. executeBindings then reads and clears those bits and rewrites
 * only the views whose bits are set. The constructor ends with invalidateAll, whose bit is in
 * every view's mask, so the first pass fills all five views.
 */
package com.mibelix.change.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mibelix.change.R;
import com.mibelix.change.beans.AvailableCombo;
import com.mibelix.change.util.StringUtil;

public class ItemAvailableComboLayoutBindingImpl extends ItemAvailableComboLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Pending-change bits: 0x1 means the whole data object changed, 0x4 through 0x100 are single
     * properties as set in onChangeData, and 0x200 is a full invalidate. The initial -1 is
     * overwritten by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemAvailableComboLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's six views into an array by binding slot; slot 0 holds the
        // RelativeLayout kept as mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAvailableComboLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The views are now held in fields, so their layout tags are cleared.
        this.itemSelectComboDesc.setTag(null);
        this.itemSelectComboName.setTag(null);
        this.itemSelectComboPastPriceTv.setTag(null);
        this.itemSelectComboPrice.setTag(null);
        this.itemSelectComboTimes.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later bind calls on that view find the same
        // instance.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 by itself is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setData or property change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // declare, so the caller can tell the value was ignored. A value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        // 27: data
        if (27 == variableId) {
            setData((com.mibelix.change.beans.AvailableCombo) variable);
        }
        // 49: index
        else if (49 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mibelix.change.beans.AvailableCombo Data) {
        // Moves the change listener from the previous bean to this one as local field 0, so its
        // notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new bean redraws all five texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        // Only stored: executeBindings never reads mIndex, so this setter marks no dirty bit and
        // requests no rebind.
        this.mIndex = Index;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered data bean, exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.mibelix.change.beans.AvailableCombo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.mibelix.change.beans.AvailableCombo Data, int fieldId) {
        // Field id 0 signals that the whole bean changed, so it sets the same bit as setData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // packageName
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // type
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // duration
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // times
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // remark
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // price
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // originalPrice
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A change that arrives while the views are
        // being written then sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AvailableCombo data = mData;
        String pastPriceText = null;
        String priceText = null;
        String dataPackageName = null;
        String dataRemark = null;
        // type 1 shows the duration, other types show the times
        boolean typeIsDuration = false;

        // 0x3fd covers every bit that setData, onChangeData or invalidateAll can set.
        if ((dirtyFlags & 0x3fdL) != 0) {
            // 0x301 = original price, data or invalidate. A null bean passes 0.0 through
            // numToEndTwo into the tv_price template.
            if ((dirtyFlags & 0x301L) != 0) {
                // read data.originalPrice
                String originalPriceNum = StringUtil.numToEndTwo(data != null ? data.getOriginalPrice() : 0.0f);
                pastPriceText = String.format(itemSelectComboPastPriceTv.getResources().getString(R.string.tv_price), originalPriceNum);
            }
            if ((dirtyFlags & 0x281L) != 0) {
                // read data.price
                String priceNum = StringUtil.numToEndTwo(data != null ? data.getPrice() : 0.0f);
                priceText = String.format(itemSelectComboPrice.getResources().getString(R.string.tv_price), priceNum);
            }
            // Name and remark stay null for a null bean, and setText then receives null.
            if ((dirtyFlags & 0x205L) != 0 && data != null) {
                // read data.packageName
                dataPackageName = data.getPackageName();
            }
            if ((dirtyFlags & 0x241L) != 0 && data != null) {
                // read data.remark
                dataRemark = data.getRemark();
            }
            // 0x239 = type, times, duration, data or invalidate, which are all the inputs of the
            // times view. Local bit 0x800 records type 1 (duration) and 0x400 records any other
            // type (times), so only the matching string is formatted below. Example: type 2, times
            // 5, duration 30 sets 0x400 and formats combo_times with 5 and 30.
            if ((dirtyFlags & 0x239L) != 0) {
                // read data.type == 1
                typeIsDuration = (data != null ? data.getType() : 0) == 1;
                if (typeIsDuration) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        int dataTimes = 0;
        // Times are read only on the non-duration branch; otherwise dataTimes stays 0.
        if ((dirtyFlags & 0x400L) != 0 && data != null) {
            // read data.times
            dataTimes = data.getTimes();
        }
        String timesText = null;
        String durationText = null;
        // Duration feeds both templates, so it is read whenever either branch bit is set.
        if ((dirtyFlags & 0xc00L) != 0) {
            // read data.duration
            int dataDuration = data != null ? data.getDuration() : 0;
            if ((dirtyFlags & 0x400L) != 0) {
                timesText = String.format(itemSelectComboTimes.getResources().getString(R.string.combo_times), dataTimes, dataDuration);
            }
            if ((dirtyFlags & 0x800L) != 0) {
                durationText = String.format(itemSelectComboTimes.getResources().getString(R.string.combo_duration), dataDuration);
            }
        }
        String comboTimesText = null;
        if ((dirtyFlags & 0x239L) != 0) {
            // A null bean has type 0, so it takes the times branch with times and duration both 0.
            comboTimesText = typeIsDuration ? durationText : timesText;
        }

        // Each view is written only when its own mask matched; views whose inputs did not change
        // are left untouched.
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.itemSelectComboDesc, dataRemark);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            TextViewBindingAdapter.setText(this.itemSelectComboName, dataPackageName);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.itemSelectComboPastPriceTv, pastPriceText);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.itemSelectComboPrice, priceText);
        }
        if ((dirtyFlags & 0x239L) != 0) {
            TextViewBindingAdapter.setText(this.itemSelectComboTimes, comboTimesText);
        }
    }
}
