/*
 * Lets a user join a site by scanning a QR code or by accepting a default site fetched from the
 * server, then moves on to JionDepositActivity. If a site id is already stored, it goes straight
 * there. Otherwise it asks JoinSiteViewModel for the default node and shows the join button once
 * that node arrives. Both paths end in jionSite, which passes a code type (1 for a scanned device
 * id, 2 for a site id) to the view model and, on a non-null reply, marks the site as joined and
 * finishes.
 */
package com.mibelix.change.views.joinus;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.base.common.Preferences;
import com.base.common.base.mvvm.BaseNormalVActivity;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.mibelix.change.R;
import com.mibelix.change.beans.DefaultNode;
import com.mibelix.change.databinding.ActivityJoinSiteBinding;
import com.mibelix.change.views.scan.QRCodeActivity;
import com.orhanobut.logger.Logger;

/**
 * 加入网点
 */
public class JoinSiteActivity extends BaseNormalVActivity<JoinSiteViewModel, ActivityJoinSiteBinding> {

    /**
     * Set only by the default-node observer. It stays null until the server returns a node, so the
     * join button does nothing before then.
     */
    DefaultNode defaultNode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_site;
    }

    @Override
    protected String title() {
        return "加入网点";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.setView(this);
    }

    @Override
    protected JoinSiteViewModel onCreateViewModel() {
        return new ViewModelProvider(this).get(JoinSiteViewModel.class);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The join-now button is shown only after a non-null node arrives, so its click never
        // reaches a null defaultNode.
        getViewModel().getDefaultNode().observe(this, bean -> {
            if (bean != null) {
                defaultNode = bean;
                mBinding.tvJoinNow.setVisibility(View.VISIBLE);
            }
        });
        // Any non-zero stored site id counts as already joined, and this screen closes after
        // starting the deposit screen.
        if (Preferences.getInstance().getSiteId() != 0) {
            Intent intent = new Intent(this, JionDepositActivity.class);
            startActivity(intent);
            finish();
        }
    }

    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_join_scan:
                intoScan();
                break;
            case R.id.tv_join_now:
                if (defaultNode != null) {
                    jionSite(2, defaultNode.getSiteId() + "");
                }
                break;
        }
    }

    private void intoScan() {
        IntentIntegrator intentIntegrator = new IntentIntegrator(this);
        intentIntegrator.setOrientationLocked(false);
        intentIntegrator.setCaptureActivity(QRCodeActivity.class);
        intentIntegrator.initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only the scanner's request code is handled. Contents that are empty, or that hold
            // neither key, are ignored.
            case IntentIntegrator.REQUEST_CODE:
                IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                if (intentResult != null) {

                    String url = intentResult.getContents();
                    if (!TextUtils.isEmpty(url)) {
                        Logger.i("####  " + url);
                        url = url.trim();

                        // devId is checked before siteId, so text holding both is treated as a
                        // device code. The id is everything after the first key, e.g.
                        // "…?devId=A12&x=1" gives "A12&x=1".
                        if (url.contains("devId=")) {
                            String[] urls = url.split("devId=");
                            if (urls.length > 1) {
                                jionSite(1, urls[1]);
                            }
                        } else if (url.contains("siteId=")) {
                            String[] urls = url.split("siteId=");
                            if (urls.length > 1) {
                                jionSite(2, urls[1]);
                            }
                        }
                    }
                }
                break;
        }
    }

    private void jionSite(int codeType,String siteId) {
        getViewModel().joinSite(codeType, siteId).observe(this, bean -> {
            if (bean != null) {
                // Stores 1 rather than the real site id; the check in initViews only needs a
                // non-zero value.
                Preferences.getInstance().setSiteId(1);
                Intent depositIntent = new Intent(this, JionDepositActivity.class);
                startActivity(depositIntent);
                finish();
            }
        });
    }
}
