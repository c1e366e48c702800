/*
 * Full-screen barcode scanner built on the zxing-android-embedded CaptureManager and the layout's
 * DecoratedBarcodeView, viewFinder. initViews sets a transparent status bar, asks for the camera
 * permission, then creates the CaptureManager from the launching intent and starts decoding.
 * onResume, onPause, onDestroy and onSaveInstanceState each forward to the CaptureManager. A back
 * control finishes the screen, and a torch button toggles the flashlight; that button is hidden
 * when the device reports no flash.
 */
package com.mibelix.change.views.scan;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.base.common.permission.PermissionListenerImpl;
import com.base.common.permission.PermissionManager;
import com.base.library.base.mvvm.BaseViewModel;
import com.mibelix.change.R;
import com.mibelix.change.databinding.ActivityQrcodeBinding;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * 扫描二维码
 */
public class QRCodeActivity extends BaseNormalVActivity<BaseViewModel, ActivityQrcodeBinding> implements DecoratedBarcodeView.TorchListener    {
    //设置扫码的目标值
    public static final String QR_TYPE_TARGET = "type";
    public static final int TYPE_MAP_SWAP = 1;  //地图扫码换电
    public static final int TYPE_BAT_GET = 2;  //领取电池
    public static final int TYPE_BAT_BACK = 3;  //归还电池
    private CaptureManager captureManager;

    //闪光灯是否亮
    boolean isLightOn=false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    protected BaseViewModel onCreateViewModel() {
        return new ViewModelProvider(this).get(BaseViewModel.class);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mImmersionBar.fitsSystemWindows(false)
                .keyboardEnable(false)
                .statusBarDarkFont(false)
                .statusBarColor(android.R.color.transparent)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        mBinding.setView(this);
        // The permission check runs before captureManager is assigned. If the grant callback fires
        // at once, its null check skips onResume, and the activity's own onResume, which comes
        // after initViews, starts the camera instead.
        requestPermission();
        captureManager = new CaptureManager(this, mBinding.viewFinder);
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        // Starts decoding; this class adds no result callback, so what happens to a scanned code
        // is left to CaptureManager.
        captureManager.decode();
        initClick();
    }

    private void requestPermission(){
        String[] permissions = new String[] {
                Manifest.permission.CAMERA,
        };
        // On grant, capture resumes if the manager already exists; when a rationale is due or the
        // permission is denied, askForPermission is called with an empty message.
        PermissionManager.checkPermission(this, new PermissionListenerImpl() {
            @Override
            public void passPermission() {
                if (captureManager != null) {
                    captureManager.onResume();
                }
            }

            @Override
            public void showRequestPermissionRationale() {
                super.showRequestPermissionRationale();
                PermissionManager.askForPermission(getActivity(),"");
            }

            @Override
            public void deniedPermission() {
                super.deniedPermission();
                PermissionManager.askForPermission(getActivity(),"");
            }
        }, permissions);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first one after initViews, so it is what opens
        // the camera when permission was granted earlier.
        captureManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        captureManager.onPause();
        // 暂停时相机关闭，闪光灯随之熄灭
        isLightOn = false;
        mBinding.flashImage.setImageResource(R.mipmap.qr_unlight);
    }

    @Override
    protected void onDestroy() {
        captureManager.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }

    private void initClick() {
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift on
        // devices without flash.
        if(!hasFlash()) {
            mBinding.btnSwitch.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * isLightOn is the only record of the torch state. It starts off, this button changes it, and
     * onPause resets it as the camera closes, so the icon and the torch stay in step.
     */
    public void onClickView(View view) {
        if (view.getId() == R.id.btn_switch) {
            if(isLightOn) {
                isLightOn=false;
                mBinding.flashImage.setImageResource(R.mipmap.qr_unlight);
                mBinding.viewFinder.setTorchOff();
            } else {
                isLightOn=true;
                mBinding.flashImage.setImageResource(R.mipmap.qr_light);
                mBinding.viewFinder.setTorchOn();
            }
        }
    }

    private boolean hasFlash() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * The torch listener callbacks do nothing; the icon follows onClickView and onPause instead.
     */
    @Override
    public void onTorchOn() {

    }

    @Override
    public void onTorchOff() {

    }


}
