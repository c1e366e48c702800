/*
 * Receives the pay result from WeChat. Both a first launch and a relaunch hand the intent to the
 * WeChat API, which calls back onResp. onResp posts the result and closes the screen.
 */
package com.lccxfw.changezn.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mibelix.change.views.pay.wxpay.WXPayManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果页：微信按 applicationId + ".wxapi.WXPayEntryActivity" 启动它。
 * 把 BaseResp 发到 EventBus（各支付页的 onPayResultEvent 接收），然后关闭。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the latest intent delivered to the running screen.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // 不是微信发来的 Intent 时没有回调，直接关闭
        if (!WXPayManager.getInstance(this).getApi().handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // The raw BaseResp is posted, so only subscribers taking BaseResp or a supertype receive
        // it.
        EventBus.getDefault().post(resp);
        // Closes right after posting, so this screen does not stay open behind the paying screen.
        finish();
    }
}
