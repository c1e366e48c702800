/*
 * Gesture callbacks fired by StatusViewRefreshDelegate's refresh layout.
 */
package com.base.library.base.delegate;

public interface RefreshLoadMoreListener {

    void onRefresh();

    void onLoadMore();
}
