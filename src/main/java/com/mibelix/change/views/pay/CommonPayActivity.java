/*
 * Pays an overdue fine, whose amount arrives as the "amount" extra, by WeChat or Alipay. The user
 * picks a method in onClickView; the pay button asks CommonPayViewModel for an order, and
 * orderObserver either finishes at once when no payment data came back or starts the chosen SDK
 * payment. Alipay results come back through mHandler and WeChat results through the EventBus
 * method onPayResultEvent. A success from either path runs orderQuery, which confirms the order
 * with the server, clears the stored overdue money and closes the page; order and orderPayType
 * carry state between these steps.
 */
package com.mibelix.change.views.pay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alipay.sdk.app.PayTask;
import com.base.common.Preferences;
import com.base.common.base.mvvm.BaseNormalVActivity;
import com.google.gson.Gson;
import com.mibelix.change.R;
import com.mibelix.change.beans.BuyOrder;
import com.mibelix.change.databinding.ActivityCommonPayBindingImpl;
import com.mibelix.change.views.pay.alipay.AliPayResult;
import com.mibelix.change.views.pay.alipay.PayResult;
import com.mibelix.change.views.pay.wxpay.WXPayManager;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 *  PAY
 */
public class CommonPayActivity extends BaseNormalVActivity<CommonPayViewModel, ActivityCommonPayBindingImpl> {

    /**
     * Fine amount from the Intent, 0.0 when absent; it is both displayed and sent when creating
     * the order.
     */
    float amount;

    /**
     * Last order received; either payment path confirms with its order number.
     */
    BuyOrder order;
    private Observer<BuyOrder> orderObserver;

