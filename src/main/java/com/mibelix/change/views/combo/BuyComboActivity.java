/*
 * Lets the user pick a package plan, optionally apply coupons or vouchers, choose a way to pay,
 * place the order and finish payment through Alipay, WeChat Pay or the wallet balance alone.
 * Choosing a plan, whether automatically on load or by tapping one, resets the price fields and
 * re-picks the pay method through setAmountAndReduced, then reloads that plan's coupons. The pay
 * button calls buyPackage, and the shared orderObserver acts on the returned order according to
 * orderPayType. An Alipay result comes back through mHandler and a WeChat result arrives as an
 * EventBus BaseResp; a successful result from either calls orderQuery, which then calls
 * refreshUser to close the screen. The fields finalamount, finalreduced, finalcoupon and
 * finalvoucher carry the current price state between these steps.
 */
package com.mibelix.change.views.combo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.base.common.Preferences;
import com.base.common.base.mvvm.BaseNormalListVActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.mibelix.change.R;
import com.mibelix.change.beans.AvailableCombo;
import com.mibelix.change.beans.BuyOrder;
import com.mibelix.change.beans.Coupon;
import com.mibelix.change.custom.SingleDataBindingNoPUseAdapter;
import com.mibelix.change.databinding.ActivityBuyComboBinding;
import com.mibelix.change.util.CommonUtil;
import com.mibelix.change.views.pay.alipay.AliPayResult;
import com.mibelix.change.views.pay.alipay.PayResult;
import com.mibelix.change.views.pay.wxpay.WXPayManager;
import com.mibelix.change.views.web.WebActivity;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyComboActivity extends BaseNormalListVActivity<BuyComboViewModel, ActivityBuyComboBinding> {
    /**
     * Plans shown in the grid, replaced by the loaded list; the selecet flag of exactly one item
     * is set to 1 and marks the chosen plan.
     */
    private List<AvailableCombo> mDataList = new ArrayList<>();
    private SingleDataBindingNoPUseAdapter adapter;

    /**
     * Message code used by the Alipay payment thread to hand its result to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Index of the chosen plan in mDataList. It starts at 0 to match the first item, which is
     * selected automatically on load, so tapping that item again does nothing.
     */
    int selecetPoint = 0;
    /**
     * Chosen plan, null until a non-empty list has loaded; the pay button refuses to continue
     * while it is null.
     */
    AvailableCombo selecetAvailableCombo;
    /**
     * Coupons usable for the chosen plan. It is emptied on every plan change and passed to
     * SelecetCouponActivity.
     */
    List<Coupon> currGoodCouponList = new ArrayList<>();
    /**
     * Price to pay and discount shown on screen. Both are reset to the plan price and 0 on each
     * plan change and are replaced by the values returned from the coupon screen.
     */
    float finalamount;
    float finalreduced;
    /**
     * Coupon and voucher ids sent as they are with the order. They are reset to empty on each plan
     * change and set from the coupon screen's result.
     */
    String finalcoupon = "";
    String finalvoucher = "";
    /**
     * Payment type codes sent to the server, matching the buyPackage parameter doc: 1 WeChat, 2
     * Alipay, 8 wallet only.
     */
    private final int PAY_TYPE_YUE_OLY = 8;
    private final int PAY_TYPE_ZFB = 2;
    private final int PAY_TYPE_WX = 1;
    /**
     * Current pay method. setAmountAndReduced switches it to wallet-only whenever the balance
     * covers the price.
     */
    private int payType = PAY_TYPE_WX;
    /**
     * Last gateway the user picked, either WeChat or Alipay; it is restored when the balance no
     * longer covers the price.
     */
    private int lastSelecetPayType = PAY_TYPE_WX;
    /**
     * The method the last order was requested with; the order observer pays through it.
     */
    private int orderPayType;
    /**
     * One observer shared by every order request, so it must be created before the first
     * buyPackage call.
     */
    private Observer<BuyOrder> orderObserver;
    /**
     * Most recent order received; its order number is confirmed through orderQuery after a gateway
     * payment succeeds.
     */
    BuyOrder order;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_combo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding.setView(this);
        // Draws the default WeChat choice before any price is known.
        setPayView();
        // The balance row is shown and ticked by default only when the wallet balance is above
        // zero.
        if (Preferences.getInstance().getWallet() > 0) {
            mBinding.yuePanel.setVisibility(View.VISIBLE);
            String yue = CommonUtil.get2Decimal(Preferences.getInstance().getWallet());
            mBinding.tvYue.setText("*剩余:" + yue + "元");
            mBinding.yueFlag.setChecked(true);
        } else {
            mBinding.yueFlag.setChecked(false);
            mBinding.yuePanel.setVisibility(View.GONE);

        }
        // Must run before the pay button can trigger buyPackage, which passes orderObserver to
        // observe().
        initOrderObserver();
        // Two-column staggered grid; with nested scrolling off, the list does not run its own
        // nested scroll inside its parent.
        mBinding.recyCombo.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mBinding.recyCombo.setNestedScrollingEnabled(false);
        onRefresh();
    }

    @Override
    protected BuyComboViewModel onCreateViewModel() {
        return new ViewModelProvider(this).get(BuyComboViewModel.class);
    }


    /**
     * Returning true lets onPayResultEvent receive the WeChat payment response.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }


    @Override
    protected String title() {
        return getString(R.string.buy_combo);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        adapter = new SingleDataBindingNoPUseAdapter<AvailableCombo>(R.layout.item_jion_combo_layout_2) {
            @Override
            public void convert(BaseViewHolder helper, AvailableCombo item, ViewDataBinding binding) {
            }

        };
        // Tapping a different plan moves the selection flag, resets the price, discount, coupon
        // and voucher to that plan's base state, updates the description and remark, and reloads
        // its coupons. Tapping the plan that is already selected is ignored.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position != selecetPoint) {
                    for (int i = 0; i < mDataList.size(); i++) {
                        if (i == position) {
                            mDataList.get(i).setSelecet(1);
                            selecetPoint = i;
                            selecetAvailableCombo = mDataList.get(i);//选中的
                            finalamount = selecetAvailableCombo.getPrice();
                            finalreduced = 0;
                            setAmountAndReduced();
                            finalcoupon = "";
                            finalvoucher = "";
                            // A plan of type 1 is described by duration alone; any other type
                            // shows its times count together with its duration.
                            mBinding.tvComboDes.setText(selecetAvailableCombo.getType() == 1 ? getString(R.string.combo_duration, selecetAvailableCombo.getDuration()) : getString(R.string.combo_times, selecetAvailableCombo.getTimes(), selecetAvailableCombo.getDuration()));
                            // The remark row is hidden when the remark is null or empty.
                            if (TextUtils.isEmpty(selecetAvailableCombo.getRemark())) {
                                mBinding.llRemark.setVisibility(View.GONE);
                            } else {
                                mBinding.llRemark.setVisibility(View.VISIBLE);
                                mBinding.tvComboRemark.setText(selecetAvailableCombo.getRemark());
                            }
                        } else {
                            mDataList.get(i).setSelecet(0);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    //在他选取后在选取优惠券
                    goodsEenabledList(selecetAvailableCombo.getPackageSchemeId() + "");
                }
            }
        });
        return adapter;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.recyCombo;
    }

    @Override
    protected void initPageData() {
        getViewModel().availablePackage().observe(this, new Observer<List<AvailableCombo>>() {
            @Override
            public void onChanged(@Nullable List<AvailableCombo> list) {
                // A null or empty reply shows the no-data view and hides the grid, leaving no plan
                // selected.
                if (list != null && list.size() != 0) {
                    mDataList = list;
                    for (int i = 0; i < mDataList.size(); i++) {
                        // The first plan is selected the same way a tap selects one, so price, pay
                        // method and description are filled without user input.
                        if (i == 0) {
                            mDataList.get(i).setSelecet(1);
                            selecetPoint = i;
                            selecetAvailableCombo = mDataList.get(i);
                            finalamount = selecetAvailableCombo.getPrice();
                            finalreduced = 0;
                            setAmountAndReduced();
                            mBinding.tvComboDes.setText(selecetAvailableCombo.getType() == 1 ? getString(R.string.combo_duration, selecetAvailableCombo.getDuration()) : getString(R.string.combo_times, selecetAvailableCombo.getTimes(), selecetAvailableCombo.getDuration()));
                            if (TextUtils.isEmpty(selecetAvailableCombo.getRemark())) {
                                mBinding.llRemark.setVisibility(View.GONE);
                            } else {
                                mBinding.llRemark.setVisibility(View.VISIBLE);
                                mBinding.tvComboRemark.setText(selecetAvailableCombo.getRemark());
                            }
                        } else {
                            mDataList.get(i).setSelecet(0);
                        }
                    }
                    updateListItems(mDataList);
                    // Coupons are fetched for the automatically selected first plan.
                    goodsEenabledList(selecetAvailableCombo.getPackageSchemeId() + "");
                } else {
                    mBinding.noData.setVisibility(View.VISIBLE);
                    mBinding.recyCombo.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Click handler bound through the layout's data binding, since initViews passes this activity
     * to the binding.
     */
    public void onClickView(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.combo_agree:
                //套餐协议
                startActivity(WebActivity.getIntents(this, "https://combo-service.example/app/agreement/pkg.html"));
                break;
            case R.id.ll_selecet_coupon://选择优惠券

                // The coupon screen opens only when coupons are available; request code 1 is the
                // one onActivityResult checks.
                if (currGoodCouponList.size() > 0) {
                    intent = new Intent(this, SelecetCouponActivity.class);
                    intent.putExtra("schemeId", selecetAvailableCombo.getPackageSchemeId());
                    // The coupon screen receives the plan's base price, not finalamount, so its
                    // result is always worked out from the undiscounted price.
                    intent.putExtra("amount", selecetAvailableCombo.getPrice());
                    intent.putExtra("couponList", (Serializable) currGoodCouponList);
                    startActivityForResult(intent, 1);
                } else {
                    showToast("无可用优惠券！");
                }
                break;
            case R.id.tv_pay: //支付
                // Checks run in this order: agreement box ticked, plan chosen, and in wallet-only
                // mode the balance box ticked.
                if (mBinding.checkBox.isChecked()) {

                } else {
                    showToast("请同意套餐说明！");
                    return;
                }
                if (selecetAvailableCombo == null) {
                    showToast("请选择换电套餐！");
                    return;
                }
                if (payType == PAY_TYPE_YUE_OLY) {
                    if (!mBinding.yueFlag.isChecked()) {
                        showToast("请选择支付方式！");
                        return;
                    }
                }
                // The wallet flag is sent as 1 or 0 separately from payType, so a gateway payment
                // can also draw on the balance.
                boolean useWallet = mBinding.yueFlag.isChecked() ? true : false;
                buyPackage(payType, selecetAvailableCombo.getPackageSchemeId(), finalcoupon, finalvoucher, useWallet ? 1 : 0);
                break;
            case R.id.wxpay_panel://微信支付
                // Tapping WeChat while it is already active and the balance is ticked switches to
                // wallet-only. For example, with payType 1 and the balance ticked, a tap sets
                // payType to 8 and unchecks both gateway icons. Otherwise the tap selects WeChat
                // and remembers it.
                if (mBinding.yueFlag.isChecked() && payType == PAY_TYPE_WX) {
                    payType = PAY_TYPE_YUE_OLY;
                } else {
                    payType = PAY_TYPE_WX;
                    lastSelecetPayType = PAY_TYPE_WX;
                }
                setPayView();
                break;
            case R.id.zfbpay_panel://支付宝
                // Same toggle as the WeChat panel, applied to Alipay.
                if (mBinding.yueFlag.isChecked() && payType == PAY_TYPE_ZFB) {
                    payType = PAY_TYPE_YUE_OLY;
                } else {
                    payType = PAY_TYPE_ZFB;
                    lastSelecetPayType = PAY_TYPE_ZFB;
                }
                setPayView();
                break;
            case R.id.yue_panel://余额支付
                // The balance box can be toggled only when the balance is above zero and the
                // screen is not in wallet-only mode.
                if (Preferences.getInstance().getWallet() > 0) {
                    if (payType != PAY_TYPE_YUE_OLY)
                        mBinding.yueFlag.setChecked(!mBinding.yueFlag.isChecked());
                } else {
                    showToast("您的余额为0，不可选择！");
                }
                break;
        }
    }

    /**
     * 获取可使用优惠券
     */
    private void goodsEenabledList(String packageId) {
        // Clears the stale count and list at once. Each call observes a fresh LiveData; an older
        // request that answers after the package changed is ignored.
        currGoodCouponList.clear();
        // The count label stays blank until the coupon reply arrives.
        mBinding.tvCouponNun.setText("");
        getViewModel().goodsEenabledList(packageId).observe(this, new Observer<List<Coupon>>() {
            @Override
            public void onChanged(@Nullable List<Coupon> couponList) {
                if (!packageId.equals(selecetAvailableCombo.getPackageSchemeId() + "")) {
                    return;
                }
                // A null or empty reply becomes a new empty list, so the size checks below never
                // meet null.
                if (couponList != null && couponList.size() > 0) {
                    currGoodCouponList = couponList;
                } else {
                    currGoodCouponList = new ArrayList<>();

                }
                // The coupon row is shown only when at least one coupon applies.
                if (currGoodCouponList.size() > 0) {
                    mBinding.tvCouponNun.setText("有" + currGoodCouponList.size() + "张优惠可用");
                    mBinding.llSelecetCoupon.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvCouponNun.setText("无优惠可用");
                    mBinding.llSelecetCoupon.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the coupon screen that carries data replaces the coupon, voucher, amount
        // and discount; missing float extras become 0.
        if (requestCode == 1 && data != null) {
            //这里有包括余额、抵用券
            finalcoupon = data.getStringExtra("finalcoupon");
            finalvoucher = data.getStringExtra("finalvoucher");
            finalamount = data.getFloatExtra("finalamount", 0f);
            finalreduced = data.getFloatExtra("finalreduced", 0f);
            setAmountAndReduced();
            Logger.i("#### onActivityResult" + finalcoupon + "  " + finalvoucher + "  " + finalamount + "  " + finalreduced);
        }
    }

    /**
     * Redraws the price and re-picks the pay method. For example, with a balance of 30 and a price
     * of 25 it chooses wallet-only; if a coupon screen result later sets the amount to 0 while the
     * balance is 0, then 0 >= 0 also selects wallet-only.
     */
    private void setAmountAndReduced() {
        mBinding.tvAmount.setText("¥ " + CommonUtil.get2Decimal(finalamount));
        mBinding.tvReduced.setText("已优惠" + CommonUtil.get2Decimal(finalreduced) + "元");
        // 余额足够支付时只用余额，否则恢复上次选择的支付方式
        if (Preferences.getInstance().getWallet() >= finalamount) {
            payType = PAY_TYPE_YUE_OLY;
        } else {
            payType = lastSelecetPayType;
        }
        // Brings the icons in line with the payType just chosen.
        setPayView();
    }

    private void setPayView() {
        // Wallet-only ticks the balance box and unchecks both gateways. Otherwise exactly one
        // gateway icon is checked, with any type other than WeChat shown as Alipay, and the
        // balance box is left as it was.
        if (payType == PAY_TYPE_YUE_OLY) {
            mBinding.yueFlag.setChecked(true);
            mBinding.wxFlag.setBackgroundResource(R.mipmap.wx_button_uncheck);
            mBinding.zfbFlag.setBackgroundResource(R.mipmap.wx_button_uncheck);
        } else {
            mBinding.wxFlag.setBackgroundResource(payType == PAY_TYPE_WX ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
            mBinding.zfbFlag.setBackgroundResource(payType == PAY_TYPE_WX ? R.mipmap.wx_button_uncheck : R.mipmap.wx_button_check);
        }

    }

    /**
     * @param payType         支付类型：1微信，2支付宝，8仅余额
     * @param packageSchemeId 售卖方案id
     * @param useWallet       是否用余额
     */
    private void buyPackage(int payType, int packageSchemeId, String rewardId, String voucherId, int useWallet) {
        // Each call creates a new LiveData but reuses the shared observer. That observer pays
        // through this argument, kept in orderPayType, even if the user switches method meanwhile.
        orderPayType = payType;
        getViewModel().buyPackageHunhe(payType, packageSchemeId, rewardId, voucherId, useWallet).observe(this, orderObserver);
    }

    private void initOrderObserver() {
        orderObserver = new Observer<BuyOrder>() {
            @Override
            public void onChanged(@Nullable BuyOrder orderData) {
                // Null orders are ignored. Each branch acts on the method the request was sent
                // with, not on the current selection.
                if (orderData != null) {
                    order = orderData;
                    if (orderPayType == PAY_TYPE_ZFB) {
                        // An Alipay order without an order body needs no gateway step, so the
                        // screen shows success and closes.
                        if (orderData.getOrderBody() == null) {
                            showToast(getString(R.string.pay_success));
                            refreshUser();
                            return;
                        }
                        // payV2 blocks until the user finishes, so it runs on a new thread and
                        // hands its result map to mHandler on the main thread.
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(BuyComboActivity.this);
                                Map<String, String> result = alipay.payV2(orderData.getOrderBody(), true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else if (orderPayType == PAY_TYPE_WX) {
                        // A WeChat order without sign info is likewise finished at once with a
                        // success message.
                        if (orderData.getSignInfo() == null) {
                            showToast(getString(R.string.pay_success));
                            refreshUser();
                            return;
                        }
                        BuyOrder.SignInfoBean signInfoBean = orderData.getSignInfo();
                        Logger.e(signInfoBean.getPaySign());
                        String prepayId = signInfoBean.getPrepayId();
                        // Fixed package value that the WeChat app-pay request takes; the other
                        // fields come from the server's sign info.
                        String packageName = "Sign=WXPay";
                        String nonceStr = signInfoBean.getNonceStr();
                        String timeStamp = "" + signInfoBean.getTimeStamp();
                        String sign = signInfoBean.getPaySign();
                        WXPayManager.getInstance(BuyComboActivity.this).requestPay(prepayId, packageName, nonceStr, timeStamp, sign);
                    } else if (orderPayType == PAY_TYPE_YUE_OLY) {
                        showToast(getString(R.string.pay_success));
                        refreshUser();
                    }
                }
            }
        };
    }

    /**
     * Receives the Alipay result from the payment thread; created with no looper argument, it runs
     * on the thread that builds the activity.
     */
    Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success the result JSON is parsed only to log the trade number;
                        // confirmation uses the stored order's own number.
                        if (payResult.getResult() != null) {
                            AliPayResult aliPayResult = new Gson().fromJson(payResult.getResult(), AliPayResult.class);
                            String out_trade_no = aliPayResult.getAlipay_trade_app_pay_response().getOut_trade_no();
                            Logger.d("out_trade_no === " + out_trade_no);
                            orderQuery(order.getOrderNumber());
                        }
                    } else {
                        // The memo from the result is preferred over the generic failure text.
                        if (payResult.getMemo() != null) {
                            showToast(payResult.getMemo());
                        } else {
                            showToast(getString(R.string.pay_fail));
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    /**
     * 微信支付接口返回消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(BaseResp resp) {
        // An errCode of 0 is the WeChat SDK's success code; any other code shows failure and keeps
        // the screen open.
        if (resp.errCode == 0) {
            orderQuery(order.getOrderNumber());
        } else {
            showToast(getString(R.string.pay_fail));
        }
    }

    /**
     * 支付宝、微信支付 成功，向后台请求支付成功接口（ 通知后台 ）
     */
    private void orderQuery(String orderNumber) {
        // Any value the request emits counts as confirmed: the screen shows success and closes.
        // Failures only reach the view model's load state.
        getViewModel().orderQuery(orderNumber).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object result) {
                showToast(getString(R.string.pay_success));
                refreshUser();
            }
        });
    }

    /**
     * 刷新用户信息并关闭页面
     */
    private void refreshUser() {
        CommonUtil.refreshUser();
        finish();
    }
}
