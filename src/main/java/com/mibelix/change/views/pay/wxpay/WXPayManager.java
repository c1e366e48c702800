/*
 * Holds one process-wide WeChat API handle. The first getInstance call creates the manager and
 * registers the app id with the SDK, and isSupport, getApi and requestPay then use that handle.
 * requestPay fills a PayReq from the fixed app and partner ids plus the order fields the server
 * supplied, and sends it to the WeChat app.
 */
package com.mibelix.change.views.pay.wxpay;

import android.content.Context;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayManager {
    public static final String WX_APPID = "YOUR_WX_APP_ID";
    public static final String WX_PARTNERID = "YOUR_WX_PARTNER_ID";
    // IWXAPI 是第三方app和微信通信的openapi接口
    IWXAPI msgApi;
    private static WXPayManager instance;
    private boolean isRegister = false;

    //微信支付管理的
    private WXPayManager() {
    }

    /**
     *  唯一入口获取WXPayManager
     * @param context
     */
    public static WXPayManager getInstance(Context context) {
        // The singleton is created lazily without synchronization. The context from the first call
        // creates the API handle, and later contexts are ignored because isRegister stays true
        // after register runs.
        if (instance == null)
            instance = new WXPayManager();
        if(!instance.isRegister){
            instance.register(context);
        }
        return instance;
    }

    /**
     *  这里将APP_ID注册进IWXMSG里
     */
    private void register(Context context) {
        // 初始化微信支付
        msgApi = WXAPIFactory.createWXAPI(context, WX_APPID, false);
        msgApi.registerApp(WX_APPID);
        isRegister = true;
    }

    /**
     * 获取微信API实例
     */
    public IWXAPI getApi() {
        return msgApi;
    }

    /**
     * 判断微信版本是否支持(是否安装微信)
     */
    public boolean isSupport() {
        return this.msgApi.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
    }

    /**
     * 发起微信支付需要的参数
     */
    public void requestPay(String prepayId,String packageValue,String nonceStr,String timeStamp,String sign) {
        PayReq req = new PayReq();
        req.appId = WX_APPID;
        req.partnerId = WX_PARTNERID;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        // 签名方式
        req.signType = "RSA";
        // The payment outcome is not returned here; RechargeBalanceActivity receives it later as a
        // BaseResp event.
        msgApi.sendReq(req);
    }
}
