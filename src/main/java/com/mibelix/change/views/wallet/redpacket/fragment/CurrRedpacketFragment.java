/*
 * Shows red packets as a paged RecyclerView list with refresh off and load-more on. initPageData
 * asks CurrRedpacketModel for page pageIndex of size pageSize and observes the result. Non-empty
 * pages go to updateListItems; empty results either end load-more or swap the list for a no-data
 * placeholder.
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
import com.mibelix.change.beans.RedPacket;
import com.mibelix.change.custom.SingleDataBindingNoPUseAdapter;
import com.mibelix.change.databinding.FragmentRedpacketCurrBinding;

public class CurrRedpacketFragment extends
        BaseNormalListVFragment<CurrRedpacketModel, FragmentRedpacketCurrBinding> {

    public static CurrRedpacketFragment newInstance() {
        return new CurrRedpacketFragment();
    }

    @Override
    protected CurrRedpacketModel onCreateViewModel() {
        return new ViewModelProvider(this).get(CurrRedpacketModel.class);
    }

    @Override
    protected void initViews(View view, Bundle bundle) {
        super.initViews(view, bundle);
        // After binding this fragment as the layout's view variable, the status view is cast to
        // StatusViewRefreshDelegate to turn refresh off and load-more on; any other delegate makes
        // these casts throw ClassCastException.
        mBinding.setView(this);
        ((StatusViewRefreshDelegate) getStatusView()).setEnableRefresh(false);
        ((StatusViewRefreshDelegate) getStatusView()).setEnableLoadMore(true);
        // Runs last, so the binding and both refresh flags are already set when it starts.
        onRefresh();
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // Rows use the item_redpacket_curr layout; convert adds nothing beyond what the adapter
        // class does itself.
        adapter = new SingleDataBindingNoPUseAdapter<RedPacket>(R.layout.item_redpacket_curr) {
            @Override
            public void convert(BaseViewHolder helper, RedPacket item, ViewDataBinding binding) {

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
        return R.layout.fragment_redpacket_curr;
    }

    @Override
    protected void initPageData() {
        // The model returns a new LiveData per call, so each page gets its own observer; on
        // failure no value is set, this callback never runs, and the error travels through the
        // model's load state instead.
        getViewModel().redPacketList(pageIndex, pageSize).observe(this, redPacketList -> {
            // A null result or an empty first page hide the list and show the empty placeholder;
            // a later empty page keeps the loaded rows and ends load-more.
            if (redPacketList == null || redPacketList.getList().size() == 0) {
                // Example: with a start index of 1, an empty page 3 leaves the rows of pages 1 and
                // 2 on screen and only stops load-more, while an empty page 1 shows the
                // placeholder.
                if (pageIndex > startPageIndex) {
                    showNoMoreDataView();
                    return;
                }
                mBinding.recyclerview.setVisibility(View.GONE);
                mBinding.noData.setVisibility(View.VISIBLE);
            } else {
                mBinding.recyclerview.setVisibility(View.VISIBLE);
                mBinding.noData.setVisibility(View.GONE);
                updateListItems(redPacketList.getList());
                // A non-empty page can still be the last one, so isHasNextPage, not the row count,
                // decides when load-more stops.
                if (!redPacketList.isHasNextPage()) {
                    showNoMoreDataView();
                }
            }
        });
    }
}
