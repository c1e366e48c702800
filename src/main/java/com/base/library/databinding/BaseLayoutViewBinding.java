package com.base.library.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.base.library.base.mvp.BasePresenter;

/**
 * Binding of base_layout_view: a bare container with one variable, presenter, that no view reads.
 */
public abstract class BaseLayoutViewBinding extends ViewDataBinding {

    @Bindable
    protected BasePresenter mPresenter;

    protected BaseLayoutViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPresenter(@Nullable BasePresenter presenter);
}
