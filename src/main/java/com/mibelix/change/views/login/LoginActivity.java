/*
 * Runs a phone-and-code login screen. Text watchers on the account and code fields recompute which
 * buttons are enabled. A handler counts down after a code request. A login request returns
 * LiveData that is observed, and a returned user is written into Preferences before the screen
 * closes. The countdown and the button logic share timeCount and the handler's pending tick, and
 * together these stop a second code request while a countdown runs.
 */
package com.mibelix.change.views.login;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.base.common.Preferences;
import com.base.common.base.mvvm.BaseNormalVActivity;
import com.mibelix.change.R;
import com.mibelix.change.beans.User;
import com.mibelix.change.databinding.ActivityLoginBinding;
import com.mibelix.change.views.web.WebActivity;

public class LoginActivity extends BaseNormalVActivity<LoginViewModel, ActivityLoginBinding> {

    /**
     * Message code for one countdown step. setButtonStatus also checks whether a message with this
     * code is pending, which tells it that a countdown is running.
     */
    private static final int HANDLER_TIMER_TICK = 1;

    private Observer<User> userObserver;
    /**
     * Seconds left in the code countdown. getCode sets it to 60, and each tick shows the value and
     * then decrements it.
     */
    private int timeCount = 0;
    /**
     * While timeCount is positive, each tick schedules the next one a second later. Starting from
     * 60, the label shows 60s, then 59s, down to 1s. The next tick finds 0, restores the label and
     * re-runs setButtonStatus, which then sees no pending tick and can re-enable the button.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what){
                case HANDLER_TIMER_TICK: {
                    if (timeCount > 0) {
                        mBinding.btnGetCode.setTextColor(Color.parseColor("#666666"));
                        mBinding.btnGetCode.setText("正在发送验证码(" + timeCount + "s)");
                        timeCount--;
                        sendEmptyMessageDelayed(HANDLER_TIMER_TICK, 1000);
                    } else {
                        mBinding.btnGetCode.setText(getString(R.string.get_vif_code));
                        setButtonStatus();// 帐号不足 11 位时仍不可获取验证码
                    }
                    break;
                }
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.setView(this);
    }

    @Override
    protected void onDestroy() {
        // Drops any queued tick so the handler stops touching the binding once the activity is
        // gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected LoginViewModel onCreateViewModel() {
        return new ViewModelProvider(this).get(LoginViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Both watchers only re-evaluate button state after each edit; their other two callbacks
        // are left empty.
        mBinding.etInputAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setButtonStatus();
            }
        });
        mBinding.etInputPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setButtonStatus();
            }
        });
        // A saved account is set through the watcher attached above, so the buttons take their
        // state from that text. With no saved account, setButtonStatus is not called here.
        if (!TextUtils.isEmpty(Preferences.getInstance().getAccount())) {
            mBinding.etInputAccount.setText(Preferences.getInstance().getAccount());
        }
        // login passes userObserver to observe, so it has to be assigned here during view setup,
        // before any login click.
        iniObserver();
    }

    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btn_get_code:
                getCode();
                break;
            case R.id.btn_login:
                // Login is sent only when the agreement checkbox is ticked; otherwise a toast asks
                // for consent and no request is made.
                if (mBinding.checkBox.isChecked()) {
                    login();
                } else {
                    showToast(getString(R.string.agreed_legal_policy));
                }
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.user_protocol://用户协议
                startActivity(WebActivity.getIntents(this, "https://agreement.example/app/agreement/user.html"));
                break;
            case R.id.user_privacy://用户隐私协议
                startActivity(WebActivity.getIntents(this, "https://agreement.example/app/agreement/privacy.html"));
                break;
        }
    }

    //用户登录
    private void login() {
        String phoneNumber = mBinding.etInputAccount.getText().toString();
        String code = mBinding.etInputPsw.getText().toString();
        // Each call gets a new LiveData from the view model and attaches the same observer, with
        // this activity as lifecycle owner. Nothing is emitted on failure, so the screen stays
        // open.
        getViewModel().login(phoneNumber, code).observe(this, userObserver);
    }

    //获取验证码
    private void getCode() {
        // The button is disabled before the first tick so a second press cannot start another
        // countdown. sendEmptyMessage queues the first tick at once, so the label shows 60s first.
        // The account text is sent unchanged.
        mBinding.btnGetCode.setEnabled(false);
        timeCount = 60;
        mHandler.sendEmptyMessage(HANDLER_TIMER_TICK);
        String phoneNumber = mBinding.etInputAccount.getText().toString();
        getViewModel().getCode(phoneNumber);
    }

    /**
     * An account text of 11 or more characters allows a code request unless a countdown tick is
     * pending. It allows login only when the code is exactly 6 characters. Shorter accounts
     * disable both buttons. For example, an 11-character account with a 5-character code keeps
     * login disabled. Only lengths are checked, not digits.
     */
    private void setButtonStatus(){
        if (mBinding.etInputAccount.getText().length() >= 11) {
            if (mHandler.hasMessages(HANDLER_TIMER_TICK)){
                mBinding.btnGetCode.setTextColor(Color.parseColor("#666666"));
                mBinding.btnGetCode.setEnabled(false);
            }else {
                mBinding.btnGetCode.setTextColor(Color.parseColor("#209344"));
                mBinding.btnGetCode.setEnabled(true);
            }
            if (mBinding.etInputPsw.getText().length() == 6) {
                mBinding.btnLogin.setTextColor(Color.parseColor("#FFFFFF"));
                mBinding.btnLogin.setEnabled(true);
            } else {
                mBinding.btnLogin.setTextColor(Color.parseColor("#969696"));
                mBinding.btnLogin.setEnabled(false);
            }
        } else {
            mBinding.btnGetCode.setTextColor(Color.parseColor("#666666"));
            mBinding.btnLogin.setTextColor(Color.parseColor("#969696"));
            mBinding.btnGetCode.setEnabled(false);
            mBinding.btnLogin.setEnabled(false);
        }
    }

    private void iniObserver() {

        // For a non-null user, the token, ids, account and service fields are copied into
        // Preferences and then the screen finishes. A null value does nothing.
        userObserver = data -> {
            if (data != null) {
                Preferences.getInstance().setToken(data.getAccessToken());
                Preferences.getInstance().setUserId(data.getUserId());
                Preferences.getInstance().setAccount(data.getAccount());
                Preferences.getInstance().setVoltage(data.getVoltage());
                Preferences.getInstance().setWallet(data.getWallet());
                Preferences.getInstance().setRealAuthentication(data.getRealAuthentication());
                Preferences.getInstance().setSiteId(data.getSiteId());
                Preferences.getInstance().setHasDeposit(data.getHasDeposit());
                Preferences.getInstance().setHasPackage(data.getHasPackage());
                Preferences.getInstance().setOverdueMoney(data.getOverdueMoney());
                Preferences.getInstance().setPackageStatus(data.getPackageStatus());
                Preferences.getInstance().setPackageEndTime(data.getPackageEndTime());
                Preferences.getInstance().setIsExchangeBattery(data.getIsExchangeBattery());
                finish();
            }
        };
    }
}
