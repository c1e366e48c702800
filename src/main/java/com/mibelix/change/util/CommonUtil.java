/*
 * Holds two formatting helpers and a profile refresh. refreshUser reads the stored token, asks
 * HttpMethods for the user, and on success copies each profile field into its own Preferences
 * entry. Both formatters create a new formatter object on every call, so no formatter is shared
 * between callers.
 */
package com.mibelix.change.util;

import android.text.TextUtils;

import com.base.common.Preferences;
import com.base.common.net.NullAbleObserver;
import com.base.library.net.exception.ErrorMsgBean;
import com.mibelix.change.beans.User;
import com.mibelix.change.http.HttpMethods;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonUtil {

    /**
     * 保留两位小数，如 8.5 -> "8.50"。
     */
    public static String get2Decimal(float num) {
        // The pattern pads to exactly two decimals and at least one integer digit, without
        // grouping: 0.5f gives "0.50" and 1234.5f gives "1234.50". The decimal separator follows
        // the default locale.
        return new DecimalFormat("0.00").format(num);
    }

    /**
     * 今天的日期 "yyyyMMdd"，用作每日弹窗记录的 key。
     */
    public static String getTimeDay() {
        // The day is taken in the device's default time zone, so the key changes at local
        // midnight.
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }

    /**
     * 后台刷新用户信息并存入 Preferences；未登录时不请求，失败时不处理。
     */
    public static void refreshUser() {
        String token = Preferences.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        HttpMethods.getInstance().refresh(token).subscribe(new NullAbleObserver<User>() {
            @Override
            protected void onSuccess(User user) {
                // Exactly these twelve fields are copied; any other stored user values keep what
                // they held before.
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
                Preferences.getInstance().setIsExchangeBattery(user.getIsExchangeBattery());
            }

            @Override
            protected void onFail(ErrorMsgBean errorMsgBean) {
            }
        });
    }
}
