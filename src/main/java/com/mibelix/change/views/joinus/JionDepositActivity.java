/*
 * Runs the battery deposit screen. It loads deposit schemes and charging packages from
 * JionDepositViewModel into two-column grids, selects the first scheme and shows its amount.
 * Paying needs the agreement checkbox and a selected scheme. It then opens a bottom sheet to
 * choose WeChat or Alipay, and confirming there creates an order that orderObserver pays through
 * the chosen SDK. Alipay results come back through mHandler and WeChat results through the
 * EventBus subscriber; on success both call confirmDeposit, which queries the order, refreshes
 * stored user data and offers a dialog leading to JionComboActivity.
 */
package com.mibelix.change.views.joinus;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.base.common.Preferences;
import com.base.common.base.mvvm.BaseNormalVActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.mibelix.change.R;
import com.mibelix.change.beans.AvailableCombo;
import com.mibelix.change.beans.BuyDeposit;
import com.mibelix.change.beans.BuyOrder;
import com.mibelix.change.custom.SingleDataBindingNoPUseAdapter;
import com.mibelix.change.databinding.ActivityJionDepositBinding;
import com.mibelix.change.dialog.JionDialog;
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

/**
 * @desc 缴纳押金
 */
public class JionDepositActivity extends BaseNormalVActivity<JionDepositViewModel, ActivityJionDepositBinding> {
    /**
     * Tags the Alipay result message sent from the pay thread to mHandler; handleMessage acts only
     * on this value.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Replaced by the list from schemeList when that list is non-empty; item clicks index into it
     * by adapter position.
     */
    private List<BuyDeposit> mDataListDeposit = new ArrayList<>();
    private List<AvailableCombo> mDataListCombo = new ArrayList<>();
    private SingleDataBindingNoPUseAdapter adapterDeposit;
    private SingleDataBindingNoPUseAdapter adapterCombo;
    /**
     * The two pay codes are sent to the server by preDepositOrder and compared against
     * orderPayType when the order arrives.
     */
    private final int PAY_TYPE_ZFB = 2;
    private final int PAY_TYPE_WX = 1;
    /**
     * Current choice in the pay dialog; it is kept as a field so reopening the dialog shows the
     * last choice, starting with WeChat.
     */
    private int payType = PAY_TYPE_WX;
    /**
     * The pay type the last order was requested with; orderObserver pays through it.
     */
    private int orderPayType;
    /**
     * Null until the scheme list arrives or an item is tapped; the pay button refuses to open the
     * dialog while it is null.
     */
    BuyDeposit selecetBuyDeposit;
    /**
     * Set by orderObserver from the created order; confirmDeposit reads its order number after a
     * successful payment.
     */
    BuyOrder order;
    /**
     * Built once in initObserver and reused for every preDepositOrder LiveData, so it must exist
     * before the pay dialog is confirmed.
     */
    private Observer<BuyOrder> orderObserver;

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected String title() {
        return "缴纳押金";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jion_deposit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.setView(this);
        // A stored deposit value above zero opens the next-step dialog at once; one listener only
        // dismisses it, and the other opens JionComboActivity and finishes this screen.
        if (Preferences.getInstance().getHasDeposit() > 0) {
            JionDialog.Builder builder = new JionDialog.Builder(JionDepositActivity.this);
            builder.setButton("下一步", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    startActivity(new Intent(JionDepositActivity.this, JionComboActivity.class));
                    // Finishing removes this screen from the back stack, so Back from the next
                    // screen does not return here.
                    finish();
                }
            });
            builder.create().show();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        //押金
        adapterDeposit = new SingleDataBindingNoPUseAdapter<BuyDeposit>(R.layout.item_jion_deposit_layout) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, BuyDeposit data, ViewDataBinding binding) {
            }
        };
        mBinding.recyDeposit.setAdapter(adapterDeposit);
        // Two columns, filled top to bottom; the package grid below uses the same layout.
        mBinding.recyDeposit.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        // Turns off the grid's own nested scrolling.
        mBinding.recyDeposit.setNestedScrollingEnabled(false);
        adapterDeposit.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: the tapped item gets flag 1 and all others 0, e.g. tapping
                // position 1 of three gives 0,1,0 and tvAmount shows that item's amount;
                // notifyDataSetChanged then redraws every item.
                for (int i = 0; i < mDataListDeposit.size(); i++) {
                    if(i==position){
                        mDataListDeposit.get(i).setSelecet(1);
                        selecetBuyDeposit = mDataListDeposit.get(i);
                        mBinding.tvAmount.setText("¥ "+selecetBuyDeposit.getAmount());
                    }else{
                        mDataListDeposit.get(i).setSelecet(0);
                    }
                }
                adapterDeposit.notifyDataSetChanged();
            }
        });

        // 充电套餐
        adapterCombo = new SingleDataBindingNoPUseAdapter<AvailableCombo>(R.layout.item_jion_combo_layout) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, AvailableCombo data, ViewDataBinding binding) {
            }
        };
        mBinding.recyCombo.setAdapter(adapterCombo);
        mBinding.recyCombo.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        mBinding.recyCombo.setNestedScrollingEnabled(false);

        // The observer is built first because the pay dialog hands it to observe; the two loads
        // then each start a network request.
        initObserver();
        getDepositData();
        getComboData();
    }

    public void onClickView(final View v) {
        switch (v.getId()) {
            case R.id.tv_pay:
                // Checks the agreement checkbox before the selection, so an unchecked box gives
                // its own message even when no scheme is selected.
                if(mBinding.checkBox.isChecked()){
                    if (selecetBuyDeposit == null) {
                        showToast("请选择电池押金！");
                    }else {
                        showPayDialog(selecetBuyDeposit.getAmount());
                    }
                }else{
                    showToast("请同意押金说明和电池租用协议！");
                }
                break;
            case R.id.bat_agree:
                // Both agreement links open in WebActivity.
                startActivity(WebActivity.getIntents(JionDepositActivity.this, "https://service.example/app/agreement/battery.html"));
                break;
            case R.id.deposit_agree:
                startActivity(WebActivity.getIntents(JionDepositActivity.this, "https://service.example/app/agreement/deposit.html"));
                break;
        }
    }

    @Override
    protected JionDepositViewModel onCreateViewModel() {
        // Scoped to this activity through ViewModelProvider, so the same view model instance is
        // returned again after a configuration change.
        return new ViewModelProvider(this).get(JionDepositViewModel.class);
    }

    private void getDepositData() {
        // The lambda parameter shadows the field; this.mDataListDeposit is the field. A null list
        // is skipped, an empty one shows the no-data view, and otherwise the first item is
        // selected and its amount shown.
        getViewModel().schemeList().observe(this, mDataListDeposit -> {
            if (mDataListDeposit != null) {
                if (mDataListDeposit.size() > 0) {
                    this.mDataListDeposit = mDataListDeposit;
                    for (int i = 0; i < this.mDataListDeposit.size(); i++) {
                        if(i==0){
                            this.mDataListDeposit.get(i).setSelecet(1);
                            selecetBuyDeposit = this.mDataListDeposit.get(i);
                            mBinding.tvAmount.setText("¥ "+selecetBuyDeposit.getAmount());;
                        }else{
                            this.mDataListDeposit.get(i).setSelecet(0);
                        }
                    }
                    // addData appends to whatever the adapter already holds.
                    adapterDeposit.addData(this.mDataListDeposit);
                    adapterDeposit.notifyDataSetChanged();
                    mBinding.noDataDeposit.setVisibility(View.GONE);
                    mBinding.recyDeposit.setVisibility(View.VISIBLE);
                } else {
                    mBinding.noDataDeposit.setVisibility(View.VISIBLE);
                    mBinding.recyDeposit.setVisibility(View.GONE);
                }
            }
        });
    }

    private void getComboData() {
        // Same pattern as the deposit list, without any selection.
        getViewModel().availablePackage().observe(this, mDataListCombo -> {
            if (mDataListCombo != null) {
                if (mDataListCombo.size() > 0) {
                    this.mDataListCombo = mDataListCombo;
                    adapterCombo.addData(this.mDataListCombo);
                    adapterCombo.notifyDataSetChanged();
                    mBinding.noDataCombo.setVisibility(View.GONE);
                    mBinding.recyCombo.setVisibility(View.VISIBLE);
                } else {
                    mBinding.noDataCombo.setVisibility(View.VISIBLE);
                    mBinding.recyCombo.setVisibility(View.GONE);
                }
            }
        });
    }


    /***
     * 支付方式对话框
     */
    private void showPayDialog(float nun) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.bottomSheetDialog);

        // 关闭窗口
        View rootView = LayoutInflater.from(this).inflate(R.layout.dialog_pay, null);
        rootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
            }
        });

        ((TextView) rootView.findViewById(R.id.tv_nun)).setText(nun + "");

        ImageView wxFlag = rootView.findViewById(R.id.wx_flag);
        ImageView zfbFlag = rootView.findViewById(R.id.zfb_flag);


        // Both flags use the WeChat check and uncheck images; whichever method equals payType gets
        // the checked image.
        wxFlag.setBackgroundResource(payType == PAY_TYPE_WX ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
        zfbFlag.setBackgroundResource(payType == PAY_TYPE_WX ? R.mipmap.wx_button_uncheck : R.mipmap.wx_button_check);

        // 微信支付
        rootView.findViewById(R.id.wxpay_panel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writing the field, not a local, keeps the choice for the next time the dialog
                // opens.
                payType = PAY_TYPE_WX;
                wxFlag.setBackgroundResource(payType == PAY_TYPE_WX ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
                zfbFlag.setBackgroundResource(payType == PAY_TYPE_WX ? R.mipmap.wx_button_uncheck : R.mipmap.wx_button_check);
            }
        });
        // 支付宝支付
        rootView.findViewById(R.id.zfbpay_panel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = PAY_TYPE_ZFB;
                wxFlag.setBackgroundResource(payType == PAY_TYPE_WX ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
                zfbFlag.setBackgroundResource(payType == PAY_TYPE_WX ? R.mipmap.wx_button_uncheck : R.mipmap.wx_button_check);
            }
        });

        rootView.findViewById(R.id.recharge_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Snapshot taken at request time; orderObserver pays with the method the order was
                // created for, even if payType changes before the reply.
                orderPayType = payType;
                // Each confirm creates a new LiveData and observes it with the shared
                // orderObserver, which runs once the order arrives.
                getViewModel().preDepositOrder(payType, selecetBuyDeposit.getSchemeId()).observe(JionDepositActivity.this, orderObserver);
                bottomSheetDialog.cancel();
            }
        });
        bottomSheetDialog.setContentView(rootView);
        // Touching outside does not close the sheet; only the close icon or the confirm button
        // cancels it.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.show();
    }

    private void initObserver() {
        // A null order is ignored; otherwise it is stored for confirmDeposit and paid by the
        // method in orderPayType.
        orderObserver = bean -> {
            if (bean != null) {
                order = bean;
                if (orderPayType == PAY_TYPE_ZFB) {
                    // 支付宝支付
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // payV2 blocks until the Alipay flow ends, so it runs on a new thread
                            // and its result map is handed back to the main thread through
                            // mHandler.
                            PayTask alipay = new PayTask(JionDepositActivity.this);
                            Map<String, String> result = alipay.payV2(bean.getOrderBody(), true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else if (orderPayType == PAY_TYPE_WX) {
                    // 微信支付
                    BuyOrder.SignInfoBean signInfo = bean.getSignInfo();
                    Logger.e(signInfo.getPaySign());
                    String prepayid = signInfo.getPrepayId();
                    String noncestr = signInfo.getNonceStr();
                    // The numeric timestamp becomes a string by concatenation, as requestPay takes
                    // strings.
                    String timestamp = signInfo.getTimeStamp() + "";
                    String sign = signInfo.getPaySign();
                    // The outcome comes back as a BaseResp event handled by onPayResultEvent.
                    WXPayManager.getInstance(this).requestPay(prepayid, "Sign=WXPay", noncestr, timestamp, sign);
                }
            }
        };
    }

    /**
     * 处理支付宝支付结果
     */
    Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj holds the map returned by payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (payResult.getResult() != null) {
                            // The result JSON is parsed only to log the trade number;
                            // confirmDeposit uses the order number from the stored order instead.
                            AliPayResult aliPayResult = new Gson().fromJson(payResult.getResult(), AliPayResult.class);
                            String outTradeNo = aliPayResult.getAlipay_trade_app_pay_response().getOut_trade_no();
                            Logger.d("out_trade_no === " + outTradeNo);

                            showToast(getString(R.string.pay_success));
                            confirmDeposit();
                        }

                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        if (payResult.getMemo() != null) {
                            // The SDK memo is shown when present, otherwise the generic failure
                            // text.
                            showToast(payResult.getMemo());
                        } else {
                            showToast(getString(R.string.pay_fail));
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        ;
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(BaseResp resp) {
        // An errCode of 0 is the WeChat SDK's success code; any other value, including a cancel,
        // is shown as a failure.
        if (resp.errCode == 0) {
            // 成功
            confirmDeposit(); // 与支付宝相同：查询确认后刷新并进入下一步
            showToast(getString(R.string.pay_success));
        } else {
            // 失败
            showToast(getString(R.string.pay_fail));
        }
    }

    /**
     * Asks the server to confirm the order (Alipay and WeChat alike).
     */
    private void confirmDeposit() {
        // order was set by orderObserver before payment began. Any non-null reply counts as
        // confirmed: it refreshes stored user data and shows the same next-step dialog as
        // onCreate.
        getViewModel().orderQuery(order.getOrderNumber()).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if(o!=null){
                    refresh();
                    JionDialog.Builder builder = new JionDialog.Builder(JionDepositActivity.this);
                    builder.setButton("下一步", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            startActivity(new Intent(JionDepositActivity.this, JionComboActivity.class));
                            finish();
                        }
                    });
                    builder.create().show();
                }
            }
        });
    }

    /**
     * Saves account, voltage, wallet and the deposit value to Preferences, so the deposit check in
     * onCreate sees the new value next time.
     */
    final void refresh() {
        getViewModel().refresh().observe(this, user -> {
            if (user != null) {
                // 更新用户信息
                Preferences.getInstance().setAccount(user.getAccount());
                Preferences.getInstance().setVoltage(user.getVoltage());
                Preferences.getInstance().setWallet(user.getWallet());
                Preferences.getInstance().setHasDeposit(user.getHasDeposit());
            }
        });
    }

}
