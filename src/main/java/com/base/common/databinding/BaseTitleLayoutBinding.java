/*
 * Typed holder for the views of the base_title_layout resource. It keeps final references to the
 * app bar, the toolbar and the title-bar text and image views, and declares the presenter and data
 * variables that a concrete subclass binds. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.base_title_layout, using the default
 * binding component when none is passed. Subclasses must implement setPresenter and setData, and
 * the getters only return the protected fields those setters write.
 */
package com.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.common.R;
import com.base.library.base.mvp.BasePresenter;
import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("deprecation")
public abstract class BaseTitleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView topBack;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView topLeft;
    @NonNull
    public final TextView topRight;
    @NonNull
    public final ImageView topRightImage;
    @NonNull
    public final TextView topSubTitle;
    @NonNull
    public final TextView topTitle;
    /**
     * Read by the subclass when it refreshes the title text and when it routes clicks; it may be
     * null, and both paths then skip the presenter.
     */
    @Bindable
    protected BasePresenter mPresenter;
    @Bindable
    protected Object mData;

    /**
     * The subclass passes the views it has already looked up, so each public field is set exactly
     * once here and never changes afterwards.
     */
    protected BaseTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, Toolbar toolbar, TextView topBack, TextView topLeft,
            TextView topRight, ImageView topRightImage, TextView topSubTitle, TextView topTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.topBack = topBack;
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.topRightImage = topRightImage;
        this.topSubTitle = topSubTitle;
        this.topTitle = topTitle;
    }

    /**
     * A concrete subclass decides whether changing the presenter also schedules a refresh of the
     * views.
     */
    public abstract void setPresenter(@Nullable BasePresenter presenter);

    public abstract void setData(@Nullable Object data);

    @Nullable
    public BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    public Object getData() {
        return mData;
    }

    /**
     * Forwards to the four-argument overload with DataBindingUtil's default component, so callers
     * never need to supply one.
     */
    @NonNull
    public static BaseTitleLayoutBinding inflate(@NonNull
            LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is needed because inflateInternal returns the generic binding type for the given
     * layout id.
     */
    @NonNull
    @Deprecated
    public static BaseTitleLayoutBinding inflate(@NonNull
            LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable
            Object component) {
        return ((BaseTitleLayoutBinding) ViewDataBinding
                .<BaseTitleLayoutBinding>inflateInternal(inflater, R.layout.base_title_layout,
                        root, attachToRoot, component));
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    @NonNull
    public static BaseTitleLayoutBinding inflate(@NonNull
            LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseTitleLayoutBinding inflate(@NonNull
            LayoutInflater inflater, @Nullable
            Object component) {
        return ((BaseTitleLayoutBinding) ViewDataBinding
                .<BaseTitleLayoutBinding>inflateInternal(inflater, R.layout.base_title_layout,
                        null, false, component));
    }

    /**
     * Wraps a view that was already inflated from base_title_layout instead of inflating a new
     * one.
     */
    @NonNull
    public static BaseTitleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from base_title_layout, because the layout id passed to bind is fixed.
     */
    @NonNull
    @Deprecated
    public static BaseTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return ((BaseTitleLayoutBinding) bind(component, view, R.layout.base_title_layout));
    }
}
