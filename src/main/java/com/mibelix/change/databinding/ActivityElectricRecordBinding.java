/*
 * Holds eight views of the activity_electric_record layout as public final fields, including a
 * NoScrollViewPager and the binding of an included title layout, plus a bindable
 * ElectricRecordActivity reference. Callers obtain an instance through the static inflate
 * overloads, which inflate the layout, or the bind overloads, which wrap a view that is already
 * inflated. All of them finish in ViewDataBinding helpers keyed by the activity_electric_record
 * layout id. The subclass fills the fields via the protected constructor and implements setView,
 * and getView returns the activity it stored.
 */
package com.mibelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.common.databinding.BaseTitleMvvmLayoutBinding;
import com.mibelix.change.R;
import com.mibelix.change.custom.NoScrollViewPager;
import com.mibelix.change.views.electric.ElectricRecordActivity;

public abstract class ActivityElectricRecordBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCurr;
    @NonNull
    public final LinearLayout llLose;
    @NonNull
    public final NoScrollViewPager mViewpager;
    /**
     * The included title's binding, which is refreshed and given a lifecycle owner through this
     * binding.
     */
    @NonNull
    public final BaseTitleMvvmLayoutBinding title;
    @NonNull
    public final TextView tvCurr;
    @NonNull
    public final TextView tvLose;
    @NonNull
    public final View vCurr;
    @NonNull
    public final View vLose;
    /**
     * Null until setView is called; getView returns it as is.
     */
    @Bindable
    protected ElectricRecordActivity mView;

    /**
     * Each view argument is kept as given; _localFieldCount is the number of observed fields the
     * base class sets up.
     */
    protected ActivityElectricRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            LinearLayout llCurr,
                                            LinearLayout llLose,
                                            NoScrollViewPager mViewpager,
                                            BaseTitleMvvmLayoutBinding title,
                                            TextView tvCurr,
                                            TextView tvLose,
                                            View vCurr,
                                            View vLose
                                            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCurr = llCurr;
        this.llLose = llLose;
        this.mViewpager = mViewpager;
        this.title = title;
        this.tvCurr = tvCurr;
        this.tvLose = tvLose;
        this.vCurr = vCurr;
        this.vLose = vLose;
    }

    public abstract void setView(@Nullable ElectricRecordActivity view);

    @Nullable
    public ElectricRecordActivity getView() {
        return mView;
    }

    @NonNull
    public static ActivityElectricRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and then uses the full form below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityElectricRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root; either way a non-null root provides
        // its layout parameters.
        return ViewDataBinding.<ActivityElectricRecordBinding>inflateInternal(inflater, R.layout.activity_electric_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityElectricRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Follows the same path as the two-argument form below, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityElectricRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false returns the layout detached, with no parent layout parameters.
        return ViewDataBinding.<ActivityElectricRecordBinding>inflateInternal(inflater, R.layout.activity_electric_record, null, false, component);
    }

    public static ActivityElectricRecordBinding bind(@NonNull View view) {
        // For a view already inflated from activity_electric_record, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityElectricRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by the activity_electric_record id, so the cast assumes view is the
        // root of that layout.
        return (ActivityElectricRecordBinding) bind(component, view, R.layout.activity_electric_record);
    }
}
