/*
 * Typed holder for the views of the view_net_error_layout resource: a ConstraintLayout container
 * and an info text. It has no binding variables, so callers work with the two public view fields
 * directly. The static inflate and bind overloads forward to ViewDataBinding with
 * R.layout.view_net_error_layout, using DataBindingUtil's default component when none is supplied.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.common.R;

@SuppressWarnings("deprecation")
public abstract class ViewNetErrorLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView netErrorInfoTv;
    @NonNull
    public final ConstraintLayout netErrorView;

    /**
     * The two views are passed in already looked up by the subclass, and these references stay
     * fixed afterwards.
     */
    protected ViewNetErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView netErrorInfoTv, ConstraintLayout netErrorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.netErrorInfoTv = netErrorInfoTv;
        this.netErrorView = netErrorView;
    }

    /**
     * Supplies the default binding component and delegates to the overload that inflates.
     */
    @NonNull
    public static ViewNetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast narrows inflateInternal's generic result to this layout's binding type.
     */
    @NonNull
    @Deprecated
    public static ViewNetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ViewNetErrorLayoutBinding) ViewDataBinding
                .<ViewNetErrorLayoutBinding>inflateInternal(inflater, R.layout.view_net_error_layout,
                        root, attachToRoot, component));
    }

    /**
     * Inflates detached, with a null parent and attachToRoot false, so the caller must attach the
     * root view.
     */
    @NonNull
    public static ViewNetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((ViewNetErrorLayoutBinding) ViewDataBinding
                .<ViewNetErrorLayoutBinding>inflateInternal(inflater, R.layout.view_net_error_layout,
                        null, false, component));
    }

    /**
     * Binds an existing view with the default component instead of inflating a new one.
     */
    @NonNull
    public static ViewNetErrorLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from view_net_error_layout, because that layout id is fixed
     * here.
     */
    @NonNull
    @Deprecated
    public static ViewNetErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return ((ViewNetErrorLayoutBinding) bind(component, view, R.layout.view_net_error_layout));
    }
}
