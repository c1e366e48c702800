/*
 * Starts the map SDK and the push SDK when the app process starts, but only once the stored
 * privacy flag is above 0. It also keeps the push registration id in a public static field that
 * other code can read.
 */
package com.mibelix.change;

import android.text.TextUtils;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.common.BaiduMapSDKException;
import com.base.common.CommonApplication;
import com.base.common.Preferences;

public class MyApplication extends CommonApplication {
    public static String RegistrationID = "";

    @Override
    public void onCreate() {
        super.onCreate();
        if (Preferences.getInstance().getPrivacy() > 0) {
            //地图
            try {
                //必须在初始化sdk前调用
                SDKInitializer.setAgreePrivacy(this, true);
                SDKInitializer.initialize(this);
                SDKInitializer.setCoordType(CoordType.BD09LL);
            } catch (BaiduMapSDKException e) {
                e.printStackTrace();
            }
            //极光推送
            JCollectionAuth.setAuth(this, true);
            JPushInterface.init(this);
            // The fetched id can be empty. A non-empty id is saved to preferences, and an empty
            // one falls back to the saved value. So an empty fetch on a later run still leaves
            // RegistrationID holding the id stored on an earlier run.
            RegistrationID = JPushInterface.getRegistrationID(this);
            if (!TextUtils.isEmpty(RegistrationID)) {
                Preferences.getInstance().setRegistrationID(RegistrationID);
            }
            if (TextUtils.isEmpty(RegistrationID)) {
                RegistrationID = Preferences.getInstance().getRegistrationID();
            }
        }
    }
}
