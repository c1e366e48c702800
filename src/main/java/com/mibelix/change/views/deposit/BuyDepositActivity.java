/*
 * Lets the user pick one deposit scheme from a two-column grid, choose one of two payment channels
 * and pay for it. The scheme list arrives through view-model LiveData, and the first entry is
 * preselected; tapping another entry moves the single selection and updates the shown amount.
 * Paying first asks the view model for an order. The order observer then either runs the Alipay
 * SDK's PayTask on a worker thread or hands the signed fields to WXPayManager, depending on the
 * pay type recorded when the order was requested. Both channels end in an order query, and the
 * screen closes once that query delivers a value.
 */
package com.mibelix.change.views.deposit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.base.common.base.mvvm.BaseNormalListVActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.mibelix.change.R;
import com.mibelix.change.beans.BuyDeposit;
import com.mibelix.change.beans.BuyOrder;
import com.mibelix.change.custom.SingleDataBindingNoPUseAdapter;
import com.mibelix.change.databinding.ActivityBuyDepositBindingImpl;
import com.mibelix.change.views.pay.alipay.AliPayResult;
import com.mibelix.change.views.pay.alipay.PayResult;
import com.mibelix.change.views.pay.wxpay.WXPayManager;
import com.mibelix.change.views.web.WebActivity;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyDepositActivity extends BaseNormalListVActivity<BuyDepositViewModel, ActivityBuyDepositBindingImpl> {

    /**
     * Holds the schemes shown in the grid. Each non-empty response replaces this reference with
     * the delivered list, and item-click positions index straight into it.
     */
    private List<BuyDeposit> mDataList = new ArrayList<>();
    private SingleDataBindingNoPUseAdapter adapter;
    private Observer<List<BuyDeposit>> listBuyDepositObserver; //押金方案列表
    private Observer<BuyOrder> orderObserver;

    /**
     * Scheme that the pay button orders. It stays null until a non-empty list arrives or a row is
     * tapped, which is why tv_pay checks it.
     */
    BuyDeposit selecetBuyDeposit;

    /**
     * Last order returned by the server. Both payment-result paths read its order number for the
     * confirming query.
     */
    BuyOrder order;

    /**
     * The what code used to route the PayTask result from the pay thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;


    /**
     * Sent to the server as payType and compared by the order observer; PAY_TYPE_WX (1) is the
     * default selection.
     */
    private final int PAY_TYPE_ZFB = 2;
    private final int PAY_TYPE_WX = 1;

    /**
     * Channel currently highlighted on screen. The user can change it after an order is requested,
     * so the order observer does not read it.
     */
    private int payType = PAY_TYPE_WX;
    /**
     * The pay type the last order was requested with; the order observer pays through it.
     */
    private int orderPayType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.setView(this);
    }

    @Override
    protected BuyDepositViewModel onCreateViewModel() {
        return new ViewModelProvider(this).get(BuyDepositViewModel.class);
    }

    @Override
    protected boolean isBindEventBusHere() {
        // onPayResultEvent is an EventBus subscriber and receives nothing unless this activity is
        // registered on the bus.
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Draws the pay markers once for the default selection before any tap.
        setPayView();
        mBinding.recyDeposit.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        initObserver();
        initOrderObserver();
        // Called last, after both observers are built, so any load it starts finds them in place.
        onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_deposit;
    }

    /**
     * The two pay panels only change payType and redraw the markers; nothing is charged until
     * tv_pay.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.deposit_agree:  //押金说明
                startActivity(WebActivity.getIntents(BuyDepositActivity.this, "https://agreement.example/app/agreement/deposit.html"));
                break;
            case R.id.bat_agree: //电池租用协议
                startActivity(WebActivity.getIntents(BuyDepositActivity.this, "https://agreement.example/app/agreement/battery.html"));
                break;
            case R.id.zfbpay_panel: //支付宝
                payType = PAY_TYPE_ZFB;
                setPayView();
                break;
            case R.id.wxpay_panel: //微信支付
                payType = PAY_TYPE_WX;
                setPayView();
                break;
            case R.id.tv_pay: //支付
                // Paying needs the agreement checkbox first and then a selected scheme. If either
                // is missing, a toast is shown and no request is sent.
                if (mBinding.checkBox.isChecked()) {
                    if (selecetBuyDeposit == null) { // 方案列表未到或为空（同 JionDepositActivity）
                        showToast("请选择电池押金！");
                        return;
                    }
                    // Sends the channel selected right now; preDepositOrder records it as
                    // orderPayType before the request goes out.
                    preDepositOrder(payType,selecetBuyDeposit.getSchemeId());
                } else {
                    showToast("请同意押金说明和电池租用协议！");
                }
                break;
        }
    }

    /**
     * 押金方案列表
     */
    private void schemeList() {
        // Each call gets a fresh LiveData and starts a new request, so every refresh adds another
        // observation instead of reusing one.
        getViewModel().schemeList().observe(this, listBuyDepositObserver);
    }


    @Override
    protected String title() {
        return getString(R.string.buy_rent);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        adapter = new SingleDataBindingNoPUseAdapter<BuyDeposit>(R.layout.item_buy_deposit_layout) {
            // convert adds no per-row work, so rows show only what the adapter base and item
            // layout provide.
            @Override
            public void convert(BaseViewHolder holder, BuyDeposit data, ViewDataBinding viewDataBinding) {

            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps exactly one selected scheme: the tapped row gets flag 1 and becomes
                // selecetBuyDeposit, and every other row gets 0. For example, with three schemes,
                // tapping position 2 gives flags 0,0,1, and the whole list is redrawn so the old
                // highlight clears.
                for (int i = 0; i < mDataList.size(); i++) {
                    if (i == position) {
                        mDataList.get(i).setSelecet(1);
                        selecetBuyDeposit = mDataList.get(i);
                    } else {
                        mDataList.get(i).setSelecet(0);
                    }

                }
                mBinding.tvAmount.setText("¥ " + mDataList.get(position).getAmount());
                adapter.notifyDataSetChanged();
            }
        });
        return adapter;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.recyDeposit;
    }

    @Override
    protected void initPageData() {
        schemeList();
    }

    private void initObserver() {
        // A null list is ignored and the screen stays as it was. An empty list swaps the grid for
        // the no-data view without touching mDataList or the current selection.
        listBuyDepositObserver = listBuyDeposit -> {
            if (listBuyDeposit != null) {
                if (listBuyDeposit.size() == 0) {
                    mBinding.noData.setVisibility(View.VISIBLE);
                    mBinding.recyDeposit.setVisibility(View.GONE);
                } else {
                    mDataList.clear();
                    mBinding.noData.setVisibility(View.GONE);
                    mBinding.recyDeposit.setVisibility(View.VISIBLE);
                    mDataList = listBuyDeposit;
                    // Preselects the first scheme so tv_pay works without a tap. For example, a
                    // two-item response leaves flags 1,0, with selecetBuyDeposit pointing at item
                    // 0 and the amount label showing item 0's amount.
                    for (int i = 0; i < mDataList.size(); i++) {
                        if (i == 0) {
                            mDataList.get(i).setSelecet(1);
                            selecetBuyDeposit = mDataList.get(i);
                        } else {
                            mDataList.get(i).setSelecet(0);
                        }
                    }
                    mBinding.tvAmount.setText("¥ " + mDataList.get(0).getAmount());
                    // Paging restarts from index 0 before the list is pushed to the adapter.
                    setDefaultStartPageIndex(0);
                    updateListItems(mDataList);
                }
            }
        };

    }

    /**
     * 改变支付方式
     */
    private void setPayView() {
        // Both markers take their check or uncheck background from payType alone.
        mBinding.wxFlag.setBackgroundResource(payType == PAY_TYPE_WX ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
        mBinding.zfbFlag.setBackgroundResource(payType == PAY_TYPE_WX ? R.mipmap.wx_button_uncheck : R.mipmap.wx_button_check);
    }

    private void preDepositOrder(int payType, int schemeId) {
        // Written before the request, so the observer compares against the channel this order was
        // made for, even if the user switches panels while the request is in flight.
        orderPayType = payType;
        getViewModel().preDepositOrder(payType, schemeId).observe(this, orderObserver);
    }

    /**
     * A Handler built without a Looper binds to the thread constructing the activity, which is the
     * main thread. The PayTask result therefore comes back on the main thread, where toasts and
     * finish can run.
     */
    Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 支付宝回调返回的数据，这个是支付宝同步的回调数据，（成功或者失败），
                     * 支付成功后会有一个异步通知，这里可以判断一下返回码来提示用户支付成功，
                     * 最终支付成功是以异步为准。
                     */

                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success is not final here. The result JSON is parsed only to log
                        // out_trade_no, and the screen closes only after orderQuery confirms. A
                        // null result string does nothing further.
                        if (payResult.getResult() != null) {
                            AliPayResult result = new Gson().fromJson(payResult.getResult(), AliPayResult.class);
                            Logger.d("out_trade_no === " + result.getAlipay_trade_app_pay_response().getOut_trade_no());
                            orderQuery(order.getOrderNumber());
                        }
                    } else {
                        // The failure toast prefers the SDK's memo text and falls back to the
                        // generic pay_fail string.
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
    };
    private void initOrderObserver() {
        orderObserver = new Observer<BuyOrder>() {
            @Override
            public void onChanged(BuyOrder buyOrder) {
                // A null order is ignored. In either channel, an order with no payment payload
                // (null orderBody or null signInfo) is treated as already paid: success is shown
                // and the screen closes.
                if (buyOrder != null) {
                    order = buyOrder;
                    if (orderPayType == PAY_TYPE_ZFB) {
                        if (order.getOrderBody() == null) {
                            showToast(getString(R.string.pay_success));
                            finish();
                        } else {
                            // payV2 blocks until the payment flow ends, so it runs on a new thread
                            // and posts its result map to mHandler as an SDK_PAY_FLAG message.
                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(BuyDepositActivity.this);
                                    // The second argument asks the SDK to show its own loading UI.
                                    Map<String, String> result = alipay.payV2(buyOrder.getOrderBody(), true);

                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };

                            // 必须异步调用
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }
                    } else if (orderPayType == PAY_TYPE_WX) {
                        if (order.getSignInfo() == null) {
                            showToast(getString(R.string.pay_success));
                            finish();
                        } else {
                            // Copies the server-signed fields into requestPay. The package value
                            // is the fixed "Sign=WXPay", and the timestamp becomes a String by
                            // concatenation. No result comes back here; this screen reacts to the
                            // outcome in onPayResultEvent.
                            BuyOrder.SignInfoBean signInfoBean = order.getSignInfo();
                            Logger.e(signInfoBean.getPaySign());
                            String prepayId = signInfoBean.getPrepayId();
                            String packageValue = "Sign=WXPay";
                            String nonceStr = signInfoBean.getNonceStr();
                            String timestamp = signInfoBean.getTimeStamp() + "";
                            String sign = signInfoBean.getPaySign();
                            WXPayManager.getInstance(BuyDepositActivity.this).requestPay(prepayId, packageValue, nonceStr, timestamp, sign);
                        }

                    }
                }
            }
        };

    }


    /**
     * 支付结果回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(BaseResp resultEvent) {
        // Runs on the main thread. ERR_OK leads to the same orderQuery confirmation as the PayTask
        // path; any other code only shows pay_fail and keeps the screen open.
        if (resultEvent.errCode == BaseResp.ErrCode.ERR_OK) {
            orderQuery(order.getOrderNumber()); //微信支付成功，再次确认订单支付结果，支付成功后关闭界面。
        } else {
            showToast(getString(R.string.pay_fail));
        }
    }

    /**
     * 支付结果查询
     */
    private void orderQuery(String orderNumber) {
        // Any value delivered here counts as paid, and the data itself is never inspected. If the
        // query fails, this LiveData gets no value, the screen stays open, and the error goes
        // through the view model's load state.
        getViewModel().orderQuery(orderNumber).observe(this, o -> {
            showToast(getString(R.string.pay_success));
            finish();
        });
    }

}
