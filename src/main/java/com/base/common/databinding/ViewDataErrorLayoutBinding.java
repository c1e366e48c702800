/*
 * Typed holder for the views of the view_data_error_layout resource: a ConstraintLayout container
 * with an info image and an info text. It declares no binding variables, so callers use the public
 * view fields directly, for example to set the text or the image. Each inflate and bind overload
 * resolves to ViewDataBinding with R.layout.view_data_error_layout, and the default binding
 * component is used when none is passed.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.common.R;

@SuppressWarnings("deprecation")
public abstract class ViewDataErrorLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dataErrorInfoIv;
    @NonNull
    public final TextView dataErrorInfoTv;
    @NonNull
    public final ConstraintLayout dataErrorView;

    /**
     * The subclass supplies the three views it has looked up, and the fields never change after
     * this.
     */
    protected ViewDataErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView dataErrorInfoIv, TextView dataErrorInfoTv, ConstraintLayout dataErrorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataErrorInfoIv = dataErrorInfoIv;
        this.dataErrorInfoTv = dataErrorInfoTv;
        this.dataErrorView = dataErrorView;
    }

    /**
     * Forwards with DataBindingUtil's default component to the overload that does the inflation.
     */
    @NonNull
    public static ViewDataErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast turns inflateInternal's generic result into this layout's binding type.
     */
    @NonNull
    @Deprecated
    public static ViewDataErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ViewDataErrorLayoutBinding) ViewDataBinding
                .<ViewDataErrorLayoutBinding>inflateInternal(inflater, R.layout.view_data_error_layout,
                        root, attachToRoot, component));
    }

    /**
     * Passes a null parent and attachToRoot false, so the caller must add the returned root to a
     * hierarchy.
     */
    @NonNull
    public static ViewDataErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDataErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((ViewDataErrorLayoutBinding) ViewDataBinding
                .<ViewDataErrorLayoutBinding>inflateInternal(inflater, R.layout.view_data_error_layout,
                        null, false, component));
    }

    /**
     * Wraps an existing view with the default component instead of inflating a new one.
     */
    @NonNull
    public static ViewDataErrorLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from view_data_error_layout, since that layout id is fixed in the call.
     */
    @NonNull
    @Deprecated
    public static ViewDataErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return ((ViewDataErrorLayoutBinding) bind(component, view, R.layout.view_data_error_layout));
    }
}
