/*
 * Shows one battery in a row: voltage, temperature, charge and battery id texts, plus a button
 * text and the visibility of the temperature, charge and tvZancun views. MyBattery.status drives
 * the button text, the visibility and the id text. setData registers the bean as observable slot
 * 0, onChangeData maps property changes to bits in mDirtyFlags, and executeBindings reads and
 * clears those bits and rewrites only the affected views. Status 1 shows the details, the
 * formatted battery id and the back text. Any other status hides the details, replaces the id with
 * a no-battery message and shows the get text.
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
import com.mibelix.change.beans.MyBattery;

public class ItemBatteryLayoutBindingImpl extends ItemBatteryLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 whole bean, 0x4 voltage, 0x8 status, 0x10 temperature, 0x20 batteryId, 0x40 full
     * invalidate. The charge text has no bit of its own and is refreshed only by 0x1 or 0x40.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemBatteryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views by binding slot: slots 0 to 4 are kept privately here, and slots 5 and 6 are
        // handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBatteryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvGetBack.setTag(null);
        this.tvZancun.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough because every view mask in executeBindings contains it.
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
        // Returns false for any id other than data and index. A wrongly typed value fails its
        // cast.
        boolean variableSet = true;
        // 27: data
        if (27 == variableId) {
            setData((com.mibelix.change.beans.MyBattery) variable);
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
    public void setData(@Nullable com.mibelix.change.beans.MyBattery Data) {
        // Moves the change listener to the new bean as local field 0, so its property changes
        // reach onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 is in every mask, so a new bean rewrites all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        // Only stored: no view reads mIndex, so no dirty bit or rebind is needed.
        this.mIndex = Index;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.mibelix.change.beans.MyBattery) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.mibelix.change.beans.MyBattery Data, int fieldId) {
        // Field id 0 means the whole bean changed and is handled like setData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // voltage
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // status
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // temperature
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // batteryId
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so changes made during binding are kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyBattery data = mData;
        String voltageText = null;
        String socText = null;
        String temperatureText = null;
        // status 1: battery is held by the user
        boolean statusIsOne = false;
        int infoVisibility = 0;
        String getBackText = null;
        int zancunVisibility = 0;

        // 0x7d covers every bit that setData, onChangeData or invalidateAll sets.
        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x45L) != 0) {
                // read data.voltage
                String dataVoltage = data != null ? data.getVoltage() : null;
                voltageText = String.format(mboundView1.getResources().getString(R.string.tv_battery_type), dataVoltage);
            }
            if ((dirtyFlags & 0x41L) != 0) {
                // read data.soc
                String dataSoc = data != null ? data.getSoc() : null;
                socText = String.format(mboundView3.getResources().getString(R.string.tv_battery_soc), dataSoc);
            }
            if ((dirtyFlags & 0x51L) != 0) {
                // read data.temperature
                String dataTemperature = data != null ? data.getTemperature() : null;
                temperatureText = String.format(mboundView2.getResources().getString(R.string.tv_battery_temp), dataTemperature);
            }
            // 0x69 = status, batteryId, data or invalidate, because the id text depends on status
            // as well as on batteryId. Local bit 0x400 (status 1) asks for the formatted id, and
            // 0x200 marks the no-battery case.
            if ((dirtyFlags & 0x69L) != 0) {
                // read data.status == 1
                statusIsOne = (data != null ? data.getStatus() : 0) == 1;
                if ((dirtyFlags & 0x49L) != 0) {
                    if (statusIsOne) {
                            dirtyFlags |= 0x100L|0x1000L|0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L|0x800L|0x2000L;
                    }
                }
                if ((dirtyFlags & 0x69L) != 0) {
                    if (statusIsOne) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // 0x49 = status, data or invalidate. INVISIBLE keeps the space of the temperature
                // and charge views, while GONE removes tvZancun from the layout.
                if ((dirtyFlags & 0x49L) != 0) {
                    infoVisibility = statusIsOne ? View.VISIBLE : View.INVISIBLE;
                    getBackText = tvGetBack.getResources().getString(statusIsOne ? R.string.tv_battery_back : R.string.tv_battery_get);
                    zancunVisibility = statusIsOne ? View.VISIBLE : View.GONE;
                }
            }
        }

        String batteryIdText = null;
        // Only status 1 formats the real id, so a null bean, which counts as status 0, never
        // reaches getBatteryId.
        if ((dirtyFlags & 0x400L) != 0) {
            // read data.batteryId
            String dataBatteryId = data != null ? data.getBatteryId() : null;
            batteryIdText = String.format(mboundView4.getResources().getString(R.string.tv_battery_id), dataBatteryId);
        }
        // Example: status 0 and only batteryId changed (0x20). Mask 0x69 matches, 0x200 is set,
        // and the view shows tv_battery_noget instead of the new id.
        if ((dirtyFlags & 0x69L) != 0) {
            if (!statusIsOne) {
                batteryIdText = mboundView4.getResources().getString(R.string.tv_battery_noget);
            }
        }
        else {
            batteryIdText = null;
        }

        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, voltageText);
        }
        // Visibility and button text are applied together because all of them depend only on
        // status.
        if ((dirtyFlags & 0x49L) != 0) {
            this.mboundView2.setVisibility(infoVisibility);
            this.mboundView3.setVisibility(infoVisibility);
            TextViewBindingAdapter.setText(this.tvGetBack, getBackText);
            this.tvZancun.setVisibility(zancunVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, temperatureText);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, socText);
        }
        // Written under the same mask that chose between the id and the no-battery text.
        if ((dirtyFlags & 0x69L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, batteryIdText);
        }
    }
}
