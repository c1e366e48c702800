/*
 * Shows the purchasable packages in a two-column grid, lets the user pick one and accept the
 * package terms, then buys it through a bottom-sheet payment dialog. initViews calls initObserver
 * before getComboData, so orderObserver exists before any pay tap can hand it to buyPackage. The
 * returned order either starts an Alipay PayTask on a worker thread, whose result comes back to
 * the main thread through mHandler, or starts a WeChat payment, whose response arrives as an
 * EventBus BaseResp in onPayResultEvent. Both success paths confirm with orderQuery using the
 * order number kept in the order field, and that confirmation shows the success dialog.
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
import com.base.common.base.mvvm.BaseNormalVActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.mibelix.change.R;
import com.mibelix.change.beans.AvailableCombo;
import com.mibelix.change.beans.BuyOrder;
import com.mibelix.change.custom.SingleDataBindingNoPUseAdapter;
import com.mibelix.change.databinding.ActivityJionComboBinding;
import com.mibelix.change.dialog.JionDialog;
import com.mibelix.change.views.battery.BatteryActivity;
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

public class JionComboActivity extends BaseNormalVActivity<JionComboViewModel, ActivityJionComboBinding> {

    private SingleDataBindingNoPUseAdapter adapterCombo;
    /**
     * Adapter click positions are used to index this list, so it must hold the same items in the
     * same order as the adapter.
     */
    private List<AvailableCombo> mDataListCombo = new ArrayList<>();
    /**
     * Stays null until package data arrives; the pay click checks it before opening the payment
     * dialog.
     */
    AvailableCombo selecetAvailableCombo;
    /**
     * Set by orderObserver before any payment starts, because the Alipay and WeChat completion
     * paths both read its order number for orderQuery.
     */
    BuyOrder order;

    /**
     * Built once in initObserver and reused for every buyPackage LiveData, so every purchase goes
     * through the same handling.
     */
    private Observer<BuyOrder> orderObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.setView(this);
    }

    @Override
    protected JionComboViewModel onCreateViewModel() {
        // Scoped to this activity through ViewModelProvider, so the same view model instance is
        // returned across configuration changes.
        return new ViewModelProvider(this).get(JionComboViewModel.class);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // The convert override adds no per-item work of its own.
        adapterCombo = new SingleDataBindingNoPUseAdapter<AvailableCombo>(R.layout.item_jion_combo_layout_2) {
            @Override
            public void convert(BaseViewHolder helper, AvailableCombo item, ViewDataBinding binding) {

            }
        };
        mBinding.recyCombo.setAdapter(adapterCombo);
        mBinding.recyCombo.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Keeps the grid out of nested scrolling with an enclosing scrolling parent.
        mBinding.recyCombo.setNestedScrollingEnabled(false);
        adapterCombo.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: the tapped item gets flag 1 and every other item gets 0. For
                // example, with three packages and a tap at position 2, the flags become 0, 0, 1,
                // and the amount text shows "¥ " followed by that item's price.
                for (int i = 0; i < mDataListCombo.size(); i++) {
                    if (i == position) {
                        mDataListCombo.get(i).setSelecet(1);
                        selecetAvailableCombo = mDataListCombo.get(i);
                        mBinding.tvAmount.setText("¥ " + selecetAvailableCombo.getPrice());
                    } else {
                        mDataListCombo.get(i).setSelecet(0);
                    }
                }
                // A full refresh is used because any item's flag may have changed, not just the
                // tapped one.
                adapterCombo.notifyDataSetChanged();
            }
        });

        // The order matters: orderObserver must be built before the dialog's pay button can pass
        // it to observe.
        initObserver();
        getComboData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jion_combo;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected String title() {
        return "购买套餐";
    }

    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.combo_agree:
                startActivity(WebActivity.getIntents(this, "https://agreement.example/app/agreement/pkg.html"));
                break;
            case R.id.tv_pay:

                // Paying needs both the agreement checkbox ticked and a selected package; a
                // missing checkbox is reported first, before the selection is checked.
                if (mBinding.checkBox.isChecked()) {
                    if (selecetAvailableCombo == null)
                        showToast("请选择换电套餐！");
                    else
                        showPayDialog(selecetAvailableCombo.getPrice());
                } else {
                    showToast("请同意套餐说明！");
                }
                break;
        }
    }

    private void getComboData() {
        // Each call creates and observes a new LiveData, so calling this again would add a second
        // observer and append a second copy of the data.
        getViewModel().availablePackage().observe(this, new Observer<List<AvailableCombo>>() {
            @Override
            public void onChanged(List<AvailableCombo> availableCombos) {
                // A null value leaves the screen unchanged, while an empty list shows the no-data
                // view and hides the grid.
                if (availableCombos != null) {
                    if (availableCombos.size() > 0) {
                        mDataListCombo = availableCombos;
                        for (int i = 0; i < mDataListCombo.size(); i++) {
                            // Preselecting the first package fills the amount text and allows
                            // paying without any tap.
                            if (i == 0) {
                                mDataListCombo.get(i).setSelecet(1);
                                selecetAvailableCombo = mDataListCombo.get(i);
                                mBinding.tvAmount.setText("¥ " + selecetAvailableCombo.getPrice());
                            } else {
                                mDataListCombo.get(i).setSelecet(0);
                            }
                        }
                        // Appends to whatever the adapter already holds rather than replacing it.
                        adapterCombo.addData(mDataListCombo);
                        adapterCombo.notifyDataSetChanged();
                    } else {
                        mBinding.noDataCombo.setVisibility(View.VISIBLE);
                        mBinding.recyCombo.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * The price is only displayed in the dialog; the purchase itself sends the selected package's
     * scheme id.
     */
    private void showPayDialog(float price) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.bottomSheetDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_pay, null);

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
            }
        });

        ((TextView) view.findViewById(R.id.tv_nun)).setText(price + "");

        // 微信 支付宝 , 默认微信支付
        final ImageView wxFlag = view.findViewById(R.id.wx_flag);
        final ImageView zfbFlag = view.findViewById(R.id.zfb_flag);

        // payType is a field, so each newly opened dialog shows the method chosen last time, with
        // WeChat as the starting choice.
        wxFlag.setBackgroundResource(payType == PAY_TYPE_WX ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
        zfbFlag.setBackgroundResource(payType == PAY_TYPE_WX ? R.mipmap.wx_button_uncheck : R.mipmap.wx_button_check);
        view.findViewById(R.id.wxpay_panel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = PAY_TYPE_WX;
                wxFlag.setBackgroundResource(payType == PAY_TYPE_WX ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
                zfbFlag.setBackgroundResource(payType == PAY_TYPE_WX ? R.mipmap.wx_button_uncheck : R.mipmap.wx_button_check);
            }
        });
        view.findViewById(R.id.zfbpay_panel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = PAY_TYPE_ZFB;
                wxFlag.setBackgroundResource(payType == PAY_TYPE_WX ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
                zfbFlag.setBackgroundResource(payType == PAY_TYPE_WX ? R.mipmap.wx_button_uncheck : R.mipmap.wx_button_check);
            }
        });

        view.findViewById(R.id.recharge_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copying payType here fixes the method for this order, even if the user changes
                // the toggle before the response arrives.
                orderPayType = payType;
                // The dialog closes at once, and the order arrives later through orderObserver.
                getViewModel().buyPackage(payType, selecetAvailableCombo.getPackageSchemeId()).observe(JionComboActivity.this, orderObserver);
                bottomSheetDialog.cancel();
            }
        });
        bottomSheetDialog.setContentView(view);
        // Touching outside does not close the dialog; only the close icon or the pay button does.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.show();
    }

    /**
     * The message code the pay thread uses to route the PayTask result to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * These codes are sent unchanged as paymentMethod to buyPackage, and they also select the
     * branch in orderObserver.
     */
    private final int PAY_TYPE_ZFB = 2, PAY_TYPE_WX = 1;
    private int payType = PAY_TYPE_WX;
    /**
     * The pay type the last order was requested with; orderObserver pays through it.
     */
    private int orderPayType;


    private void initObserver() {
        orderObserver = new Observer<BuyOrder>() {
            @Override
            public void onChanged(BuyOrder order) {
                // A null order is ignored, so no payment is started.
                if (order != null) {
                    JionComboActivity.this.order = order;
                    // The pay type of the request selects the branch, whatever payType is now.
                    if (orderPayType == PAY_TYPE_ZFB) {
                        // payV2 blocks until the payment flow finishes, so it runs on its own
                        // thread. Without an order body, the success dialog is shown directly and
                        // no server query is made.
                        if (order.getOrderBody() != null) {
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(JionComboActivity.this);
                                    Map<String, String> result = alipay.payV2(order.getOrderBody(), true);
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    // Hands the result map to the main thread, where mHandler
                                    // reads it and shows any UI.
                                    mHandler.sendMessage(msg);
                                }
                            };

                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else {
                            showToast(getString(R.string.pay_success));
                            // The first button only dismisses the dialog; the second opens
                            // BatteryActivity and finishes this screen.
                            JionDialog.Builder builder = new JionDialog.Builder(JionComboActivity.this);
                            builder.setButton("去取电", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    JionComboActivity.this.startActivity(new Intent(JionComboActivity.this, BatteryActivity.class));
                                    JionComboActivity.this.finish();
                                }
                            });
                            builder.create().show();
                        }
                    } else if (orderPayType == PAY_TYPE_WX) {
                        // The sign fields go to requestPay with the fixed package value
                        // "Sign=WXPay", and the timestamp is turned into a String by
                        // concatenation. The outcome returns later as a BaseResp event.
                        if (order.getSignInfo() != null) {
                            com.mibelix.change.beans.BuyOrder.SignInfoBean signInfo = order.getSignInfo();
                            Logger.e(signInfo.getPaySign());
                            String partnerId = signInfo.getPrepayId();
                            String nonceStr = signInfo.getNonceStr();
                            String timeStamp = signInfo.getTimeStamp() + "";
                            String sign = signInfo.getPaySign();
                            WXPayManager.getInstance(JionComboActivity.this).requestPay(partnerId, "Sign=WXPay", nonceStr, timeStamp, sign);
                        } else {
                            // Without sign info, the success dialog is shown with no server query,
                            // just as in the Alipay branch.
                            showToast(getString(R.string.pay_success));
                            JionDialog.Builder builder = new JionDialog.Builder(JionComboActivity.this);
                            builder.setButton("去取电", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    JionComboActivity.this.startActivity(new Intent(JionComboActivity.this, BatteryActivity.class));
                                    JionComboActivity.this.finish();
                                }
                            });
                            builder.create().show();
                        }
                    }
                }
            }
        };
    }

    /**
     * Created while the activity is being built, so it handles messages on the main thread, where
     * the toast and orderQuery can run.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (payResult.getResult() != null) {
                            // Success requires both the status check and a non-null result string.
                            // The trade number is parsed from the result JSON only for logging,
                            // and confirmation uses the order number saved from the order
                            // response.
                            Logger.d("out_trade_no === " + new Gson().fromJson(payResult.getResult(), AliPayResult.class).getAlipay_trade_app_pay_response().getOut_trade_no());
                            orderQuery(order.getOrderNumber());
                        }
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        if (payResult.getMemo() != null)
                            showToast(payResult.getMemo());
                        else
                            showToast(getString(R.string.pay_fail));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Runs on the main thread; it receives events because isBindEventBusHere returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(BaseResp event) {
        // Only ERR_OK leads to a server check; any other code, including a user cancel, shows the
        // failure toast.
        if (event.errCode == BaseResp.ErrCode.ERR_OK) {
            orderQuery(order.getOrderNumber());
        } else {
            showToast(getString(R.string.pay_fail));
        }
    }

    /**
     * Asks the server about the order. Any non-null answer counts as paid; a null answer shows
     * nothing, and request errors are reported through the view model's loadState.
     */
    private void orderQuery(String orderNumber) {
        getViewModel().orderQuery(orderNumber).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object s) {
                if (s != null) {
                    {
                        showToast(getString(R.string.pay_success));
                        JionDialog.Builder builder = new JionDialog.Builder(JionComboActivity.this);
                        builder.setButton("去取电", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                JionComboActivity.this.startActivity(new Intent(JionComboActivity.this, BatteryActivity.class));
                                JionComboActivity.this.finish();
                            }
                        });
                        builder.create().show();
                    }
                }
            }
        });
    }

}
