/*
 * Shows a paged list of the user's exchange records, set up the same way as the overdue list:
 * refresh off, load-more on and an initial onRefresh. Each page load in initPageData requests page
 * pageIndex of size pageSize from SwapListModel. A non-empty result is appended, and the
 * no-more-data footer is shown when there is no next page. A null or empty page swaps in the
 * no-data view.
 */
package com.mibelix.change.views.electric.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.base.delegate.StatusViewRefreshDelegate;
import com.base.common.base.mvvm.BaseNormalListVFragment;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.change.R;
import com.mibelix.change.beans.ExchangeRecord;
import com.mibelix.change.custom.SingleDataBindingNoPUseAdapter;
import com.mibelix.change.databinding.FragmentSwapListBinding;

public class SwapListFragment extends BaseNormalListVFragment<SwapListModel, FragmentSwapListBinding> {

    public static SwapListFragment newInstance() {
        return new SwapListFragment();
    }

    @Override
    protected SwapListModel onCreateViewModel() {
        return new ViewModelProvider(this).get(SwapListModel.class);
    }

    @Override
    protected void initViews(View inflate, Bundle savedInstanceState) {
        super.initViews(inflate, savedInstanceState);
        mBinding.setView(this);

        ((StatusViewRefreshDelegate) getStatusView()).setEnableRefresh(false);
        ((StatusViewRefreshDelegate) getStatusView()).setEnableLoadMore(true);

        onRefresh();
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {

        // Rows are typed as ExchangeRecord.Record, the element type of the list that initPageData
        // passes to updateListItems.
        adapter = new SingleDataBindingNoPUseAdapter<ExchangeRecord.Record>(R.layout.item_electric_record_layout) {
            @Override
            public void convert(BaseViewHolder helper, ExchangeRecord.Record item, ViewDataBinding binding) {


            }
        };
        return adapter;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.recyclerview;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_swap_list;
    }

    @Override
    protected void initPageData() {

        // Each request returns a new LiveData, observed with this fragment as lifecycle owner. The
        // observer fires once the view model posts the response.
        getViewModel().exchangeRecord(pageIndex, pageSize).observe(this, exchangeRecord -> {

            if (exchangeRecord.getList() != null && exchangeRecord.getList().size() != 0) {
                mBinding.recyclerview.setVisibility(View.VISIBLE);
                mBinding.noData.setVisibility(View.GONE);
                updateListItems(exchangeRecord.getList());

                // A false isHasNextPage means this page is the last, so the footer tells the user
                // there is nothing more to load.
                if (!exchangeRecord.isHasNextPage()) {
                    showNoMoreDataView();
                }
            } else {
                mBinding.recyclerview.setVisibility(View.GONE);
                mBinding.noData.setVisibility(View.VISIBLE);

            }

        });
    }


}
