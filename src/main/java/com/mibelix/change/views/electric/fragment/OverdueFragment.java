/*
 * Shows a paged list of overdue orders, one row per order with a coloured status label. On setup
 * it disables pull-to-refresh, enables load-more and calls onRefresh. Each page load goes through
 * initPageData, which asks OverdueModel for page pageIndex of size pageSize and observes the
 * returned LiveData. A non-empty page is appended through updateListItems, and the no-more-data
 * footer appears when the server reports no next page. A null or empty page swaps the list for the
 * no-data view.
 */
package com.mibelix.change.views.electric.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.base.delegate.StatusViewRefreshDelegate;
import com.base.common.base.mvvm.BaseNormalListVFragment;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.change.R;
import com.mibelix.change.beans.Overdue;
import com.mibelix.change.custom.SingleDataBindingNoPUseAdapter;
import com.mibelix.change.databinding.FragmentOverdueBinding;

public class OverdueFragment extends BaseNormalListVFragment<OverdueModel, FragmentOverdueBinding> {

    public static OverdueFragment newInstance() {
        return new OverdueFragment();
    }

    @Override
    protected OverdueModel onCreateViewModel() {
        return new ViewModelProvider(this).get(OverdueModel.class);
    }

    @Override
    protected void initViews(View inflate, Bundle savedInstanceState) {
        super.initViews(inflate, savedInstanceState);
        mBinding.setView(this);

        ((StatusViewRefreshDelegate) getStatusView()).setEnableRefresh(false);
        ((StatusViewRefreshDelegate) getStatusView()).setEnableLoadMore(true);

        // Starts the first page load once the refresh and load-more flags are set.
        onRefresh();
    }


    @Override
    protected RecyclerView.Adapter createAdapter() {

        adapter = new SingleDataBindingNoPUseAdapter<Overdue>(R.layout.item_overdue_layout) {
            @Override
            public void convert(BaseViewHolder helper, Overdue item, ViewDataBinding binding) {


                // Status codes map to labels and colours: 0 is unpaid in red, 1 is paid in grey, 2
                // is closed in dark grey, 3 is refunded in green and 4 is deposit deducted in
                // grey. Any other code leaves the label as it already is, which for a recycled row
                // is the previous item's status.
                if (item.getStatus() == 0) {
                    helper.setText(R.id.tv_tint, "未支付");
                    helper.setTextColor(R.id.tv_tint, Color.parseColor("#E02020"));
                } else if (item.getStatus() == 1) {
                    helper.setText(R.id.tv_tint, "已支付");
                    helper.setTextColor(R.id.tv_tint, Color.parseColor("#999999"));
                } else if (item.getStatus() == 2) {
                    helper.setText(R.id.tv_tint, "已关闭");
                    helper.setTextColor(R.id.tv_tint, Color.parseColor("#333333"));
                } else if (item.getStatus() == 3) {
                    helper.setText(R.id.tv_tint, "已退款");
                    helper.setTextColor(R.id.tv_tint, Color.parseColor("#209344"));
                } else if (item.getStatus() == 4) {
                    helper.setText(R.id.tv_tint, "押金扣取");
                    helper.setTextColor(R.id.tv_tint, Color.parseColor("#999999"));
                }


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
        return R.layout.fragment_overdue;
    }

    @Override
    protected void initPageData() {

        // Each page request creates a new LiveData, observed with this fragment as lifecycle
        // owner, so its updates stop once the fragment is destroyed.
        getViewModel().overdueOrderList(pageIndex, pageSize).observe(this, overdueList -> {


            if (overdueList.getList() != null && overdueList.getList().size() != 0) {
                mBinding.recyclerview.setVisibility(View.VISIBLE);
                mBinding.noData.setVisibility(View.GONE);
                updateListItems(overdueList.getList());

                // isHasNextPage false marks this page as the last one, for example page 3 of 3, so
                // the footer signals that the list is complete.
                if (!overdueList.isHasNextPage()) {
                    showNoMoreDataView();
                }
            } else {
                mBinding.recyclerview.setVisibility(View.GONE);
                mBinding.noData.setVisibility(View.VISIBLE);

            }

        });
    }


}
