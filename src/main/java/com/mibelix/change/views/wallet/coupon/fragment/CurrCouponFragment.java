/*
 * Loads the coupons that can be used now and shows them as a list, or shows an empty-state view
 * when there are none. The fragment turns off pull-to-refresh and load-more, then makes one
 * request through CurrCouponModel.enabledAllList while its views are set up. The adapter fills
 * each row from a Coupon, and a tap on a row's tv_user view opens BuyComboActivity. initPageData
 * does nothing, so the single request in initViews is the only load.
 */
package com.mibelix.change.views.wallet.coupon.fragment;

import android.content.Intent;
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
import com.mibelix.change.databinding.FragmentCouponCurrBinding;
import com.mibelix.change.views.combo.BuyComboActivity;

import java.math.BigDecimal;

public class CurrCouponFragment extends BaseNormalListVFragment<CurrCouponModel, FragmentCouponCurrBinding> {

    public static CurrCouponFragment newInstance() {
        return new CurrCouponFragment();
    }

    @Override
    protected CurrCouponModel onCreateViewModel() {
        return new ViewModelProvider(this).get(CurrCouponModel.class);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        mBinding.setView(this);
        ((StatusViewRefreshDelegate)getStatusView()).setEnableRefresh(false);
        ((StatusViewRefreshDelegate)getStatusView()).setEnableLoadMore(false);
        // Each call to enabledAllList sends a new request and returns a new LiveData. Refresh and
        // load-more are off, so this one call is the only time the list loads. A failed request
        // never sets this LiveData, so the observer does not run and the previous views stay as
        // they were.
        getViewModel().enabledAllList().observe(this, couponList -> {
            if(couponList == null || couponList.size() == 0){
                mBinding.recyclerview.setVisibility(View.GONE);
                mBinding.noData.setVisibility(View.VISIBLE);
            }else{
                mBinding.recyclerview.setVisibility(View.VISIBLE);
                mBinding.noData.setVisibility(View.GONE);
                updateListItems(couponList);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        adapter = new SingleDataBindingNoPUseAdapter<Coupon>(R.layout.item_coupon_curr) {
            @Override
            public void convert(BaseViewHolder helper, Coupon coupon, ViewDataBinding binding) {
                // Only coupon types 1, 2 and 3 set the value and type text. Any other type leaves
                // what the recycled row last showed. The voucher badge shows on type 3 alone.
                helper.setVisible(R.id.iv_tp, false);
                if(coupon.getCouponType() == 1){
                    helper.setText(R.id.tv_value, coupon.getCouponValue());
                    helper.setText(R.id.tv_type, "满减券");
                }else if(coupon.getCouponType() == 2){
                    // A type 2 value is a fraction multiplied by ten. For example, "0.85" becomes
                    // 8.50, stripTrailingZeros gives 8.5 with scale 1, and the row shows "8.5".
                    // "0.8" becomes 8.0, which strips to 8 with scale 0, and the row shows "8".
                    // "1.0" strips to 1E+1 with scale -1, and intValue gives "10". A value that is
                    // not a decimal number makes the BigDecimal constructor throw
                    // NumberFormatException.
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
                    helper.setVisible(R.id.iv_tp, true);
                }
                // The else branch clears tv_mj, so a reused row does not keep the threshold text
                // of an earlier coupon.
                if(coupon.getThreshold() > 0){
                    helper.setText(R.id.tv_mj, "满" + coupon.getThreshold() + "元可用");
                }else{
                    helper.setText(R.id.tv_mj, "");
                }
                // The listener is set again on every bind and replaces the old one. It opens
                // BuyComboActivity with no extras, whatever coupon the row holds.
                helper.setOnClickListener(R.id.tv_user, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getContext(), BuyComboActivity.class));
                    }
                });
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
        return R.layout.fragment_coupon_curr;
    }

    /**
     * Left empty because loading happens once in initViews.
     */
    @Override
    protected void initPageData() {
    }
}
