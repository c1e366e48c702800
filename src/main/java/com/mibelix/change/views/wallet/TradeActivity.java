/*
 * Shows a paged list of the user's trade records. initViews turns pull-to-refresh off and
 * load-more on, then starts loading. initPageData asks TradeViewModel for the page at pageIndex
 * and pageSize. When that page arrives, it either adds its rows through updateListItems or swaps
 * the list for the noData view. Each row's type label is chosen in the adapter from the record's
 * numeric order type.
 */
package com.mibelix.change.views.wallet;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.base.delegate.StatusViewRefreshDelegate;
import com.base.common.base.mvvm.BaseNormalListVActivity;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.change.R;
import com.mibelix.change.beans.Trade;
import com.mibelix.change.custom.SingleDataBindingNoPUseAdapter;
import com.mibelix.change.databinding.ActivityTradeBinding;

public class TradeActivity extends BaseNormalListVActivity<TradeViewModel, ActivityTradeBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding.setView(TradeActivity.this);
        ((StatusViewRefreshDelegate) getStatusView()).setEnableRefresh(false);
        ((StatusViewRefreshDelegate) getStatusView()).setEnableLoadMore(true);
        // Pull-to-refresh is disabled just above, so this call is the only refresh this class
        // starts.
        onRefresh();
    }


    @Override
    protected TradeViewModel onCreateViewModel() {
        return new ViewModelProvider(this).get(TradeViewModel.class);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_trade;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        adapter = new SingleDataBindingNoPUseAdapter<Trade>(R.layout.item_trade_layout) {
            @Override
            public void convert(BaseViewHolder helper, Trade item, ViewDataBinding bind) {
                // Order type codes 1 to 7 each get a fixed label; for example, code 3 shows 钱包充值
                // (wallet top-up). Any other code sets no text on tv_type here.
                if (item.getOrderType() == 1) {
                    helper.setText(R.id.tv_type, "缴纳押金");
                }else if(item.getOrderType() == 2){
                    helper.setText(R.id.tv_type, "购买套餐");
                }else if(item.getOrderType() == 3){
                    helper.setText(R.id.tv_type, "钱包充值");
                }else if(item.getOrderType() == 4){
                    helper.setText(R.id.tv_type, "充电支付");
                }else if(item.getOrderType() == 5){
                    helper.setText(R.id.tv_type, "逾期支付");
                }else if(item.getOrderType() == 6){
                    helper.setText(R.id.tv_type, "充电套餐");
                }else if(item.getOrderType() == 7){
                    helper.setText(R.id.tv_type, "退款");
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
    protected void initPageData() {
        // orderList returns a fresh LiveData on every call, so each page request registers its own
        // observer, bound to this activity's lifecycle. If the request fails, that LiveData never
        // emits and this callback does not run.
        getViewModel().orderList(pageIndex,pageSize).observe(this,trade -> {
            // A null or empty first page hides the list and shows noData; a later one keeps the
            // rows already shown and ends load-more. Neither adds rows.
            if(trade.getList() == null || trade.getList().size() == 0){
                if (pageIndex > startPageIndex) {
                    showNoMoreDataView();
                    return;
                }
                mBinding.recyclerview.setVisibility(View.GONE);
                mBinding.noData.setVisibility(View.VISIBLE);
                return;
            }
            // A non-empty page shows the list again, in case an earlier empty first page had
            // hidden it.
            mBinding.recyclerview.setVisibility(View.VISIBLE);
            mBinding.noData.setVisibility(View.GONE);

            updateListItems(trade.getList());
            // The page's rows are added first, and only then is load-more closed when the server
            // reports no next page.
            if (!trade.isHasNextPage()) {
                showNoMoreDataView();
            }
        });
    }


    /**
     * 设置标题
     */
    @Override
    protected String title() {
        return "交易记录";
    }
}
