/*
 * Keeps the page counter for a list fragment and routes each loaded page to replace or append.
 * onRefresh resets pageIndex to startPageIndex and onLoadMore increments it, then both call
 * initPageData, which fetches using pageIndex and pageSize. Its result must come back through
 * updateListItems, which compares pageIndex with startPageIndex to choose replaceData and
 * finishRefresh, or addData and finishLoadMore. Unlike the activity base, the start index here is
 * fixed at 1.
 */
package com.base.library.base.mvvm;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.base.delegate.RefreshLoadMoreListener;
import com.base.library.base.delegate.StateViewClickListener;

import java.util.List;

/**
 * List fragment base with paging, as BaseListVActivity: screens call onRefresh for the first page.
 */
public abstract class BaseListVFragment<VM extends BaseViewModel, V extends ViewDataBinding> extends BaseVFragment<VM, V> implements RefreshLoadMoreListener, StateViewClickListener {

    protected RecyclerView.Adapter adapter;
    protected int pageIndex = 1;
    protected int pageSize = 10;
    protected final int startPageIndex = 1;

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // Stored before use, so getAdapter and the data methods reach the same adapter the
        // RecyclerView shows.
        adapter = createAdapter();
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView.getLayoutManager() == null) {
            // A layout manager set in the layout XML is kept; otherwise a vertical linear list is
            // used.
            recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        }
        recyclerView.setAdapter(adapter);
    }

    protected abstract RecyclerView.Adapter createAdapter();

    protected abstract RecyclerView getRecyclerView();

    protected abstract void initPageData();

    protected abstract void replaceData(List data);

    protected abstract void addData(List data);

    protected abstract List getData();

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void onRefresh() {
        pageIndex = startPageIndex;
        // Clearing the no-more-data flag lets load-more fire again after an earlier end of list.
        if (getStatusView() != null) {
            getStatusView().setNoMoreData(false);
        }
        initPageData();
    }

    @Override
    public void onLoadMore() {
        // Example: after a refresh pageIndex is 1, two loads make it 3, and updateListItems then
        // appends.
        pageIndex++;
        initPageData();
    }

    @Override
    public void onStateViewClick(View view) {
        onRefresh();
    }

    protected void updateListItems(List list) {
        if (pageIndex == startPageIndex) {
            replaceData(list);
            if (getStatusView() != null) {
                getStatusView().finishRefresh();
            }
        } else {
            addData(list);
            if (getStatusView() != null) {
                getStatusView().finishLoadMore();
            }
        }
    }

    protected void showNoMoreDataView() {
        if (getStatusView() != null) {
            getStatusView().finishLoadMoreWithNoMoreData();
        }
    }
}
