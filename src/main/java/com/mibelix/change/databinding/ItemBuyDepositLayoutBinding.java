/*
 * Declares the row binding for item_buy_deposit_layout. It exposes the amount, name and voltage
 * TextViews, holds the bindable BuyDeposit and index, and provides static factories that inflate
 * the layout or attach to an existing view of it. Subclasses implement setData and setIndex, and
 * those methods decide how new values reach the three views.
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
import com.mibelix.change.beans.BuyDeposit;

public abstract class ItemBuyDepositLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemDepositBuyAmount;
    @NonNull
    public final TextView itemDepositBuyName;
    @NonNull
    public final TextView itemDepositBuyVoltage;
    /**
     * Assigned only by subclasses through setIndex and setData; the getters return null until
     * then.
     */
    @Bindable
    protected Integer mIndex;
    @Bindable
    protected BuyDeposit mData;

    protected ItemBuyDepositLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView itemDepositBuyAmount, TextView itemDepositBuyName, TextView itemDepositBuyVoltage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDepositBuyAmount = itemDepositBuyAmount;
        this.itemDepositBuyName = itemDepositBuyName;
        this.itemDepositBuyVoltage = itemDepositBuyVoltage;
    }

    public abstract void setData(@Nullable BuyDeposit Data);
    @Nullable
    public BuyDeposit getData() {
        return mData;
    }
    public abstract void setIndex(@Nullable Integer Index);
    @Nullable
    public Integer getIndex() {
        return mIndex;
    }
    /**
     * Uses the default DataBindingComponent. attachToRoot decides whether the inflated views are
     * added to root or root only supplies layout parameters.
     */
    @NonNull
    public static ItemBuyDepositLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBuyDepositLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBuyDepositLayoutBinding>inflateInternal(inflater, R.layout.item_buy_deposit_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBuyDepositLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBuyDepositLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach: the returned views stay detached.
        return ViewDataBinding.<ItemBuyDepositLayoutBinding>inflateInternal(inflater, R.layout.item_buy_deposit_layout, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout without inflating a new one.
     */
    public static ItemBuyDepositLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBuyDepositLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBuyDepositLayoutBinding)bind(component, view, R.layout.item_buy_deposit_layout);
    }
}
