/*
 * Shows a consent screen that decides whether the map and push SDKs start. Agreeing, either
 * directly or through the follow-up dialog, runs start(), opens HomeActivity and closes this
 * screen. Declining first shows a dialog. Declining again only closes the screen, without
 * initialising the SDKs or setting the privacy flag.
 */
package com.mibelix.change.views.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.common.BaiduMapSDKException;
import com.base.common.Preferences;
import com.base.common.base.mvvm.BaseNormalVActivity;
import com.base.library.base.BaseApplication;
import com.base.library.base.mvvm.BaseViewModel;
import com.mibelix.change.R;
import com.mibelix.change.databinding.ActivityPrivacyBinding;
import com.mibelix.change.dialog.CustomDialog;
import com.mibelix.change.views.home.HomeActivity;
import com.mibelix.change.views.web.WebActivity;

public class PrivacyActivity extends BaseNormalVActivity<BaseViewModel, ActivityPrivacyBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    /**
     * Returns null because this screen sends no requests of its own.
     */
    @Override
    protected BaseViewModel onCreateViewModel() {
        return null;
    }

    @Override
    protected String title() {
        return "温馨提示";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.setView(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
    }

    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.tv_privacy:
                startActivity(WebActivity.getIntents(this, "https://agreement.example/app/agreement/law.html"));
                break;
            case R.id.bt_no_green:
                // A first refusal is not final. The dialog gives a second chance, and its positive
                // button runs the same steps as bt_green, dismissing the dialog last.
                new CustomDialog.Builder(getActivity())
                        .setTitle("请您同意本隐私协议")
                        .setMessage("如果您不同意《法律条款及隐私政策》，您将不能使用换电相关服务不影响其它功能")
                        .setNegativeButton("仍不同意", (dialog, which) -> {
                            finish();
                            dialog.dismiss();
                        })
                        .setPositiveButton("同意并继续", (dialog, which) -> {
                            start();
                            startActivity(new Intent(this, HomeActivity.class));
                            finish();
                            dialog.dismiss();
                        })
                        .create()
                        .show();
                break;
            case R.id.bt_green:
                start();
                startActivity(new Intent(this, HomeActivity.class));
                finish();
                break;
        }
    }


    private void start() {
        /**
         *     第一步：初始化百度地图sdk
         */
        try {
            // The user's consent is passed to the map SDK before initialize is called. The
            // coordinate type is then set to BD09LL.
            SDKInitializer.setAgreePrivacy(BaseApplication.getInstance(), true);
            SDKInitializer.initialize(BaseApplication.getInstance());
            SDKInitializer.setCoordType(CoordType.BD09LL);
        } catch (BaiduMapSDKException e) {
            e.printStackTrace();
        }
        /**
         * 第二步：初始化极光
         */
        JCollectionAuth.setAuth(BaseApplication.getInstance(), true);
        // Collection authorization is granted to the push SDK just before its init call, only
        // after the user has agreed.
        JPushInterface.init(BaseApplication.getInstance());
        /**
         * 第三部：记录极光 百度地图初始化完成
         */
        Preferences.getInstance().setPrivacy(1);
    }
}
