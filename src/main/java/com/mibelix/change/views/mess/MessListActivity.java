/*
 * Lists the user's messages twenty per page, with load-more but no pull-to-refresh, and opens
 * MessDetailActivity for a tapped item. initViews sets the paging options and starts the first
 * load. initPageData fetches the page for the base class's pageIndex and pageSize through
 * MessListViewModel, switches between the list and the no-data view, and appends the rows. The
 * tapped Mess travels to the detail page as the serializable "data" extra.
 */
package com.mibelix.change.views.mess;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.base.delegate.StatusViewRefreshDelegate;
import com.base.common.base.mvvm.BaseNormalListVActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.change.R;
import com.mibelix.change.beans.Mess;
import com.mibelix.change.custom.SingleDataBindingNoPUseAdapter;
import com.mibelix.change.databinding.ActivityMessListBinding;

/**
 * 消息列表
 */
public class MessListActivity extends BaseNormalListVActivity<MessListViewModel, ActivityMessListBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding.setView(this);
        // Twenty rows are requested per call, so each page index covers a block of 20 messages.
        setPageSize(20);
        ((StatusViewRefreshDelegate) getStatusView()).setEnableRefresh(false);
        ((StatusViewRefreshDelegate) getStatusView()).setEnableLoadMore(true);
        // Pull-to-refresh is off, so this direct onRefresh call is what starts the first load.
        onRefresh();
    }

    @Override
    protected MessListViewModel onCreateViewModel() {
        return new ViewModelProvider(this).get(MessListViewModel.class);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        SingleDataBindingNoPUseAdapter<Mess> adapter = new SingleDataBindingNoPUseAdapter<Mess>(R.layout.item_mess_layout) {

            // convert sets nothing on the row itself.
            @Override
            public void convert(BaseViewHolder holder, Mess item, ViewDataBinding viewDataBinding) {

            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MessListActivity.this, MessDetailActivity.class);
                Bundle bundle = new Bundle();
                // The Mess comes from the adapter's current data at the tapped position and is
                // stored under "data", the key MessDetailActivity reads back.
                bundle.putSerializable("data", (Mess) adapter.getData().get(position));
                intent.putExtras(bundle);
                MessListActivity.this.startActivity(intent);
            }
        });
        return adapter;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.recyMess;
    }

    @Override
    protected void initPageData() {
        // Each call observes a new LiveData from the view model, so this callback runs once per
        // successful page; a failed request never calls it.
        getViewModel().getUserMessagePushListVoList(pageIndex, pageSize).observe(this, list -> {
            // A null or empty first page hides the list and shows the no-data view; an empty later
            // page only ends load-more.
            if (list.getList() == null || list.getList().size() == 0) {
                if (pageIndex > startPageIndex) {
                    showNoMoreDataView();
                    return;
                }
                mBinding.recyMess.setVisibility(View.GONE);
                mBinding.noData.setVisibility(View.VISIBLE);
            } else {
                mBinding.recyMess.setVisibility(View.VISIBLE);
                mBinding.noData.setVisibility(View.GONE);
                updateListItems(list.getList());
                // Rows are still appended when this is the last page: a 7-item page with
                // hasNextPage false adds 7 rows and then ends load-more.
                if (!list.isHasNextPage()) {
                    showNoMoreDataView();
                }
            }
        });
    }

    /**
     * 返回view绑定的xml布局文件的id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mess_list;
    }

    @Override
    protected String title() {
        return "消息中心";
    }
}
