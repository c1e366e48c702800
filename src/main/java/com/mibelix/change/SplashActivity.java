/*
 * Shows the splash screen and decides which screen comes next. While the getPrivacy_ flag is 0, it
 * shows a privacy dialog whose three buttons open the policy page, quit, or accept; accepting
 * stores 1 and schedules the move. Otherwise the move is scheduled at once. In both cases mHandler
 * acts one second later: it opens PrivacyActivity or HomeActivity depending on a second flag,
 * getPrivacy, and then closes the splash.
 */
package com.mibelix.change;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.base.common.Preferences;
import com.base.library.base.BaseAppCompatActivity;
import com.mibelix.change.dialog.PrivacyDialog;
import com.mibelix.change.views.home.HomeActivity;
import com.mibelix.change.views.login.LoginActivity;
import com.mibelix.change.views.login.PrivacyActivity;
import com.mibelix.change.views.web.WebActivity;

public class SplashActivity extends BaseAppCompatActivity {
    private static final int HANDLER_TO_LOGIN = 1;
    private static final int HANDLER_TO_HOME = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        initViews(savedInstanceState);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // getPrivacy_ and getPrivacy are separate stored values. This one only controls whether
        // the dialog appears, while the handler and MyApplication read the other.
        if (Preferences.getInstance().getPrivacy_() == 0) {
            PrivacyDialog dialog = new PrivacyDialog(SplashActivity.this
                    , (dialog1, which) -> {
                startActivity(WebActivity.getIntents(SplashActivity.this, "https://app.example/app/agreement/privacy.html"));
            }
                    , (dialog1, which) -> {
                SplashActivity.this.finish();
                dialog1.dismiss();
            }
                    , (dialog1, which) -> {
                // The flag is written before the delay starts. So even if the user leaves during
                // that second and onDestroy drops the message, the dialog will not be shown again
                // on a later launch.
                Preferences.getInstance().setPrivacy_(1);
                mHandler.sendEmptyMessageDelayed(HANDLER_TO_HOME, 1000);
                dialog1.dismiss();
            });
            dialog.create();
            dialog.show();

        } else {
            mHandler.sendEmptyMessageDelayed(HANDLER_TO_HOME, 1000);
        }

    }

    @Override
    protected void onDestroy() {
        // 用户在等待时离开：不再打开下一个界面
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_TO_LOGIN://登录
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    SplashActivity.this.finish();
                    break;
                case HANDLER_TO_HOME://主页
                {
                    // A 0 here sends the user to PrivacyActivity even after they accepted the
                    // dialog, because accepting the dialog sets only the other flag.
                    if (Preferences.getInstance().getPrivacy() == 0) {//用户还没看完隐私协议
                        startActivity(new Intent(SplashActivity.this, PrivacyActivity.class));
                    } else {
                        startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                    }
                    SplashActivity.this.finish();
                }
            }
        }
    };

}
