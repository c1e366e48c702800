/*
 * Exposes the views of the activity_deposit layout as public final fields and keeps a bindable
 * reference to the DepositActivity that handles their clicks. Callers get an instance from the
 * static inflate methods, which inflate the layout, or the bind methods, which wrap a view that is
 * already inflated. Each of these ends in a ViewDataBinding helper that is keyed by the
 * activity_deposit layout id. The subclass fills the fields through the protected constructor and
 * implements setView, which stores the activity that getView returns.
 */
package com.mibelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.databinding.BaseTitleMvvmLayoutBinding;
import com.mibelix.change.R;
import com.mibelix.change.views.deposit.DepositActivity;

public abstract class ActivityDepositBinding extends ViewDataBinding {
    @NonNull
    public final TextView goToRent;
    @NonNull
    public final RelativeLayout llGoToRent;
    @NonNull
    public final View noData;
    @NonNull
    public final RecyclerView recyDeposit;
    /**
     * Read by getView and written by the subclass's setView; null until a view is set.
     */
    @Bindable
    protected DepositActivity mView;
    /**
     * This holds the binding of an included title layout rather than a plain view, so it has its
     * own rebinding and lifecycle handling, driven through this binding.
     */
    @NonNull
    public final BaseTitleMvvmLayoutBinding title;
    @NonNull
    public final TextView tvTint;
    @NonNull
    public final View viewPart;

    /**
     * Each view argument is stored as given in the final field of the same name; _localFieldCount
     * is the number of observed fields the base class tracks.
     */
    protected ActivityDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView goToRent,
                                     RelativeLayout llGoToRent,
                                     View noData,
                                     RecyclerView recyDeposit,
                                     BaseTitleMvvmLayoutBinding title,
                                     TextView tvTint,
                                     View viewPart
                                     ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goToRent = goToRent;
        this.llGoToRent = llGoToRent;
        this.noData = noData;
        this.recyDeposit = recyDeposit;
        this.title = title;
        this.tvTint=tvTint;
        this.viewPart=viewPart;
    }

    public abstract void setView(@Nullable DepositActivity view);

    @Nullable
    public DepositActivity getView() {
        return mView;
    }

    @NonNull
    public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Supplies the application's default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the layout is added to root; either way a non-null root
        // provides its layout parameters.
        return ViewDataBinding.<ActivityDepositBinding>inflateInternal(inflater, R.layout.activity_deposit, root,
                attachToRoot, component);
    }

    @NonNull
    public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false returns the layout detached and without parent layout parameters.
        return ViewDataBinding.<ActivityDepositBinding>inflateInternal(inflater, R.layout.activity_deposit, null,
                false, component);
    }

    public static ActivityDepositBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityDepositBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by the activity_deposit id, so the cast assumes view is the root of
        // that layout.
        return (ActivityDepositBinding) bind(component, view, R.layout.activity_deposit);
    }
}
