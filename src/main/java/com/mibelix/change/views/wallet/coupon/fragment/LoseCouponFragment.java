/*
 * Shows a paged list of coupons that are no longer usable. Rows with status 2 get one badge image,
 * and rows with any other status get another. initViews turns off pull-to-refresh, turns on
 * load-more and starts the first load through the inherited onRefresh. initPageData asks
 * LoseCouponModel.invalidList for the current pageIndex and pageSize with type 1. The result
 * chooses between the list and the no-data view, and it ends load-more when no next page exists.
 */
package com.mibelix.change.views.wallet.coupon.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.base.delegate.StatusViewRefreshDelegate;
import com.base.common.base.mvvm.BaseNormalListVFragment;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.change.R;
import com.mibelix.change.beans.Coupon;
import com.mibelix.change.custom.SingleDataBindingNoPUseAdapter;
import com.mibelix.change.databinding.FragmentCouponLoseBinding;

import java.math.BigDecimal;

public class LoseCouponFragment extends BaseNormalListVFragment<LoseCouponModel, FragmentCouponLoseBinding> {

    public static LoseCouponFragment newInstance() {
        return new LoseCouponFragment();
    }

    @Override
    protected LoseCouponModel onCreateViewModel() {
        return new ViewModelProvider(this).get(LoseCouponModel.class);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        mBinding.setView(this);
        ((StatusViewRefreshDelegate)getStatusView()).setEnableRefresh(false);
        ((StatusViewRefreshDelegate)getStatusView()).setEnableLoadMore(true);
        // Pull-to-refresh is off, so the first page is started here through the inherited
        // onRefresh.
        onRefresh();
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        adapter = new SingleDataBindingNoPUseAdapter<Coupon>(R.layout.item_coupon_lose) {
            @Override
            public void convert(BaseViewHolder helper, Coupon coupon, ViewDataBinding binding) {
                // Status 2 gets the bg_iv_coupon_ysy background. Every other status gets
                // bg_iv_coupon_ygq, so unknown statuses also show that badge.
                if(coupon.getStatus() == 2){
                    helper.setBackgroundRes(R.id.iv_tp, R.mipmap.bg_iv_coupon_ysy);
                }else{
                    helper.setBackgroundRes(R.id.iv_tp, R.mipmap.bg_iv_coupon_ygq);
                }
                // These are the same type rules as the current-coupon rows, but with no voucher
                // badge. For example, a type 2 value "0.75" shows as "7.5". A type other than 1, 2
                // or 3 leaves the text of the recycled row.
                if(coupon.getCouponType() == 1){
                    helper.setText(R.id.tv_value, coupon.getCouponValue());
                    helper.setText(R.id.tv_type, "满减券");
                }else if(coupon.getCouponType() == 2){
                    BigDecimal discount = new BigDecimal(coupon.getCouponValue()).multiply(new BigDecimal("10"));
                    discount = discount.stripTrailingZeros();
                    if(discount.scale()>0) {
                        helper.setText(R.id.tv_value, discount.floatValue() + "");
                    }else{
                        helper.setText(R.id.tv_value, discount.intValue() + "");
                    }
                    helper.setText(R.id.tv_type, "折扣券");
                }else if(coupon.getCouponType() == 3){
                    helper.setText(R.id.tv_value, coupon.getCouponValue());
                    helper.setText(R.id.tv_type, "代金券");
                }
                if(coupon.getThreshold() > 0){
                    helper.setText(R.id.tv_mj, "满" + coupon.getThreshold() + "元可用");
                }else{
                    helper.setText(R.id.tv_mj, "");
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
        // Each page makes its own request and its own LiveData, and adds an observer tied to the
        // fragment's lifecycle. Only one value ever reaches each LiveData. Type is always 1 here,
        // and the page numbers come from the base-class fields pageIndex and pageSize.
        getViewModel().invalidList(pageIndex, pageSize, 1).observe(this, loseCoupon -> {
            // A null result, a missing list or an empty list for the first page switches to the
            // no-data view; for a later page the loaded coupons stay and load-more ends.
            if(loseCoupon == null || loseCoupon.getList() == null || loseCoupon.getList().size() == 0){
                if (pageIndex > startPageIndex) {
                    showNoMoreDataView();
                    return;
                }
                mBinding.recyclerview.setVisibility(View.GONE);
                mBinding.noData.setVisibility(View.VISIBLE);
            }else{
                mBinding.recyclerview.setVisibility(View.VISIBLE);
                mBinding.noData.setVisibility(View.GONE);
                updateListItems(loseCoupon.getList());

                // When the server reports no next page, load-more ends even though this page had
                // items, so no request for an empty page follows.
                if(!loseCoupon.isHasNextPage()){
                    showNoMoreDataView();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_lose;
    }
}
