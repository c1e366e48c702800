/*
 * Shows the wallet summary: balance, deposit notice, usable coupon count and red packet total.
 * Balance and deposit status are read from Preferences in onResume, so they are refreshed every
 * time the screen comes back. Coupons and red packets are requested once from WalletViewModel in
 * initViews, and their labels update when those LiveData values arrive. onClickView opens the
 * deposit, coupon, red packet, recharge or trade screens by view id.
 */
package com.mibelix.change.views.wallet;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.base.common.Preferences;
import com.base.common.base.mvvm.BaseNormalVActivity;
import com.mibelix.change.R;
import com.mibelix.change.beans.Coupon;
import com.mibelix.change.databinding.ActivityWalletBinding;
import com.mibelix.change.views.deposit.DepositActivity;
import com.mibelix.change.views.wallet.coupon.CouponActivity;
import com.mibelix.change.views.wallet.redpacket.RedpacketActivity;

import java.text.DecimalFormat;
import java.util.List;

public class WalletActivity extends BaseNormalVActivity<WalletViewModel, ActivityWalletBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.setView(WalletActivity.this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Requested once per initViews, unlike the balance read in onResume, so returning from
        // another screen does not refetch the coupon count.
        getViewModel().enabledAllList().observe(this,new Observer<List<Coupon>>() {
            @Override
            public void onChanged(List<Coupon> coupon) {
                // A null list and an empty list both show the grey "no coupons" text. Otherwise
                // the label shows the count in green, for example 3 coupons gives 有3张优惠券可用.
                if(coupon  == null || coupon.size() == 0){
                    mBinding.tvNoCoupons.setText("暂无优惠券");
                    mBinding.tvNoCoupons.setTextColor(Color.parseColor("#999999"));
                    mBinding.tvNoCoupons.setVisibility(View.VISIBLE);
                }else{
                    //可用优惠卷
                    mBinding.tvNoCoupons.setText("有"+coupon.size()+"张优惠券可用");
                    mBinding.tvNoCoupons.setTextColor(Color.parseColor("#46A85B"));
                    mBinding.tvNoCoupons.setVisibility(View.VISIBLE);
                }
            }
        });
        getViewModel().redPacketTotal().observe(this,packetTotal -> {
            // Any total at or below zero, including a negative one, counts as no red packet. A
            // total of 5.0 would read 红包余额5.0元, since the double is joined to the string as is.
            if(packetTotal == null || packetTotal.getTotalAmount() <= 0 ){
                mBinding.tvNoRedpacket.setText("暂无红包");
                mBinding.tvNoRedpacket.setTextColor(Color.parseColor("#999999"));
                mBinding.tvNoRedpacket.setVisibility(View.VISIBLE);
            }else{
                mBinding.tvNoRedpacket.setText("红包余额"+packetTotal.getTotalAmount()+"元");
                mBinding.tvNoRedpacket.setTextColor(Color.parseColor("#46A85B"));
                mBinding.tvNoRedpacket.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
       // Formats the stored balance to exactly two decimals, e.g. 12.5 becomes "12.50" and 0
       // becomes "0.00". DecimalFormat rounds half-even, so 3.456 becomes "3.46".
       String wallet = new DecimalFormat("0.00").format(Preferences.getInstance().getWallet());
        mBinding.tvBalance.setText(wallet);

        // A positive deposit flag hides the no-deposit notice; zero or below shows it.
        if(Preferences.getInstance().getHasDeposit() > 0){
            mBinding.tvNoDeposit.setVisibility(View.GONE);
        }else{
            mBinding.tvNoDeposit.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected WalletViewModel onCreateViewModel() {
        return new ViewModelProvider(this).get(WalletViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }
    /**
     * 设置标题
     */
    @Override
    protected String title() {
        return "我的钱包";
    }


    /**
     * Each listed id opens its screen with a plain Intent; a click from any other view does
     * nothing.
     */
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.wallet_deposit:
                startActivity(new Intent(this, DepositActivity.class));
                break;
            case R.id.wallet_coupons:
                //优惠券
                startActivity(new Intent(this, CouponActivity.class));
                break;
            case R.id.wallet_redpacket:
                //红包
                startActivity(new Intent(this, RedpacketActivity.class));
                break;
            case R.id.tv_pay:
                //立即充值
                startActivity(new Intent(this, RechargeBalanceActivity.class));
                break;
            case R.id.tv_trade:
                startActivity(new Intent(this, TradeActivity.class));
                //交易明细
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }


}
