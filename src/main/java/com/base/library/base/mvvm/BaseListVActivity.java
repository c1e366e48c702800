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
 * List activity base with paging. Nothing is loaded on its own: screens call onRefresh for the
 * first page. A page at the start index replaces the list, any later page is appended.
 */
public abstract class BaseListVActivity<VM extends BaseViewModel, V extends ViewDataBinding> extends BaseVActivity<VM, V> implements RefreshLoadMoreListener, StateViewClickListener {

    protected RecyclerView.Adapter adapter;
    protected int pageIndex = 1;
    protected int pageSize = 10;
    protected int startPageIndex = 1;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Some screens return a local or a shadowing field, so the result is stored here.
        adapter = createAdapter();
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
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

    /**
     * Sets the first page's index, and the current page with it.
     */
    public void setDefaultStartPageIndex(int startPageIndex) {
        this.startPageIndex = startPageIndex;
        this.pageIndex = startPageIndex;
    }

    @Override
    public void onRefresh() {
        pageIndex = startPageIndex;
        if (statusView != null) {
            statusView.setNoMoreData(false);
        }
        initPageData();
    }

    @Override
    public void onLoadMore() {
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
            if (statusView != null) {
                statusView.finishRefresh();
            }
        } else {
            addData(list);
            if (statusView != null) {
                statusView.finishLoadMore();
            }
        }
    }

    protected void showNoMoreDataView() {
        if (statusView != null) {
            statusView.finishLoadMoreWithNoMoreData();
        }
    }
}
