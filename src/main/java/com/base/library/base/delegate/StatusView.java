package com.base.library.base.delegate;

import android.view.View;

/**
 * The screen's refresh and state handling. attach is called once the content view exists; root is
 * the view that state views are laid over.
 */
public interface StatusView {

    void attach(View root);

    /**
     * Shows the error state view with msg over the content, until it is tapped.
     */
    void showErrorView(String msg);

    /**
     * Shows the empty state view over the content, until it is tapped.
     */
    void showEmptyView();

    void finishRefresh();

    void finishLoadMore();

    void finishLoadMoreWithNoMoreData();

    void setNoMoreData(boolean noMoreData);
}
