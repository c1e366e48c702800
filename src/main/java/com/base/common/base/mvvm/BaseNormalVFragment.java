package com.base.common.base.mvvm;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.common.base.delegate.CustomRegisterDelegate;
import com.base.common.base.delegate.StatusViewRefreshDelegate;
import com.base.common.net.loading.DialogLoading;
import com.base.library.base.Loading;
import com.base.library.base.delegate.RefreshLoadMoreListener;
import com.base.library.base.delegate.RegisterSDKDelegate;
import com.base.library.base.delegate.StateViewClickListener;
import com.base.library.base.delegate.StatusView;
import com.base.library.base.mvvm.BaseVFragment;
import com.base.library.base.mvvm.BaseViewModel;

/**
 * Base for non-list fragments, as BaseNormalVActivity without the title and status bar. It
 * implements the refresh and state-view listeners itself so the status view can call back into
 * the subclass.
 */
public abstract class BaseNormalVFragment<VM extends BaseViewModel, V extends ViewDataBinding> extends BaseVFragment<VM, V> implements RefreshLoadMoreListener, StateViewClickListener {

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
        // The dialog loader is built lazily, once, and shared by all later calls.
        if (loading == null) {
            loading = new DialogLoading(getActivity(), false);
        }
        return loading;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onStateViewClick(View view) {
        // Tapping the error or empty state view reloads through the same path as pull-to-refresh.
        onRefresh();
    }
}
