/*
 * Declares the abstract binding for the item_trade_layout row, which holds an index, a Trade and a
 * public tvType view. The generated subclass passes tvType to the constructor, and each inflate
 * and bind overload delegates to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout. Callers can write tvType directly, because no binding expression writes it.
 */
package com.mibelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibelix.change.R;
import com.mibelix.change.beans.Trade;

/**
 * Binding for an item_trade_layout row: the time and amount come from the Trade; the type label
 * tv_type is set by the adapter.
 */
public abstract class ItemTradeLayoutBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the subclass finds by id; no binding expression
     * writes it, so its text is whatever callers set.
     */
    @NonNull
    public final TextView tvType;
    /**
     * Written by the subclass's setIndex; it stays null until set.
     */
    @Bindable
    protected Integer mIndex;
    /**
     * The last Trade given to setData, null included; the subclass registers it for change
     * callbacks.
     */
    @Bindable
    protected Trade mData;
    /**
     * tvType must be the tv_type view of the same root, since it is stored as is and exposed to
     * callers.
     */
    protected ItemTradeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvType = tvType;
    }
    /**
     * The subclass decides whether setting the index triggers a rebind.
     */
    public abstract void setIndex(@Nullable Integer Index);
    @Nullable
    public Integer getIndex() {
        return mIndex;
    }
    /**
     * The subclass registers the object and requests a rebind.
     */
    public abstract void setData(@Nullable Trade Data);
    @Nullable
    public Trade getData() {
        return mData;
    }
    @NonNull
    public static ItemTradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTradeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTradeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemTradeLayoutBinding>inflateInternal(inflater, R.layout.item_trade_layout, root, attachToParent, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemTradeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemTradeLayoutBinding>inflateInternal(inflater, R.layout.item_trade_layout, null, false, bindingComponent);
    }
    @NonNull
    public static ItemTradeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTradeLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTradeLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_trade_layout);
    }
}
