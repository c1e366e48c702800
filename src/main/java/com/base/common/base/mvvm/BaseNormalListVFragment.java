package com.base.common.base.mvvm;

import androidx.databinding.ViewDataBinding;

import com.base.common.base.delegate.CustomRegisterDelegate;
import com.base.common.base.delegate.StatusViewRefreshDelegate;
import com.base.common.net.loading.DialogLoading;
import com.base.library.base.Loading;
import com.base.library.base.delegate.RegisterSDKDelegate;
import com.base.library.base.delegate.StatusView;
import com.base.library.base.mvvm.BaseListVFragment;
import com.base.library.base.mvvm.BaseViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Base for list fragments, as BaseNormalListVActivity without the title and status bar: the
 * refresh status view, the event-bus choice, a dialog loader and a BaseQuickAdapter.
 */
public abstract class BaseNormalListVFragment<VM extends BaseViewModel, V extends ViewDataBinding> extends BaseListVFragment<VM, V> {

    @Override
    protected StatusView onCreateStatusView() {
        return new StatusViewRefreshDelegate().setRefreshLoadMoreListener(this).setStateViewClickListener(this);
    }

    @Override
    protected RegisterSDKDelegate onCreateRegisterSDKDelegate() {
        // No fragment subscribes to the event bus, so nothing is bound here.
        return new CustomRegisterDelegate(this);
    }

    @Override
    public Loading getLoading() {
        // The loader is created on first use and then reused for the life of the fragment.
        if (loading == null) {
            loading = new DialogLoading(getActivity(), false);
        }
        return loading;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter must be a BaseQuickAdapter, or this cast throws ClassCastException.
        return (BaseQuickAdapter) adapter;
    }

    @Override
    protected void replaceData(List data) {
        // Until an adapter exists, replace and add do nothing and getData returns null.
        if (getAdapter() != null) {
            getAdapter().setNewData(data);
        }
    }

    @Override
    protected void addData(List data) {
        if (getAdapter() != null) {
            getAdapter().addData(data);
        }
    }

    @Override
    protected List getData() {
        return getAdapter() != null ? getAdapter().getData() : null;
    }
}
