/*
 * Typed holder for the views of the base_title_mvvm_layout resource: a RelativeLayout content
 * root, a back image, a right-hand text and a title text. It declares a BaseViewModel variable and
 * a data variable for a subclass to set, with getters that return those protected fields. The
 * static inflate and bind overloads forward to ViewDataBinding with
 * R.layout.base_title_mvvm_layout, and use DataBindingUtil's default component when no component
 * is given.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.common.R;
import com.base.library.base.mvvm.BaseViewModel;

@SuppressWarnings("deprecation")
public abstract class BaseTitleMvvmLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final ImageView topBack;
    @NonNull
    public final TextView topRight;
    @NonNull
    public final TextView topTitle;
    /**
     * Holds whatever setViewModel last stored, and may be null.
     */
    @Bindable
    protected BaseViewModel mViewModel;
    @Bindable
    protected Object mData;

    /**
     * The four views are looked up once by the subclass, so these references stay fixed for the
     * life of the binding.
     */
    protected BaseTitleMvvmLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rlContent, ImageView topBack, TextView topRight, TextView topTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlContent = rlContent;
        this.topBack = topBack;
        this.topRight = topRight;
        this.topTitle = topTitle;
    }

    /**
     * The subclass decides whether setting the view model also refreshes any views.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    public abstract void setData(@Nullable Object data);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public Object getData() {
        return mData;
    }

    /**
     * Uses the default binding component and forwards to the deprecated overload, which does the
     * inflation.
     */
    @NonNull
    public static BaseTitleMvvmLayoutBinding inflate(@NonNull
            LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast narrows inflateInternal's generic result to this layout's binding type.
     */
    @NonNull
    @Deprecated
    public static BaseTitleMvvmLayoutBinding inflate(@NonNull
            LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable
            Object component) {
        return ((BaseTitleMvvmLayoutBinding) ViewDataBinding
                .<BaseTitleMvvmLayoutBinding>inflateInternal(inflater, R.layout.base_title_mvvm_layout,
                        root, attachToRoot, component));
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the root view
     * itself.
     */
    @NonNull
    public static BaseTitleMvvmLayoutBinding inflate(@NonNull
            LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseTitleMvvmLayoutBinding inflate(@NonNull
            LayoutInflater inflater, @Nullable
            Object component) {
        return ((BaseTitleMvvmLayoutBinding) ViewDataBinding
                .<BaseTitleMvvmLayoutBinding>inflateInternal(inflater, R.layout.base_title_mvvm_layout,
                        null, false, component));
    }

    /**
     * Binds to an existing view, which must have been inflated from base_title_mvvm_layout because
     * that layout id is fixed here.
     */
    @NonNull
    public static BaseTitleMvvmLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseTitleMvvmLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return ((BaseTitleMvvmLayoutBinding) bind(component, view, R.layout.base_title_mvvm_layout));
    }
}