    private final int PAY_TYPE_ZFB = 2; //支付宝
    private final int PAY_TYPE_WX = 1; //微信
    private int payType = PAY_TYPE_WX;
    /**
     * The pay type the last order was requested with; the order observer pays through it.
     */
    private int orderPayType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        amount = getIntent().getFloatExtra("amount", 0.0f);
        super.onCreate(savedInstanceState);
        // setView hands this activity to the binding, which is how the layout reaches onClickView.
        mBinding.setView(this);
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.main).statusBarDarkFont(true, 0.2f).statusBarDarkFont(true).init();
    }

    @Override
    protected CommonPayViewModel onCreateViewModel() {
        return new ViewModelProvider(this).get(CommonPayViewModel.class);
    }

    /**
     * 初始化 view visible
     *
     * @param savedInstanceState ---
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The float is concatenated as is, so amount 50 shows "¥ 50.0" and "罚款50.0元", while 12.5
        // shows "¥ 12.5".
        mBinding.tvPayNum.setText("¥ " + amount);
        mBinding.tvOverdueTint.setText("罚款" + amount + "元");
        mBinding.tvAmount.setText("¥ " + amount);
        setPayView();
        // The observer must exist before payOverdue passes it to observe, so it is built here
        // rather than on the first tap.
        initOrderObserver();
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.wxpay_panel:
                payType = PAY_TYPE_WX;
                setPayView();
                break;
            case R.id.zfbpay_panel:
                payType = PAY_TYPE_ZFB;
                setPayView();
                break;
            case R.id.tv_pay:
                // WeChat support is checked only when WeChat is chosen; without it a toast is
                // shown and no order is created.
                if (payType == PAY_TYPE_WX && !WXPayManager.getInstance(this).isSupport()) {
                    showToast(getString(R.string.not_install_wx));
                    return;
                }
                payOverdue(payType, amount);
                break;
            default:
                break;
        }
    }

    private void setPayView() {
        // One flag gets the checked image and the other the unchecked one, decided only by whether
        // payType is WeChat.
        mBinding.wxFlag.setBackgroundResource((payType == PAY_TYPE_WX) ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
        mBinding.zfbFlag.setBackgroundResource((payType == PAY_TYPE_WX) ? R.mipmap.wx_button_uncheck : R.mipmap.wx_button_check);
    }

    private void payOverdue(int payType, float amount) {
        // Snapshot of the method, so changing the selection after tapping pay cannot change how
        // the arriving order is paid.
        orderPayType = payType;
        // Each call observes a fresh LiveData, so every tap sends its own order request and the
        // observer runs once per delivered order.
        getViewModel().payOverdueOrder(payType, amount).observe(this, orderObserver);
    }

    private void initOrderObserver() {
        orderObserver = (BuyOrder order) -> {
            if (order == null) {
                return;
            }

            this.order = order;
            if (orderPayType == PAY_TYPE_ZFB) {
                // No order body means no Alipay step is needed, so the page reports success and
                // closes without orderQuery.
                if (order.getOrderBody() == null) {
                    showToast(getString(R.string.pay_success));
                    finish();
                } else {
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(CommonPayActivity.this);
                            //返回的数据从服务下拿
                            Map<String, String> result = alipay.payV2(order.getOrderBody(), true);

                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };

                    // payV2 blocks until the Alipay flow ends, so it runs on its own thread and
                    // the result map is posted to mHandler.
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            } else if (orderPayType == PAY_TYPE_WX) {
                // The WeChat route likewise reports success and closes when no sign info came
                // back.
                if (order.getSignInfo() == null) {
                    showToast(getString(R.string.pay_success));
                    finish();
                } else {
                    BuyOrder.SignInfoBean signInfoBean = order.getSignInfo();
                    Logger.e(signInfoBean.getPaySign());
                    String prepayId = signInfoBean.getPrepayId();
                    String nonceStr = signInfoBean.getNonceStr();
                    String timeStamp = "" + signInfoBean.getTimeStamp();
                    String sign = signInfoBean.getPaySign();
                    String packageValue = "Sign=WXPay";
                    // The server's sign info supplies the prepay id, nonce, timestamp (as a
                    // string) and pay sign; the outcome later arrives as a BaseResp in
                    // onPayResultEvent.
                    WXPayManager.getInstance(this).requestPay(prepayId, packageValue, nonceStr, timeStamp, sign);
                }
            }
        };
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(BaseResp resp) {
        // errCode 0 is taken as paid and confirmed through orderQuery with the stored order; any
        // other code shows the failure toast.
        if (resp.errCode == 0) {
            orderQuery(order.getOrderNumber());
        } else {
            showToast(getString(R.string.pay_fail));
        }
    }

    private void orderQuery(String orderNum) {
        // The callback runs only when the query succeeds and does not read its value; a failed
        // query posts an error state and leaves the page open.
        getViewModel().orderQuery(orderNum).observe(this, queryResult -> {
            showToast(getString(R.string.pay_success));
            Preferences.getInstance().setOverdueMoney(0f);
            finish();
        });
    }

    /**
     * zfbpay----------------------------------------------------------------------------------------
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // A success status with no result string does nothing further.
                    if (payResult.getResult() != null) {
                        // The result JSON is parsed only to log out_trade_no; confirmation uses
                        // the stored order's number.
                        AliPayResult aliPayResult = new Gson().fromJson(payResult.getResult(), AliPayResult.class);
                        String orderId = aliPayResult.getAlipay_trade_app_pay_response().getOut_trade_no();
                        Logger.d("out_trade_no === " + orderId);
                        CommonPayActivity.this.orderQuery(order.getOrderNumber());
                    }

                } else {
                    // 判断resultStatus 为非9000则代表可能支付失败

                    if (payResult.getMemo() != null) {
                        showToast(payResult.getMemo());
                    } else {
                        showToast(getString(R.string.pay_fail));
                    }
                }
            }
        }
    };

    @Override
    protected boolean isBindEventBusHere() {
        // Asks the base activity to register this page with EventBus, which onPayResultEvent needs
        // to receive WeChat results.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_pay;
    }

    @Override
    protected String title() {
        return "逾期罚款";
    }
}
