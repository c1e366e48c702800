/*
 * Declares the typed binding for the item_coupon_selecet layout. It exposes five view references,
 * including tvTint, plus an Integer index and a Coupon data variable; the setters for these two
 * are left to a concrete subclass. The inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind, with
 * the default component standing in when none is supplied. The subclass refreshes the views once
 * callers set the Coupon through setData.
 */
package com.mibelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibelix.change.R;
import com.mibelix.change.beans.Coupon;

public abstract class ItemCouponSelecetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTp;
    @NonNull
    public final TextView tvMj;
    @NonNull
    public final TextView tvTint;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvValue;
    @Bindable
    protected Integer mIndex;
    @Bindable
    protected Coupon mData;
    /**
     * _localFieldCount sets how many observable objects the base class can track; the five view
     * references come already resolved from the inflated layout.
     */
    protected ItemCouponSelecetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTp
        , TextView tvMj
        , TextView tvTint
        , TextView tvType
        , TextView tvValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTp = ivTp;
        this.tvMj = tvMj;
        this.tvTint = tvTint;
        this.tvType = tvType;
        this.tvValue = tvValue;
    }
    /**
     * Abstract, so the implementing class controls whether setting the index triggers any rebind.
     */
    public abstract void setIndex(@Nullable Integer Index);
    @Nullable
    public Integer getIndex() {
        return mIndex;
    }
    public abstract void setData(@Nullable Coupon Data);
    @Nullable
    public Coupon getData() {
        return mData;
    }
    /**
     * No parent is given, so container layout params apply only once the view is added to a
     * parent.
     */
    @NonNull
    public static ItemCouponSelecetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToParent true adds the root to root at once; false uses root only for layout params.
     */
    @NonNull
    public static ItemCouponSelecetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCouponSelecetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemCouponSelecetBinding>inflateInternal(inflater, R.layout.item_coupon_selecet, root, attachToParent, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemCouponSelecetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemCouponSelecetBinding>inflateInternal(inflater, R.layout.item_coupon_selecet, null, false, bindingComponent);
    }
    /**
     * Needs a view inflated from item_coupon_selecet, because ViewDataBinding.bind is given that
     * layout id to match.
     */
    @NonNull
    public static ItemCouponSelecetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCouponSelecetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemCouponSelecetBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_coupon_selecet);
    }
}
