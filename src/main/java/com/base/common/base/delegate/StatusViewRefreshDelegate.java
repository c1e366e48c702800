/*
 * Connects a screen's pull-to-refresh and load-more gestures to a RefreshLoadMoreListener and
 * manages one overlay state view at a time. attach must run first: it records the root as the
 * container and looks up the refresh layout, and every later method reads those two fields. The
 * listeners may be set before or after attach, because the gesture lambdas read the fields only
 * when they fire. showErrorView and showEmptyView both go through showStateView, which replaces
 * any overlay already shown.
 */
package com.base.common.base.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.common.R;
import com.base.common.databinding.ViewDataErrorLayoutBinding;
import com.base.common.databinding.ViewNetErrorLayoutBinding;
import com.base.library.base.delegate.RefreshLoadMoreListener;
import com.base.library.base.delegate.StateViewClickListener;
import com.base.library.base.delegate.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Drives the screen's SmartRefreshLayout (id swipRefresh) when the layout has one; every call is
 * a no-op when it has none. The error and empty state views are laid over the content and removed
 * again when tapped, which is passed on to the StateViewClickListener.
 */
public class StatusViewRefreshDelegate implements StatusView {

    /**
     * Read when a gesture fires, so a listener set after attach still gets callbacks; while null,
     * gestures reach nobody.
     */
    private RefreshLoadMoreListener refreshLoadMoreListener;
    private StateViewClickListener stateViewClickListener;
    /**
     * Stays null when the root has no SmartRefreshLayout with that id, which is what turns the
     * refresh methods into no-ops.
     */
    private SmartRefreshLayout refreshLayout;
    /**
     * Null stops both show methods before they inflate anything.
     */
    private ViewGroup container;
    /**
     * The single overlay now added to container, or null; showStateView and removeStateView keep
     * it in step with the container's children.
     */
    private View stateView;

    public StatusViewRefreshDelegate setRefreshLoadMoreListener(RefreshLoadMoreListener refreshLoadMoreListener) {
        this.refreshLoadMoreListener = refreshLoadMoreListener;
        return this;
    }

    public StatusViewRefreshDelegate setStateViewClickListener(StateViewClickListener stateViewClickListener) {
        this.stateViewClickListener = stateViewClickListener;
        return this;
    }

    @Override
    public void attach(View root) {
        // A root that is not a ViewGroup cannot hold overlays, so it is recorded as null rather
        // than cast.
        container = root instanceof ViewGroup ? (ViewGroup) root : null;
        View view = root != null ? root.findViewById(R.id.swipRefresh) : null;
        // The instanceof test also covers a null root or a failed lookup, leaving refreshLayout as
        // it was.
        if (view instanceof SmartRefreshLayout) {
            refreshLayout = (SmartRefreshLayout) view;
            refreshLayout.setOnRefreshListener(layout -> {
                if (refreshLoadMoreListener != null) {
                    refreshLoadMoreListener.onRefresh();
                }
            });
            refreshLayout.setOnLoadMoreListener(layout -> {
                if (refreshLoadMoreListener != null) {
                    refreshLoadMoreListener.onLoadMore();
                }
            });
        }
    }

    public void setEnableRefresh(boolean enable) {
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(enable);
        }
    }

    public void setEnableLoadMore(boolean enable) {
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(enable);
        }
    }

    @Override
    public void showErrorView(String msg) {
        if (container == null) {
            return;
        }
        // Inflated without a parent, so its size comes from the layout params given in
        // showStateView.
        ViewNetErrorLayoutBinding binding = ViewNetErrorLayoutBinding.inflate(LayoutInflater.from(container.getContext()));
        // A null msg keeps the text the layout already has.
        if (msg != null) {
            binding.netErrorInfoTv.setText(msg);
        }
        showStateView(binding.getRoot());
    }

    @Override
    public void showEmptyView() {
        if (container == null) {
            return;
        }
        showStateView(ViewDataErrorLayoutBinding.inflate(LayoutInflater.from(container.getContext())).getRoot());
    }

    private void showStateView(View view) {
        // Removing first keeps at most one overlay, so showing the empty view after the error view
        // swaps them instead of stacking them.
        removeStateView();
        stateView = view;
        // The overlay is removed before the listener runs, so a listener that shows a new state
        // view is not undone by this removal.
        view.setOnClickListener(v -> {
            removeStateView();
            if (stateViewClickListener != null) {
                stateViewClickListener.onStateViewClick(v);
            }
        });
        // Appended as the last child at full width and height of the container.
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void removeStateView() {
        if (stateView != null) {
            // container is non-null here, because stateView is only set by showStateView, which
            // runs only after a show method's null check.
            container.removeView(stateView);
            stateView = null;
        }
    }

    @Override
    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void finishLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        if (refreshLayout != null) {
            refreshLayout.setNoMoreData(noMoreData);
        }
    }
}
