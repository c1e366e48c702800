/*
 * Binds one ExchangeRecord.Record to a record list item. Six text views show the formatted order
 * number, device id, in and out battery ids, create time and finish time, and the record's type
 * picks both which order string appears and which battery lines are hidden. setData registers the
 * record as an observable, and onChangeData turns each property change into a dirty bit.
 * executeBindings reads the bits under a lock, formats only the strings whose inputs changed, and
 * writes only the matching views. Higher bits, set only in the local copy during a pass, steer
 * which order-number format is built.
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
import com.mibelix.change.beans.ExchangeRecord;

public class ItemElectricRecordLayoutBindingImpl extends ItemElectricRecordLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view is looked up by id alone; all seven come from their binding slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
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
    @NonNull
    private final TextView mboundView6;

    public ItemElectricRecordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root LinearLayout and the six text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemElectricRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which data holds.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks everything stale, so the first pass fills all six text views even before setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the all-invalid bit and is in every mask in executeBindings, so the
                // next pass rewrites every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings zeroes the bits, and true again once any setter or property
        // change sets one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 27 and 49 are the ids for data and index. Any other id returns false.
        boolean variableSet = true;
        // 27: data
        if (27 == variableId) {
            setData((ExchangeRecord.Record) variable);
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
    public void setData(@Nullable ExchangeRecord.Record Data) {
        // Slot 0 now watches the new record. 0x1 is in every mask, so replacing the record
        // refreshes all views.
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
        // Slot 0 is the only registered slot; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((ExchangeRecord.Record) object, fieldId);
        }
        return false;
    }
    /**
     * Property ids map to bits: type 0x4, txnNo 0x8, devId 0x10, inBatteryId 0x20, outBatteryId
     * 0x40, createTime 0x80, finishTime 0x100. Id 0 means the whole record and sets 0x1. Unknown
     * ids return false and leave the bits alone.
     */
    private boolean onChangeData(ExchangeRecord.Record Data, int fieldId) {
        // 0: whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // data.type
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // data.txnNo
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // data.devId
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // data.inBatteryId
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // data.outBatteryId
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // data.createTime
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // data.finishTime
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so a change arriving during the pass
            // sets bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExchangeRecord.Record data = mData;
        String dataOutBatteryId = null;
        String dataInBatteryId = null;
        String dataDevId = null;
        String dataFinishTime = null;
        String dataCreateTime = null;
        String stringFormatRecordOutSlotDataOutBatteryId = null;
        String stringFormatRecordInslotDataInBatteryId = null;
        String stringFormatRecordCabinetDataDevId = null;
        String stringFormatRecordEndTimeDataFinishTime = null;
        String stringFormatRecordStartTimeDataCreateTime = null;
        int dataType = 0;
        boolean dataTypeInt1 = false;
        boolean dataTypeInt2 = false;
        boolean dataTypeInt3 = false;
        int dataType2ViewGONEViewVISIBLE = 0;
        int dataType3ViewGONEViewVISIBLE = 0;
        long dataTxnNo = 0;
        String stringFormatRecordOrderExchangeDataTxnNo = null;
        String stringFormatRecordOrderBackDataTxnNo = null;
        String stringFormatRecordOrderGetDataTxnNo = null;
        String dataType2OrderGetOrderBack = null;
        String dataType1OrderExchangeOrderOther = null;

        // 0x3fd covers every bit that any read below depends on.
        if ((dirtyFlags & 0x3fdL) != 0) {


                // 0x241 means all-invalid, a new record, or an outBatteryId change. The
                // record_outSlot string is fetched through mboundView4's resources and filled with
                // the id, which is null when there is no record.
                if ((dirtyFlags & 0x241L) != 0) {

                    if (data != null) {
                        // read data.outBatteryId
                        dataOutBatteryId = data.getOutBatteryId();
                    }

                        // read String.format(record_outSlot, data.outBatteryId)
                        stringFormatRecordOutSlotDataOutBatteryId = String.format(mboundView4.getResources().getString(R.string.record_outSlot), dataOutBatteryId);
                }
                // Same pattern for inBatteryId under 0x221: record_inslot, shown in mboundView3.
                if ((dirtyFlags & 0x221L) != 0) {

                    if (data != null) {
                        // read data.inBatteryId
                        dataInBatteryId = data.getInBatteryId();
                    }

                        // read String.format(record_inslot, data.inBatteryId)
                        stringFormatRecordInslotDataInBatteryId = String.format(mboundView3.getResources().getString(R.string.record_inslot), dataInBatteryId);
                }
                // devId under 0x211: record_cabinet, shown in mboundView2.
                if ((dirtyFlags & 0x211L) != 0) {

                    if (data != null) {
                        // read data.devId
                        dataDevId = data.getDevId();
                    }

                        // read String.format(record_cabinet, data.devId)
                        stringFormatRecordCabinetDataDevId = String.format(mboundView2.getResources().getString(R.string.record_cabinet), dataDevId);
                }
                // finishTime under 0x301: record_end_time, shown in mboundView6.
                if ((dirtyFlags & 0x301L) != 0) {

                    if (data != null) {
                        // read data.finishTime
                        dataFinishTime = data.getFinishTime();
                    }

                        // read String.format(record_end_time, data.finishTime)
                        stringFormatRecordEndTimeDataFinishTime = String.format(mboundView6.getResources().getString(R.string.record_end_time), dataFinishTime);
                }
                // 0x20d adds the txnNo bit to the type bits because the order line in mboundView1
                // depends on both: type picks the format and txnNo fills it.
                if ((dirtyFlags & 0x20dL) != 0) {

                    if (data != null) {
                        // read data.type
                        dataType = data.getType();
                    }
                    // Visibility depends on type alone, so this inner block skips a change to
                    // txnNo alone.
                    if ((dirtyFlags & 0x205L) != 0) {

                            // read (data.type) == (2)
                            dataTypeInt2 = (dataType) == (2);
                            // read (data.type) == (3)
                            dataTypeInt3 = (dataType) == (3);
                        // Records which branch the comparison took, in the local bits only;
                        // mDirtyFlags never holds them.
                        if((dirtyFlags & 0x205L) != 0) {
                            if(dataTypeInt2) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                        if((dirtyFlags & 0x400L) != 0) {
                            if(dataTypeInt2) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                        if((dirtyFlags & 0x205L) != 0) {
                            if(dataTypeInt3) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }


                            // read ((data.type) == (2)) ? (View.GONE) : (View.VISIBLE)
                            dataType2ViewGONEViewVISIBLE = (dataTypeInt2) ? (View.GONE) : (View.VISIBLE);
                            // read ((data.type) == (3)) ? (View.GONE) : (View.VISIBLE)
                            dataType3ViewGONEViewVISIBLE = (dataTypeInt3) ? (View.GONE) : (View.VISIBLE);
                    }


                        // read (data.type) == (1)
                        dataTypeInt1 = (dataType) == (1);
                    // Type 1 sets 0x800, meaning the exchange format is needed. Any other type,
                    // including the 0 read for a null record, sets 0x400, meaning get or back must
                    // be chosen.
                    if((dirtyFlags & 0x20dL) != 0) {
                        if(dataTypeInt1) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
                if ((dirtyFlags & 0x281L) != 0) {

                    if (data != null) {
                        // read data.createTime
                        dataCreateTime = data.getCreateTime();
                    }

                        // read String.format(record_start_time, data.createTime)
                        stringFormatRecordStartTimeDataCreateTime = String.format(mboundView5.getResources().getString(R.string.record_start_time), dataCreateTime);
                }
        }
        // Only the format the type calls for is built. Type 1 builds record_order_exchange with
        // txnNo, which is 0 for a null record.
        if ((dirtyFlags & 0x800L) != 0) {

            if (data != null) {
                // read data.txnNo
                dataTxnNo = data.getTxnNo();
            }

                // read String.format(record_order_exchange, data.txnNo)
                stringFormatRecordOrderExchangeDataTxnNo = String.format(mboundView1.getResources().getString(R.string.record_order_exchange), dataTxnNo);
        }
        // dataTypeInt2 is computed again because the block above computes it only under 0x205, so
        // a change to txnNo alone (0x8) arrives here with it still false. Type 2 then sets
        // 0x20000, and any other type that is not 1 sets 0x10000.
        if ((dirtyFlags & 0x400L) != 0) {

                // read (data.type) == (2)
                dataTypeInt2 = (dataType) == (2);
            if((dirtyFlags & 0x205L) != 0) {
                if(dataTypeInt2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(dataTypeInt2) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // Either the get bit or the back bit is set. txnNo is read once, then only the format
        // whose bit is set is built.
        if ((dirtyFlags & 0x30000L) != 0) {

            if (data != null) {
                // read data.txnNo
                dataTxnNo = data.getTxnNo();
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                // read String.format(record_order_back, data.txnNo)
                stringFormatRecordOrderBackDataTxnNo = String.format(mboundView1.getResources().getString(R.string.record_order_back), dataTxnNo);
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                // read String.format(record_order_get, data.txnNo)
                stringFormatRecordOrderGetDataTxnNo = String.format(mboundView1.getResources().getString(R.string.record_order_get), dataTxnNo);
            }
        }

        // For example, type 2 sets 0x400 and then 0x20000, so this picks the record_order_get
        // string. Type 3 sets 0x10000 and picks the record_order_back string.
        if ((dirtyFlags & 0x400L) != 0) {

                // read ((data.type) == (2)) ? (order get) : (order back)
                dataType2OrderGetOrderBack = (dataTypeInt2) ? (stringFormatRecordOrderGetDataTxnNo) : (stringFormatRecordOrderBackDataTxnNo);
        }
        // The final order line is chosen under 0x20d: type 1 takes the exchange string, and every
        // other type takes the get/back choice above. A null record reads as type 0 and ends in
        // the back branch with txnNo 0.
        if ((dirtyFlags & 0x20dL) != 0) {

                // read ((data.type) == (1)) ? (order exchange) : (order get / back)
                dataType1OrderExchangeOrderOther = (dataTypeInt1) ? (stringFormatRecordOrderExchangeDataTxnNo) : (dataType2OrderGetOrderBack);

            TextViewBindingAdapter.setText(this.mboundView1, dataType1OrderExchangeOrderOther);
        }
        // Device line, rewritten only under its own mask.
        if ((dirtyFlags & 0x211L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, stringFormatRecordCabinetDataDevId);
        }
        // Type 2 hides the in-slot line (mboundView3) and type 3 hides the out-slot line
        // (mboundView4); other types show both. The texts of these two views are set separately
        // below, under their own masks.
        if ((dirtyFlags & 0x205L) != 0) {

            this.mboundView3.setVisibility(dataType2ViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(dataType3ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, stringFormatRecordInslotDataInBatteryId);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, stringFormatRecordOutSlotDataOutBatteryId);
        }
        // Create time line, under 0x281.
        if ((dirtyFlags & 0x281L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, stringFormatRecordStartTimeDataCreateTime);
        }
        // Finish time line, under 0x301.
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, stringFormatRecordEndTimeDataFinishTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
