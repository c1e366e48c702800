/*
 * A Gson holder that exposes the order number nested under alipay_trade_app_pay_response. Fields
 * stay null when their JSON key is absent.
 */
package com.mibelix.change.views.pay.alipay;

/**
 * 支付宝同步返回的 result JSON（Gson 解析，字段名即 JSON 的 key），只取用到的部分。
 */
public class AliPayResult {
    private AlipayTradeAppPayResponse alipay_trade_app_pay_response;

    public AlipayTradeAppPayResponse getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public static class AlipayTradeAppPayResponse {
        private String out_trade_no;

        public String getOut_trade_no() {
            return out_trade_no;
        }
    }
}
