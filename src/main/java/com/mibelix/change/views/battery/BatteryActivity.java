/*
 * Lists the user's battery orders and lets each row start a take, return or store operation by
 * scanning a device QR code. A row click records currBattery and workType and starts the scanner.
 * onActivityResult extracts the device id and calls jicun, revert or take. A code-200 reply stores
 * txnNo, opens an ExchangeDialog and makes mHandler poll query every 3 seconds while the server
 * answers 222. Success closes the dialog and reloads the list after 2 seconds. Any other code
 * shows its message and closes the dialog after 2 seconds.
 */
package com.mibelix.change.views.battery;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.Preferences;
import com.base.common.base.mvvm.BaseNormalListVActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.mibelix.change.R;
import com.mibelix.change.beans.MsgBean;
import com.mibelix.change.beans.MyBattery;
import com.mibelix.change.custom.SingleDataBindingNoPUseAdapter;
import com.mibelix.change.databinding.ActivityBatteryBindingImpl;
import com.mibelix.change.dialog.CustomDialog;
import com.mibelix.change.dialog.ExchangeDialog;
import com.mibelix.change.views.combo.BuyComboActivity;
import com.mibelix.change.views.scan.QRCodeActivity;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的电池列表
 */
public class BatteryActivity extends BaseNormalListVActivity<BatteryViewModel, ActivityBatteryBindingImpl> {

    /**
     * Rows shown by the adapter. listObserver replaces this field with each delivered list, so
     * click positions index into the most recently loaded list.
     */
    List<MyBattery> myBatteryList = new ArrayList<>();
    private Observer<List<MyBattery>> listObserver;
    private Observer<List<MyBattery>> socObserver;
    private Observer<MsgBean> takeObserver;
    private Observer<MsgBean> revertObserver;
    private Observer<MsgBean> jicunObserver;
    private Observer<MsgBean> queryObserver;
    private SingleDataBindingNoPUseAdapter adapter;
    /**
     * Battery chosen before scanning; its batteryOrderId is sent together with the scanned device
     * id.
     */
    MyBattery currBattery;
    /**
     * What mHandler does for each message code: poll the transaction, close the dialog and reload
     * after success, or just close the dialog after failure.
     */
    private static final int HANDELE_QURY = 1;
    private static final int HANDELE_SUCCESS = 2;
    private static final int HANDELE_FAIL = 3;
    /**
     * Transaction number from the last accepted take, return or store reply; query() sends nothing
     * while it is still 0.
     */
    long txnNo;
    int workType = 0;//0取走电池；1归还：2寄存

