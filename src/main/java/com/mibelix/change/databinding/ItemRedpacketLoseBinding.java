/*
 * Declares the abstract binding for the item_redpacket_lose row, which holds an index and a
 * Withdraw. The static inflate and bind overloads funnel into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout and return the generated subclass, typed as this class.
 * The subclass implements the setters and decides which views a change rewrites.
 */
package com.mibelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibelix.change.R;
import com.mibelix.change.beans.Withdraw;

/**
 * Binding for an item_redpacket_lose row (a withdraw record); every text comes from the
 * Withdraw.
 */
public abstract class ItemRedpacketLoseBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setIndex and returned by getIndex; it stays null until set.
     */
    @Bindable
    protected Integer mIndex;
    /**
     * Holds the last Withdraw given to setData, null included; the subclass also registers it for
     * change callbacks.
     */
    @Bindable
    protected Withdraw mData;
    /**
     * _localFieldCount is how many observable objects the subclass watches, and it is passed
     * unchanged to ViewDataBinding.
     */
    protected ItemRedpacketLoseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Whether setting the index triggers a rebind is left to the subclass.
     */
    public abstract void setIndex(@Nullable Integer Index);
    @Nullable
    public Integer getIndex() {
        return mIndex;
    }
    /**
     * The implementation registers the object and schedules a rebind.
     */
    public abstract void setData(@Nullable Withdraw Data);
    @Nullable
    public Withdraw getData() {
        return mData;
    }
    @NonNull
    public static ItemRedpacketLoseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRedpacketLoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRedpacketLoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemRedpacketLoseBinding>inflateInternal(inflater, R.layout.item_redpacket_lose, root, attachToParent, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemRedpacketLoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemRedpacketLoseBinding>inflateInternal(inflater, R.layout.item_redpacket_lose, null, false, bindingComponent);
    }
    @NonNull
    public static ItemRedpacketLoseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRedpacketLoseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemRedpacketLoseBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_redpacket_lose);
    }
}
