/*
 * Holds thirteen views of the activity_diu_pay layout as public final fields, along with a
 * bindable reference to the DiuPayActivity that receives their clicks. Callers obtain an instance
 * through the static inflate overloads, which inflate the layout, or the bind overloads, which
 * wrap a view that is already inflated. Every overload finishes in a ViewDataBinding helper with
 * the activity_diu_pay layout id, and the overloads without a component use the application's
 * default one. The subclass supplies the views through the protected constructor and implements
 * setView; getView returns the activity it stored.
 */
package com.mibelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibelix.change.R;
import com.mibelix.change.views.pay.DiuPayActivity;

public abstract class ActivityDiuPayBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final ImageView topBack;
    @NonNull
    public final TextView topTitle;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvPayNum;
    @NonNull
    public final ImageView wxFlag;
    @NonNull
    public final LinearLayout wxpayPanel;
    @NonNull
    public final ImageView yueFlag;
    @NonNull
    public final LinearLayout yuePanel;
    @NonNull
    public final ImageView zfbFlag;
    @NonNull
    public final LinearLayout zfbpayPanel;
    /**
     * Null until setView runs; the subclass reads it when it attaches click listeners.
     */
    @Bindable
    protected DiuPayActivity mView;

    /**
     * Every view argument is stored unchanged in the final field of the same name;
     * _localFieldCount tells the base class how many observed fields it tracks.
     */
    protected ActivityDiuPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RelativeLayout rlContent,
                                    ImageView topBack,
                                    TextView topTitle,
                                    TextView tvAmount,
                                    TextView tvDescription,
                                    TextView tvPay,
                                    TextView tvPayNum,
                                    ImageView wxFlag,
                                    LinearLayout wxpayPanel,
                                    ImageView yueFlag,
                                    LinearLayout yuePanel,
                                    ImageView zfbFlag,
                                    LinearLayout zfbpayPanel
                                    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlContent = rlContent;
        this.topBack = topBack;
        this.topTitle = topTitle;
        this.tvAmount = tvAmount;
        this.tvDescription = tvDescription;
        this.tvPay = tvPay;
        this.tvPayNum = tvPayNum;
        this.wxFlag = wxFlag;
        this.wxpayPanel = wxpayPanel;
        this.yueFlag = yueFlag;
        this.yuePanel = yuePanel;
        this.zfbFlag = zfbFlag;
        this.zfbpayPanel = zfbpayPanel;
    }

    public abstract void setView(@Nullable DiuPayActivity view);

    @Nullable
    public DiuPayActivity getView() {
        return mView;
    }

    @NonNull
    public static ActivityDiuPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityDiuPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        // root gives the inflated layout its layout parameters and, when attachToRoot is true,
        // becomes its parent.
        return ViewDataBinding.<ActivityDiuPayBinding>inflateInternal(inflater, R.layout.activity_diu_pay, root,
                attachToRoot, component);
    }

    @NonNull
    public static ActivityDiuPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Follows the same path as the two-argument form below, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityDiuPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is returned detached and without parent layout parameters.
        return ViewDataBinding.<ActivityDiuPayBinding>inflateInternal(inflater, R.layout.activity_diu_pay, null,
                false, component);
    }

    public static ActivityDiuPayBinding bind(@NonNull View view) {
        // For a view already inflated from activity_diu_pay; the default component is supplied.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityDiuPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by the activity_diu_pay id, so the cast assumes view is that
        // layout's root.
        return (ActivityDiuPayBinding) bind(component, view, R.layout.activity_diu_pay);
    }
}