    /**
     * A new dialog is created for each accepted request. The query observer and mHandler always
     * update and dismiss the latest one.
     */
    ExchangeDialog exchangeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.setView(this);
        // 扫码时界面可能重建，扫码结果仍要用到所选电池和操作类型
        if (savedInstanceState != null) {
            currBattery = (MyBattery) savedInstanceState.getSerializable("currBattery");
            workType = savedInstanceState.getInt("workType");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The battery goes into the bundle through putSerializable, so MyBattery has to stay
        // Serializable for the restore in onCreate to compile and work.
        outState.putSerializable("currBattery", currBattery);
        outState.putInt("workType", workType);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // initObserve runs first so the observer fields are assigned before any LiveData result is
        // observed with them.
        initObserve();
        onRefresh();
        mBinding.tvOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dial dialog opens only when Preferences holds a phone number; with none
                // stored, the click does nothing.
                if (!TextUtils.isEmpty(Preferences.getInstance().getPhone())){
                    new CustomDialog.Builder(getActivity()).setMessage(Preferences.getInstance().getPhone())
                            .setNegativeButton(getString(R.string.dialog_cancel), (dialog, which) -> dialog.dismiss())
                            .setPositiveButton(getString(R.string.tv_call), ((dialog, which) -> {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                //系统默认的action，用来打开默认的电话界面
                                intent.setAction(Intent.ACTION_DIAL);
                                //需要拨打的号码
                                intent.setData(Uri.parse("tel:" + Preferences.getInstance().getPhone()));
                                startActivity(intent);
                                dialog.dismiss();
                            })).create().show();
                }
            }
        });
    }


    @Override
    protected BatteryViewModel onCreateViewModel() {
        return new ViewModelProvider(this).get(BatteryViewModel.class);
    }

    @Override
    protected String title() {
        return getString(R.string.mine_battery);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_battery;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // Rows are bound through data binding. convert only registers the two buttons as
        // child-click targets, so the listener below receives their clicks.
        adapter = new SingleDataBindingNoPUseAdapter<MyBattery>(R.layout.item_battery_layout) {
            @Override
            public void convert(BaseViewHolder helper, MyBattery item, ViewDataBinding binding) {
                helper.addOnClickListener(R.id.tv_get_back);
                helper.addOnClickListener(R.id.tv_zancun);
            }

        };
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_get_back:
                        currBattery = myBatteryList.get(position);
                        // Status 1 makes this button send a return (workType 1 → revert). Any
                        // other status sends a take (workType 0 → take).
                        if(currBattery.getStatus() == 1){
                            workType = 1;
                        }else{
                            workType = 0;
                        }
                        intoScan();
                        break;
                    case R.id.tv_zancun:
                        // Store always uses workType 2, whatever the battery's status.
                        currBattery = myBatteryList.get(position);
                        workType = 2;
                        intoScan();
                        break;
                }

            }
        });
        return adapter;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.recyBattery;
    }

    @Override
    protected void initPageData() {
        // batteryOrder() returns a new LiveData on each call, so every page load sends a fresh
        // request and adds a fresh observation.
        getViewModel().batteryOrder().observe(this, listObserver);
    }

    /**
     * 进入扫码
     */
    private void intoScan() {
        // Opens the zxing scanner with QRCodeActivity as the capture screen and orientation
        // unlocked; the result comes back through onActivityResult with
        // IntentIntegrator.REQUEST_CODE.
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setOrientationLocked(false);
        integrator.setCaptureActivity(QRCodeActivity.class);
        integrator.initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (scanResult != null) {
                String result = scanResult.getContents();
                if (!TextUtils.isEmpty(result)) {
                    String devId = result.trim();
                    // Example: "abc?devId=X12" splits into ["abc?", "X12"], so devId becomes
                    // "X12". Content without "devId=" is used whole after trimming. Content that
                    // is exactly "devId=" splits into an empty array, so devId becomes empty and
                    // no request is sent.
                    if (devId.contains("devId=")) {
                        String[] info = devId.split("devId=");
                        if (info.length > 0) {
                            devId = info[info.length - 1];
                            Logger.e("devId" + devId);
                        } else {
                            devId = "";
                        }
                    }

                    // An empty id sends nothing. Otherwise workType picks the call: 2 store, 1
                    // return, anything else take.
                    if (!TextUtils.isEmpty(devId)) {
                        if (workType == 2) {
                            jicun(devId);
                        } else if (workType == 1) {
                            revert(devId);
                        } else {
                            take(devId);
                        }
                    }
                }
            }
        }
    }

    /**
     * 寄存电池
     * @param devId 扫码得到的设备编号
     */
    private void jicun(String devId){
        getViewModel().jicun(currBattery.getBatteryOrderId(),devId).observe(this,jicunObserver);
    }

    /**
     * 取走电池
     *
     * @param devId 扫码得到的设备编号
     */
    private void take(String devId) {
        getViewModel().take(currBattery.getBatteryOrderId(), devId).observe(this, takeObserver);
    }

    /**
     * 归还
     * @param devId 扫码得到的设备编号
     */
    private void revert(String devId){
        getViewModel().revert(currBattery.getBatteryOrderId(),devId).observe(this, revertObserver);
    }

    /**
     * 查询
     */
    private void query() {
        // Polling only happens once an accepted request reply has set txnNo.
        if (txnNo != 0) {
            getViewModel().query(txnNo).observe(this, queryObserver);
        }
    }
    private void initObserve() {
        // A non-empty list shows the rows and hint, resets the start page index, fills the adapter
        // and then requests live battery state. An empty list hides both and shows the no-data
        // view. A null list leaves the screen unchanged.
        listObserver = myBatteryList -> {
            if (myBatteryList != null) {
                if (myBatteryList.size() != 0) {
                    mBinding.recyBattery.setVisibility(View.VISIBLE);
                    mBinding.noData.setVisibility(View.GONE);
                    mBinding.llHint.setVisibility(View.VISIBLE);
                    this.myBatteryList = myBatteryList;
                    setDefaultStartPageIndex(0);
                    updateListItems(this.myBatteryList);
                    getViewModel().batterySoc().observe(BatteryActivity.this,socObserver);
                }else{
                    mBinding.recyBattery.setVisibility(View.GONE);
                    mBinding.llHint.setVisibility(View.GONE);
                    mBinding.noData.setVisibility(View.VISIBLE);
                }
            }
        };

        // Only the first row gets live temperature and charge, copied from the first element of
        // the reply; the whole adapter is then rebound.
        socObserver = socInfo ->{
            if(socInfo != null && socInfo.size() > 0){
                myBatteryList.get(0).setTemperature(socInfo.get(0).getTemperature());
                myBatteryList.get(0).setSoc(socInfo.get(0).getSoc());
                adapter.notifyDataSetChanged();
            }
        };

        /**
         * 取走电池
         */
        takeObserver = msgBean -> {
            // On code 200, the pending check keeps a second accepted reply from queuing a
            // duplicate first poll, which is sent 3000 ms later.
            if (msgBean.getCode() == 200) {
                exchangeDialog = new ExchangeDialog(BatteryActivity.this);
                exchangeDialog.show();
                exchangeDialog.setMsg(getString(R.string.tv_getting));
                txnNo = msgBean.getTxnNo();
                if (!mHandler.hasMessages(HANDELE_QURY)) {
                    mHandler.sendEmptyMessageDelayed(HANDELE_QURY, 3000);
                }
            } else {
                // Code 205 opens BuyComboActivity and closes this screen. The server message is
                // still toasted for 205 and for every other failure code.
                if (msgBean.getCode() == 205){
                    startActivity(new Intent(BatteryActivity.this, BuyComboActivity.class));
                    finish();
                }
                showToast(msgBean.getMsg());
            }
        };

        /**
         * 归还
         */
        revertObserver = msgBean ->{
            // Same flow as take, with the returning message and without the 205 branch.
            if (msgBean.getCode() == 200) {
                exchangeDialog = new ExchangeDialog(BatteryActivity.this);
                exchangeDialog.show();
                exchangeDialog.setMsg(getString(R.string.tv_backing));
                txnNo = msgBean.getTxnNo();
                if (!mHandler.hasMessages(HANDELE_QURY)) {
                    mHandler.sendEmptyMessageDelayed(HANDELE_QURY, 3000);
                }
            } else {
                showToast(msgBean.getMsg());
            }
        };

        /**
         * 寄存电池
         */
        jicunObserver = msgBean ->{
            // Same flow as take, with a literal progress message and without the 205 branch.
            if (msgBean.getCode() == 200) {
                exchangeDialog = new ExchangeDialog(BatteryActivity.this);
                exchangeDialog.show();
                exchangeDialog.setMsg("正在寄存电池，请稍后...");
                txnNo = msgBean.getTxnNo();
                if (!mHandler.hasMessages(HANDELE_QURY)) {
                    mHandler.sendEmptyMessageDelayed(HANDELE_QURY, 3000);
                }
            } else {
                showToast(msgBean.getMsg());
            }
        };
        queryObserver = msgBean -> {
            // 222 schedules another poll 3000 ms after each reply. Example: replies 222, 222, 200
            // send queries about 3, 6 and 9 seconds after acceptance, plus network time, and the
            // dialog closes 2 seconds after the third reply.
            if (msgBean.getCode() == 222) {
                if (!mHandler.hasMessages(HANDELE_QURY)) {
                    mHandler.sendEmptyMessageDelayed(HANDELE_QURY, 3000);
                }
            } else if (msgBean.getCode() == 200) {
                exchangeDialog.setMsg(getString(R.string.tv_success));
                if (!mHandler.hasMessages(HANDELE_SUCCESS)) {
                    mHandler.sendEmptyMessageDelayed(HANDELE_SUCCESS, 2000);
                }
            } else {
                // Any code other than 222 or 200 ends polling: the dialog and a toast show the
                // server message until the fail message closes the dialog.
                exchangeDialog.setMsg(msgBean.getMsg());
                showToast(msgBean.getMsg());
                if (!mHandler.hasMessages(HANDELE_FAIL)) {
                    mHandler.sendEmptyMessageDelayed(HANDELE_FAIL, 2000);
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        // 离开界面后不再轮询、刷新
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Created while the activity is constructed, so it uses that thread's looper. It overrides
     * dispatchMessage, so every message goes straight to this switch; onDestroy clears the pending
     * ones.
     */
    Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case HANDELE_QURY:
                    query();
                    break;
                case HANDELE_SUCCESS:
                    // The dialog is dismissed only if it is still showing. onRefresh then reloads
                    // the list so the changed battery status appears.
                    if (exchangeDialog.isShowing()) {
                        exchangeDialog.dismiss();
                    }
                    onRefresh();
                    break;
                case HANDELE_FAIL:
                    if (exchangeDialog.isShowing()) {
                        exchangeDialog.dismiss();
                    }
                    break;
            }
        }
    };
}
