/*
 * Declares the row binding for item_battery_layout. It exposes the two TextViews that outside code
 * can reach directly, holds the bindable battery data and index, and provides static factories
 * that either inflate the layout or attach to an already inflated view. Subclasses implement
 * setData and setIndex, and those methods decide how a new value reaches the views.
 */
package com.mibelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mibelix.change.R;
import com.mibelix.change.beans.MyBattery;

public abstract class ItemBatteryLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvGetBack;
    @NonNull
    public final TextView tvZancun;
    /**
     * Held here so the getters work. Only subclasses assign these fields, through the abstract
     * setters, and both read null until then.
     */
    @Bindable
    protected Integer mIndex;
    @Bindable
    protected MyBattery mData;

    protected ItemBatteryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvGetBack, TextView tvZancun) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGetBack = tvGetBack;
        this.tvZancun = tvZancun;
    }

    public abstract void setData(@Nullable MyBattery Data);
    @Nullable
    public MyBattery getData() {
        return mData;
    }
    public abstract void setIndex(@Nullable Integer Index);
    @Nullable
    public Integer getIndex() {
        return mIndex;
    }
    /**
     * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
     * parameters and the new views are not added to it.
     */
    @NonNull
    public static ItemBatteryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBatteryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBatteryLayoutBinding>inflateInternal(inflater, R.layout.item_battery_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBatteryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBatteryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned views are detached and carry no parent layout
        // parameters.
        return ViewDataBinding.<ItemBatteryLayoutBinding>inflateInternal(inflater, R.layout.item_battery_layout, null, false, component);
    }
    /**
     * Wraps an existing item_battery_layout view instead of inflating a new one.
     */
    public static ItemBatteryLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBatteryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBatteryLayoutBinding)bind(component, view, R.layout.item_battery_layout);
    }
}
