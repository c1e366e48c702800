/*
 * Shows withdrawal records as a paged RecyclerView list, with refresh off and load-more on, using
 * the same page handling as CurrRedpacketFragment. initPageData requests page pageIndex of size
 * pageSize from LoseRedpacketModel. Non-empty pages go to updateListItems, and isHasNextPage
 * decides when load-more ends.
 */
package com.mibelix.change.views.wallet.redpacket.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.base.delegate.StatusViewRefreshDelegate;
import com.base.common.base.mvvm.BaseNormalListVFragment;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.change.R;
import com.mibelix.change.beans.Withdraw;
import com.mibelix.change.custom.SingleDataBindingNoPUseAdapter;
import com.mibelix.change.databinding.FragmentRedpacketLoseBinding;

public class LoseRedpacketFragment extends
        BaseNormalListVFragment<LoseRedpacketModel, FragmentRedpacketLoseBinding> {

    public static LoseRedpacketFragment newInstance() {
        return new LoseRedpacketFragment();
    }

    @Override
    protected LoseRedpacketModel onCreateViewModel() {
        return new ViewModelProvider(this).get(LoseRedpacketModel.class);
    }

    @Override
    protected void initViews(View view, Bundle bundle) {
        super.initViews(view, bundle);
        // The two casts below need the status view to be a StatusViewRefreshDelegate, or they
        // throw ClassCastException.
        mBinding.setView(this);
        ((StatusViewRefreshDelegate) getStatusView()).setEnableRefresh(false);
        ((StatusViewRefreshDelegate) getStatusView()).setEnableLoadMore(true);
        onRefresh();
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // Rows hold Withdraw items in the item_redpacket_lose layout; convert adds nothing beyond
        // what the adapter class does itself.
        adapter = new SingleDataBindingNoPUseAdapter<Withdraw>(R.layout.item_redpacket_lose) {
            @Override
            public void convert(BaseViewHolder helper, Withdraw item, ViewDataBinding binding) {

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
        return R.layout.fragment_redpacket_lose;
    }

    @Override
    protected void initPageData() {
        // A new LiveData per call gives each page its own observer; a failed request sets no
        // value, so this callback does not run and the error shows through the model's load state.
        getViewModel().withdrawRecord(pageIndex, pageSize).observe(this, withdrawRecord -> {
            // A null or empty first page hides the list and shows the empty placeholder; a later
            // one keeps the loaded rows and ends load-more.
            if (withdrawRecord.getList() == null || withdrawRecord.getList().size() == 0) {
                // Example: with a start index of 1, an empty page 2 keeps page 1's rows and stops
                // load-more, while an empty page 1 shows the placeholder.
                if (pageIndex > startPageIndex) {
                    showNoMoreDataView();
                    return;
                }
                mBinding.recyclerview.setVisibility(View.GONE);
                mBinding.noData.setVisibility(View.VISIBLE);
            } else {
                mBinding.recyclerview.setVisibility(View.VISIBLE);
                mBinding.noData.setVisibility(View.GONE);
                updateListItems(withdrawRecord.getList());
                if (!withdrawRecord.isHasNextPage()) {
                    showNoMoreDataView();
                }
            }
        });
    }
}
