/*
 * Wallet top-up screen. The user picks one of six fixed amounts or types a custom one, chooses a
 * payment method in a bottom sheet, and the view model then creates a recharge order on the
 * server. orderObserver hands that order to the Alipay PayTask on a background thread or to
 * WXPayManager, depending on orderPayType. Alipay's result comes back through mHandler and
 * WeChat's as an EventBus BaseResp. On success, both paths query the order by its number; once the
 * query returns data, refresh() reloads the user profile into Preferences and redraws the balance.
 */
package com.mibelix.change.views.wallet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alipay.sdk.app.PayTask;
import com.base.common.Preferences;
import com.base.common.base.mvvm.BaseNormalVActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.mibelix.change.R;
import com.mibelix.change.beans.BuyOrder;
import com.mibelix.change.databinding.ActivityRechargeBalanceBinding;
import com.mibelix.change.views.pay.alipay.AliPayResult;
import com.mibelix.change.views.pay.alipay.PayResult;
import com.mibelix.change.views.pay.wxpay.WXPayManager;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值
 */

public class RechargeBalanceActivity extends BaseNormalVActivity<RechargeBalanceViewModel, ActivityRechargeBalanceBinding> {
    /**
     * Holds the last order received by orderObserver; both payment callbacks query the server with
     * its order number.
     */
    BuyOrder order;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_balance;
    }

    @Override
    protected String title() {
        return "充值";
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.setView(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The list order must match the indexes used by alterView and by the amount switch. Index
        // 0 is nun_1 (5.0), and so on up to index 6, nun_7, which is the custom amount field.
        listViewNun.add(mBinding.nun1);
        listViewNun.add(mBinding.nun2);
        listViewNun.add(mBinding.nun3);
        listViewNun.add(mBinding.nun4);
        listViewNun.add(mBinding.nun5);
        listViewNun.add(mBinding.nun6);
        listViewNun.add(mBinding.nun7);
        // Starts with the first tile (5.0) selected and the custom field disabled.
        alterView(0);

        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // The cached wallet value is shown with two decimals, so 12.5 becomes "12.50" (the
        // separator follows the default locale).
        String wallet = decimalFormat.format(Preferences.getInstance().getWallet());
        mBinding.tvBalance.setText(wallet);
        initObserver();
    }

    List<View> listViewNun = new ArrayList<>();
    /**
     * Index of the selected tile, written only by alterView; 6 means the custom field.
     */
    int currSlecetNum = 0;


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected RechargeBalanceViewModel onCreateViewModel() {
        return new ViewModelProvider(this).get(RechargeBalanceViewModel.class);
    }

    public void onClickView(View view) {
        // Each tile id maps to its list index, and recharge_recharge converts the current index
        // into an amount.
        switch (view.getId()) {
            case R.id.nun_1:
                alterView(0);
                break;
            case R.id.nun_2:
                alterView(1);
                break;
            case R.id.nun_3:
                alterView(2);
                break;
            case R.id.nun_4:
                alterView(3);
                break;
            case R.id.nun_5:
                alterView(4);
                break;
            case R.id.nun_6:
                alterView(5);
                break;
            case R.id.nun_7:
                alterView(6);
                break;
            case R.id.recharge_recharge:
                // 0 means no amount. It stays 0 for an empty or unreadable custom field, and a
                // custom "0" also opens no dialog.
                float sun = 0.0f;
                switch (currSlecetNum) {
                    case 0:
                        sun = 5.0f;
                        break;
                    case 1:
                        sun = 10.0f;
                        break;
                    case 2:
                        sun = 20.0f;
                        break;
                    case 3:
                        sun = 30.0f;
                        break;
                    case 4:
                        sun = 50.0f;
                        break;
                    case 5:
                        sun = 100.0f;
                        break;
                    case 6:
                        // The typed text is parsed as a float, so "12.5" becomes 12.5f, and that
                        // value is passed to the dialog and then to the server.
                        String customAmount = mBinding.etNum.getText().toString();
                        if (!TextUtils.isEmpty(customAmount)) {
                            try {
                                sun = Float.parseFloat(customAmount);
                            } catch (NumberFormatException e) { // 如单独的小数点
                                showToast("请输入充值金额");
                            }
                        } else {
                            showToast("请输入充值金额");
                        }
                        break;
                }
                if (sun != 0.0f) {
                    showPayDialog(sun);
                }
                break;
        }
    }

    /**
     * Pay type codes sent to the server. payType is a field, so the choice made in one dialog
     * carries over to the next; it starts at WeChat.
     */
    private final int PAY_TYPE_ZFB = 2;
    private final int PAY_TYPE_WX = 1;
    private int payType = PAY_TYPE_WX; //设置默认支付方式
    /**
     * The pay type the last order was requested with; orderObserver pays through it.
     */
    private int orderPayType;

    /**
     * 支付方式的dialog
     */
    private void showPayDialog(final float finalSun) {
        // A new sheet is inflated for each recharge tap. Its amount label uses Float's string
        // form, so 5.0f shows as "5.0" and 12.5f as "12.5".
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.bottomSheetDialog);
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_pay, null);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
            }
        });
        ((TextView) view.findViewById(R.id.tv_nun)).setText(finalSun + "");

        final ImageView wx_flag = view.findViewById(R.id.wx_flag);
        final ImageView zfb_flag = view.findViewById(R.id.zfb_flag);
        // Exactly one flag is drawn checked: WeChat when payType is PAY_TYPE_WX, Alipay otherwise.
        // Both panel listeners repeat this after changing payType.
        wx_flag.setBackgroundResource(payType == PAY_TYPE_WX ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
        zfb_flag.setBackgroundResource(payType == PAY_TYPE_WX ? R.mipmap.wx_button_uncheck : R.mipmap.wx_button_check);

        view.findViewById(R.id.wxpay_panel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = PAY_TYPE_WX;
                wx_flag.setBackgroundResource(payType == PAY_TYPE_WX ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
                zfb_flag.setBackgroundResource(payType == PAY_TYPE_WX ? R.mipmap.wx_button_uncheck : R.mipmap.wx_button_check);
            }
        });

        view.findViewById(R.id.zfbpay_panel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = PAY_TYPE_ZFB;
                wx_flag.setBackgroundResource(payType == PAY_TYPE_WX ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
                zfb_flag.setBackgroundResource(payType == PAY_TYPE_WX ? R.mipmap.wx_button_uncheck : R.mipmap.wx_button_check);
            }
        });

        view.findViewById(R.id.recharge_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // orderObserver pays through the pay type of this request, even if another dialog
                // changes payType before the order arrives. Each tap adds another LiveData, which
                // stays observed for the activity's lifetime.
                orderPayType = payType;
                getViewModel().walletRecharge(payType, finalSun).observe(RechargeBalanceActivity.this, orderObserver);
                bottomSheetDialog.cancel();
            }
        });

        bottomSheetDialog.setContentView(view);
        // Touches outside the sheet do not close it; the close icon or a pay tap cancels it.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.show();

    }


    /**
     * Only index 6 enables the custom field and shows the keyboard. Every other index disables the
     * field and hides the keyboard but keeps any text typed earlier, which is read again if 6 is
     * chosen later.
     */
    private void alterView(int num) {

        if (num == 6) {
            mBinding.etNum.setEnabled(true);
            showSoftInput();
        } else {
            mBinding.etNum.setEnabled(false);
            hideSoftInput();
        }
        for (int i = 0; i < listViewNun.size(); i++) {
            if (i == num) {
                // Assigned inside the loop, so an index outside 0..6 leaves currSlecetNum
                // unchanged while every tile is drawn unselected.
                currSlecetNum = num;
                listViewNun.get(i).setBackgroundResource(R.drawable.bg_recharge_on);
            } else {
                listViewNun.get(i).setBackgroundResource(R.drawable.bg_recharge_no);
            }
        }
    }

    /**
     * Message code that links the Alipay thread's result to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    private Observer<BuyOrder> orderObserver;

    private void initObserver() {
        // Created once in initViews and shared by every walletRecharge LiveData; a null order is
        // ignored and leaves the order field unchanged.
        orderObserver = buyOrder -> {
            if (buyOrder != null) {
                order = buyOrder;
                if (orderPayType == PAY_TYPE_ZFB) {
                    // payV2 blocks while the Alipay flow runs, so it runs on a new thread, and its
                    // result map is sent to mHandler to be handled on the main thread.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(RechargeBalanceActivity.this);
                            Map<String, String> result = alipay.payV2(buyOrder.getOrderBody(), true);

                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else if (orderPayType == PAY_TYPE_WX) {
                    BuyOrder.SignInfoBean signInfoBean = buyOrder.getSignInfo();
                    Logger.e(signInfoBean.getPaySign());
                    // The first use of WXPayManager registers the app id. The numeric timestamp is
                    // turned into text by concatenation, and the package value is passed as a
                    // fixed string.
                    WXPayManager.getInstance(RechargeBalanceActivity.this)
                            .requestPay(
                                    signInfoBean.getPrepayId(),
                                    "Sign=WXPay",
                                    signInfoBean.getNonceStr(),
                                    signInfoBean.getTimeStamp() + "",
                                    signInfoBean.getPaySign());
                }
            }
        };
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(BaseResp resp) {
        // Only errCode 0 counts as success; any other code shows the failure toast. On success,
        // the success toast appears right away, while the balance refresh waits for the order
        // query to return a non-null result.
        if (resp.errCode == 0) {  //微信返回
            // As for Alipay: the balance is refreshed once the query confirms the order.
            getViewModel().orderQuery(order.getOrderNumber()).observe(this, queryResult -> {
                if (queryResult != null) {
                    refresh();
                }
            });
            showToast(getString(R.string.pay_success));
        }else{
            showToast(getString(R.string.pay_fail));
        }
    }

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Logger.i("#####resultStatus " + resultStatus);
                    // Only resultStatus "9000" with a non-null result body leads to the order
                    // query. The result JSON is parsed with Gson only to log out_trade_no, while
                    // the query itself uses order.getOrderNumber().
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (payResult.getResult() != null) {
                            AliPayResult aliPayResultBean = new Gson().fromJson(payResult.getResult(), AliPayResult.class);
                            String out_trade_no = aliPayResultBean.getAlipay_trade_app_pay_response().getOut_trade_no();
                            Logger.d("out_trade_no === " + out_trade_no);
                            showToast(getString(R.string.pay_success));
                            getViewModel().orderQuery(order.getOrderNumber()).observe(RechargeBalanceActivity.this, queryResult -> {
                                if (queryResult != null) {
                                    refresh();
                                }
                            });
                        }
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        if (payResult.getMemo() != null) {
                            // Otherwise, the memo returned by the Alipay SDK is shown when
                            // present, else the generic failure text.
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

    /**
     * 重新请求数据
     */
    private void refresh() {
        // Every profile field is copied into Preferences first, and the balance label is then read
        // back from Preferences rather than from user. A null user changes nothing, and so does a
        // missing token, since the LiveData then stays empty.
        getViewModel().refresh().observe(this, user -> {
            if (user != null) {
                Preferences.getInstance().setUserId(user.getUserId());
                Preferences.getInstance().setAccount(user.getAccount());
                Preferences.getInstance().setVoltage(user.getVoltage());
                Preferences.getInstance().setWallet(user.getWallet());
                Preferences.getInstance().setRealAuthentication(user.getRealAuthentication());
                Preferences.getInstance().setSiteId(user.getSiteId());
                Preferences.getInstance().setHasDeposit(user.getHasDeposit());
                Preferences.getInstance().setHasPackage(user.getHasPackage());
                Preferences.getInstance().setOverdueMoney(user.getOverdueMoney());
                Preferences.getInstance().setPackageStatus(user.getPackageStatus());
                Preferences.getInstance().setPackageEndTime(user.getPackageEndTime());
                //设置钱包的金额 小数点后面两位
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                String wallet = decimalFormat.format(Preferences.getInstance().getWallet());
                mBinding.tvBalance.setText(wallet);
            }
        });
    }

}
