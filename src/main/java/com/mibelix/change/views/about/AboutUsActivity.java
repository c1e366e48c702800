/*
 * Shows the about screen. During view setup it puts the installed app's version name into a label,
 * shows the phone row only when a phone number is stored, and makes the privacy link open a web
 * page in WebActivity. The base activity gets the title and layout through the overridden hooks,
 * and no view model is created.
 */
package com.mibelix.change.views.about;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.base.common.Preferences;
import com.base.common.base.mvvm.BaseNormalVActivity;
import com.base.library.base.mvvm.BaseViewModel;
import com.mibelix.change.R;
import com.mibelix.change.databinding.ActivityAboutUsBinding;
import com.mibelix.change.views.web.WebActivity;

public class AboutUsActivity extends BaseNormalVActivity<BaseViewModel, ActivityAboutUsBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String title() {
        return getString(R.string.about_us);
    }
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            // Looks up this app's own package with no extra flags. If the lookup throws
            // NameNotFoundException, the version label keeps whatever text the layout gives it.
            info = manager.getPackageInfo(this.getPackageName(), 0);
            mBinding.tvVer.setText(getText(R.string.ver)+info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String userPhone= Preferences.getInstance().getPhone();
        // TextUtils.isEmpty treats null and "" alike. With no stored phone, the phone row keeps
        // its layout visibility.
        if(!TextUtils.isEmpty(userPhone)){
            mBinding.llPhone.setVisibility(View.VISIBLE);
            mBinding.tvPhone.setText(userPhone);
        }

        findViewById(R.id.tv_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(WebActivity.getIntents(AboutUsActivity.this, "https://service.example/app/agreement/law.html"));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected BaseViewModel onCreateViewModel() {
        // Returns null, so this screen supplies no view model.
        return null;
    }
}
