/*
 * Keeps one row view, a root LinearLayout holding three TextViews, in step with an AvailableCombo.
 * setData registers the object for change callbacks, and each property change sets a bit in
 * mDirtyFlags through onFieldChange and onChangeData. executeBindings runs later, after
 * requestRebind; it takes and clears those bits under the lock, then recomputes and writes only
 * the views whose masks they hit. The outputs are the name text, a formatted price, a
 * times-or-duration line picked by the combo's type, and a background picked by the selecet value.
 * The index variable is stored but feeds no view.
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
import com.mibelix.change.beans.AvailableCombo;
import com.mibelix.change.util.StringUtil;

public class ItemJionComboLayout2BindingImpl extends ItemJionComboLayout2Binding  {

    /**
     * Both tables are null, so mapBindings finds views only by their binding tags and handles no
     * included layouts.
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
     * The count 4 sizes the array that mapBindings fills from the inflated tree: slot 0 holds the
     * root and slots 1 to 3 hold the TextViews.
     */
    public ItemJionComboLayout2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Clears the tags that mapBindings used to find each view, then calls invalidateAll so the
     * first pass writes every view. The 1 passed to super is the number of observed slots, and
     * only slot 0, the data object, is used.
     */
    private ItemJionComboLayout2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.itemSelectComboName.setTag(null);
        this.itemSelectComboPrice.setTag(null);
        this.itemSelectComboTimes.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every top-level mask in executeBindings includes 0x100, so this bit alone forces
                // a full rewrite; it replaces the all-ones start value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a property callback that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 27 and 49 are accepted; any other id changes nothing and returns false.
        if (27 == variableId) {
            setData((AvailableCombo) variable);
        }
        else if (49 == variableId) {
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable AvailableCombo Data) {
        // Points observed slot 0 at the new object, and a null object stops callbacks. Bit 0x1 is
        // included in every mask, so all four outputs are rebuilt.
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
        // Only stored: this sets no dirty bit, sends no notification and requests no rebind, and
        // executeBindings never reads it.
        this.mIndex = Index;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so callbacks for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeData((AvailableCombo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(AvailableCombo Data, int fieldId) {
        // Id 0 reports a change to the whole object and sets the same bit that setData uses. Each
        // other listed id sets a narrower bit, and unlisted ids return false, so no rebind is
        // requested.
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
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock, so a change that arrives during
        // this pass leaves fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With data null every read below is skipped and the defaults are used. The price shows 0
        // formatted, type 0 takes the times branch with times and duration both 0, the name is
        // null and the background is bg_recharge_no.
        AvailableCombo data = mData;
        String timesText = null;
        int dataTimes = 0;
        int dataType = 0;
        boolean dataTypeEq1 = false;
        String dataPackageName = null;
        int dataSelecet = 0;
        String durationText = null;
        int dataDuration = 0;
        boolean dataSelecetEq1 = false;
        Drawable background = null;
        String priceText = null;
        float dataPrice = 0f;

        // 0x1fd joins all the masks below; if none of its bits is set, no view is written.
        if ((dirtyFlags & 0x1fdL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                    if (data != null) {
                        // read data.price
                        dataPrice = data.getPrice();
                    }
                // Rebuilt whenever the data bit or the field-84 bit is set, and rebuilt from price
                // 0 when data is null.
                priceText = String.format(itemSelectComboPrice.getResources().getString(R.string.tv_price), StringUtil.numToEndTwo(dataPrice));
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (data != null) {
                        // read data.packageName
                        dataPackageName = data.getPackageName();
                    }
            }
            if ((dirtyFlags & 0x171L) != 0) {


                    if (data != null) {
                        // read data.type
                        dataType = data.getType();
                    }


                    // read (data.type) == (1)
                    dataTypeEq1 = (dataType) == (1);
                // The type test chooses which later reads run. 0x1000 means type 1, which needs
                // only the duration; 0x800 means any other type, which needs times and duration.
                // These bits live only in the local copy and are never stored back.
                if((dirtyFlags & 0x171L) != 0) {
                    if(dataTypeEq1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {


                    if (data != null) {
                        // read data.selecet
                        dataSelecet = data.getSelecet();
                    }


                    // read (data.selecet) == (1)
                    dataSelecetEq1 = (dataSelecet) == (1);
                // 0x400 and 0x200 record the selecet result in the local copy only; the background
                // below is chosen straight from dataSelecetEq1.
                if((dirtyFlags & 0x105L) != 0) {
                    if(dataSelecetEq1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // A selecet of exactly 1 gives bg_recharge_on; any other value, including 0
                    // from null data, gives bg_recharge_no.
                    background = AppCompatResources.getDrawable(rootLayout.getContext(), dataSelecetEq1 ? R.drawable.bg_recharge_on : R.drawable.bg_recharge_no);
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {

                    if (data != null) {
                        // read data.times
                        dataTimes = data.getTimes();
                    }
        }
        // Either branch bit passes 0x1800, so the duration is read in both cases. Example: type 1
        // with duration 30 sets only 0x1000 and formats combo_duration with 30. Type 2 with times
        // 5 and duration 30 sets 0x800 and formats combo_times with 5 then 30.
        if ((dirtyFlags & 0x1800L) != 0) {

                    if (data != null) {
                        // read data.duration
                        dataDuration = data.getDuration();
                    }
            if ((dirtyFlags & 0x800L) != 0) {
                    timesText = String.format(itemSelectComboTimes.getResources().getString(R.string.combo_times), dataTimes, dataDuration);
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                    durationText = String.format(itemSelectComboTimes.getResources().getString(R.string.combo_duration), dataDuration);
            }
        }
        String comboTimesText = null;
        // Uses the same mask as the type test, so the chosen string is read only when that test
        // ran.
        if ((dirtyFlags & 0x171L) != 0) {


                // type 1 shows the duration, otherwise times and duration
                comboTimesText = ((dataTypeEq1) ? (durationText) : (timesText));
        }
        // Each view write has the same guard as the code that computed its value. For example, a
        // field-84 change sets only 0x80, which passes only the price guard and leaves the other
        // views untouched.
        if ((dirtyFlags & 0x109L) != 0) {

            TextViewBindingAdapter.setText(this.itemSelectComboName, dataPackageName);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.itemSelectComboPrice, priceText);
        }
        if ((dirtyFlags & 0x171L) != 0) {

            TextViewBindingAdapter.setText(this.itemSelectComboTimes, comboTimesText);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            ViewBindingAdapter.setBackground(this.rootLayout, background);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
