/*
 * Fills an item_combo_layout row from one ComboList.Combo: its package name, an end-time line
 * built from tv_qixian, and a count line that depends on the combo type. setData observes the
 * object in slot 0, and each property change reported to onChangeData sets one bit of mDirtyFlags.
 * executeBindings takes those bits, recomputes only the values whose masks they hit and writes the
 * matching text views. The count line needs a second choice: the type test adds bit 0x100 for type
 * 1 or 0x80 otherwise, and later code builds only the string that bit selects.
 */
package com.mibelix.change.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibelix.change.R;

public class ItemComboLayoutBindingImpl extends ItemComboLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two image views are found by resource id and placed in slots 4 and 5;
        // executeBindings never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tag, 4);
        sViewsWithIds.put(R.id.iv_zancun_icon, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemComboLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root RelativeLayout, 1 name, 2 times, 3 desc, 4 iv_tag, 5
        // iv_zancun_icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemComboLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.itemSelectComboDesc.setTag(null);
        this.itemSelectComboName.setTag(null);
        this.itemSelectComboTimes.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 belongs to each of the three view masks 0x45, 0x59 and 0x61, so it alone
                // makes the next pass write every text view.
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
        if (49 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setData((com.mibelix.change.beans.ComboList.Combo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only; it marks nothing dirty, and executeBindings never reads it.
     */
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
    }
    public void setData(@Nullable com.mibelix.change.beans.ComboList.Combo Data) {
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
                return onChangeData((com.mibelix.change.beans.ComboList.Combo) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated BR ids of the observed properties
    private boolean onChangeData(com.mibelix.change.beans.ComboList.Combo Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    // Bit 0x4 is tested only by mask 0x45, so id 75 refreshes only the name text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    // Ids 114 and 89 set different bits, but both bits fall in mask 0x59, so
                    // either one reruns the type test and rebuilds the count line.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    // Bit 0x20 reaches only mask 0x61, the end-time line.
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
            dirtyFlags = mDirtyFlags;
            // Because the flags are taken and cleared together under the lock, a change arriving
            // mid-pass schedules a later pass.
            mDirtyFlags = 0;
        }
        com.mibelix.change.beans.ComboList.Combo data = mData;
        int dataType = 0;
        int dataResidue = 0;
        java.lang.String androidStringTvQixianDataEndTime = null;
        java.lang.String androidStringComboTypeDuration = null;
        java.lang.String androidStringCombo_type_timesDataResidue = null;
        java.lang.String dataPackageName = null;
        java.lang.String dataEndTime = null;
        boolean dataTypeOne = false;

        if ((dirtyFlags & 0x7dL) != 0) {


                // Example: type 1 sets 0x100, so the count line is the plain combo_type_duration
                // string and residue is never read. Type 2 with residue 5 sets 0x80, and the line
                // is combo_type_times formatted with 5. A null data object gives type 0, so the
                // residue path runs with residue 0.
                if ((dirtyFlags & 0x59L) != 0) {

                        if (data != null) {
                            // read data.type
                            dataType = data.getType();
                        }

                        // read (data.type) == (1)
                        dataTypeOne = (dataType) == (1);
                    if((dirtyFlags & 0x59L) != 0) {
                        if(dataTypeOne) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
                if ((dirtyFlags & 0x45L) != 0) {

                        if (data != null) {
                            // read data.packageName
                            dataPackageName = data.getPackageName();
                        }
                }
        }

        // Bits 0x100 and 0x80 can only come from the 0x59 block above, so this runs only when that
        // mask was hit, and exactly one of the two strings is built.
        if ((dirtyFlags & 0x100L) != 0) {
                        // read @string/combo_type_duration
                        androidStringComboTypeDuration = itemSelectComboTimes.getResources().getString(R.string.combo_type_duration);
        }
        else if ((dirtyFlags & 0x80L) != 0) {
                        if (data != null) {
                            // read data.residue
                            dataResidue = data.getResidue();
                        }


                        // read String.format(@string/combo_type_times, data.residue)
                        androidStringCombo_type_timesDataResidue = java.lang.String.format(itemSelectComboTimes.getResources().getString(R.string.combo_type_times), dataResidue);
        }

        if ((dirtyFlags & 0x61L) != 0) {
                        // With data null, endTime stays null and is still passed to String.format.
                        if (data != null) {
                            // read data.endTime
                            dataEndTime = data.getEndTime();
                        }


                        // read String.format(@string/tv_qixian, data.endTime)
                        androidStringTvQixianDataEndTime = java.lang.String.format(itemSelectComboDesc.getResources().getString(R.string.tv_qixian), dataEndTime);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSelectComboDesc, androidStringTvQixianDataEndTime);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSelectComboName, dataPackageName);
        }
        // Reuses dataTypeOne from this pass, so it selects the same string the 0x100 or 0x80
        // branch built; the other one is null.
        if ((dirtyFlags & 0x59L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSelectComboTimes, (dataTypeOne) ? (androidStringComboTypeDuration) : (androidStringCombo_type_timesDataResidue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
