// Stand-in for SmartRefreshLayout 1.x (listener.OnRefreshLoadMoreListener). Own code.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
