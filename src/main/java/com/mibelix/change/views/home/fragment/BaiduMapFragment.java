/*
 * Drives the home map screen. Once location permission passes, it shows the user's position and
 * compass heading on a Baidu map. Each time the camera settles it searches for battery-swap
 * cabinets around the map centre and draws one marker per cabinet carrying a full-battery count.
 * Cabinet data and marker overlays are cached in two maps keyed by device id, so later searches
 * only redraw markers whose relevant count changed. On each resume with a stored token it rebuilds
 * the account banners (verification steps, overdue fees, battery charge), whose labels and fields
 * the click handlers later read back. A scanned cabinet code starts a swap that mHandler polls
 * every three seconds until the server reports success or failure.
 */
package com.mibelix.change.views.home.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.base.common.GlobalConfigure;
import com.base.common.Preferences;
import com.base.common.base.mvvm.BaseNormalVFragment;
import com.base.common.permission.PermissionListenerImpl;
import com.base.common.permission.PermissionManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.mibelix.change.R;
import com.mibelix.change.beans.Cabinet;
import com.mibelix.change.beans.Channel;
import com.mibelix.change.beans.Coupon;
import com.mibelix.change.beans.MsgBean;
import com.mibelix.change.beans.MyBattery;
import com.mibelix.change.beans.NotifyQueue;
import com.mibelix.change.databinding.FragmentBaiduMapBindingImpl;
import com.mibelix.change.dialog.ActivityDialog;
import com.mibelix.change.dialog.CouponDialog;
import com.mibelix.change.dialog.CustomDialog;
import com.mibelix.change.dialog.ExchangeDialog;
import com.mibelix.change.dialog.FswapDialog;
import com.mibelix.change.dialog.RedpacketDialog;
import com.mibelix.change.util.CommonUtil;
import com.mibelix.change.util.StringUtil;
import com.mibelix.change.views.battery.BatteryActivity;
import com.mibelix.change.views.cabinet.CabibetDetailActivity;
import com.mibelix.change.views.combo.BuyComboActivity;
import com.mibelix.change.views.deposit.BuyDepositActivity;
import com.mibelix.change.views.joinus.JionDepositActivity;
import com.mibelix.change.views.joinus.JoinSiteActivity;
import com.mibelix.change.views.joinus.VeryNameActivity;
import com.mibelix.change.views.login.LoginActivity;
import com.mibelix.change.views.mess.MessListActivity;
import com.mibelix.change.views.pay.CommonPayActivity;
import com.mibelix.change.views.pay.DiuPayActivity;
import com.mibelix.change.views.scan.QRCodeActivity;
import com.mibelix.change.views.web.TextActivity;
import com.mibelix.change.views.web.WebActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on the base fragment for mBinding, getViewModel(), showToast and the onNoDoubleClick
 * dispatch that every listener registered in initViews ends up in.
 */
public class BaiduMapFragment extends BaseNormalVFragment<BaiduMapViewModel, FragmentBaiduMapBindingImpl> {

    /**
     * Takes no arguments; everything the screen shows comes from Preferences and the view model.
     */
    public static BaiduMapFragment newInstance() {
        return new BaiduMapFragment();
    }


    /**
     * Created in setUpMap, so it stays null until location permission passes; that is why
     * onResume, onStop and onDestroy check it before starting or stopping it.
     */
    private LocationClient mLocationClient;

    /**
     * locData and builder are rebuilt on every forwarded heading change and hold the last
     * position-plus-direction pushed to the map.
     */
    MyLocationData locData;
    MyLocationData.Builder builder;
    /**
     * Cabinet whose marker was tapped most recently; the detail and navigation buttons in the
     * bottom sheet read it, and the sheet is only expanded after a tap sets it.
     */
    Cabinet currCabinet;
    /**
     * Bottom sheet holding the tapped cabinet's name, address and count; it is set up in initViews
     * with a peek height of 0.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Rotation played on the refresh button while a cabinet search is in flight; the search
     * observer clears it when results arrive.
     */
    Animation animation;

    private BaiduMap mBaiduMap;
    /**
     * Last location fix in bd09ll coordinates, written by MyLocationListener; it is (0,0) until
     * initMapView seeds it from the saved centre or the first fix arrives.
     */
    private LatLng currentLatlng = new LatLng(0, 0);
    /**
     * Centre of the map camera, replaced whenever a pan or zoom finishes; it is the point searched
     * on refresh and the point saved in onPause.
     */
    private LatLng centerLatlng = new LatLng(0, 0);
    /**
     * Counts location callbacks; only the first one moves the camera, so later fixes do not drag
     * the map back while the user pans.
     */
    int locationTimes = 0;
    /**
     * Set by refreshToken in its two deposit branches; when true, cabinet counts show only the
     * batteries matching voltage, otherwise the sum of all four kinds.
     */
    boolean isLoginAndHasDepsit = false;
    /**
     * diuId, diuAmount and description hold the first record from getUserBatteryCompensation and
     * are passed to DiuPayActivity when the overdue banner is tapped; diuAmount 0 means no
     * compensation is pending.
     */
    int diuId = 0;
    float diuAmount = 0;
    String description = "";

    /**
     * Voltage key used to pick a battery count: "48", "6020", "6030" or "72". Any other value
     * matches no switch case, so deposit holders then see 0 and updated searches never detect a
     * change.
     */
    private String voltage = "48";//电压

    /**
     * Last known data per cabinet keyed by devId, which is also the marker title; it lets a marker
     * tap find its cabinet and lets later searches compare counts.
     */
    private Map<String, Cabinet> cabinets = new HashMap<>();
    /**
     * Marker overlay per devId, so a redraw can remove the old marker of the same cabinet.
     */
    private Map<String, Overlay> markers = new HashMap<>();





    @Override
    protected BaiduMapViewModel onCreateViewModel() {
        // Obtained through ViewModelProvider with this fragment as owner, so the same view model
        // instance serves every call for the fragment's lifetime.
        return new ViewModelProvider(this).get(BaiduMapViewModel.class);
    }


    /**
     * 方向传感器监听器
     */
    MyOrientationListener myOrientationListener;
    /**
     * Reports the compass heading from the orientation sensor, forwarding only changes larger than
     * one degree so the location arrow does not redraw on small jitter. The callback must be set
     * before onStart, since onSensorChanged calls it without a null check.
     */
    public static class MyOrientationListener implements SensorEventListener {

        private Context context;
        private SensorManager sensorManager;
        private Sensor sensor;
        private float lastX;
        private OnOrientationListener onOrientionListener;

        public MyOrientationListener(Context context) {
            this.context = context;
        }

        public void setOnOrientionListener(OnOrientationListener onOrientionListener) {
            this.onOrientionListener = onOrientionListener;
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // For orientation events, values[DATA_X] is the azimuth in degrees.
            if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
                float x = event.values[SensorManager.DATA_X];
                // Example: with lastX 10.0, a reading of 10.8 is dropped, while 11.5 is forwarded
                // and becomes the new lastX. Because lastX starts at 0, any first reading above
                // one degree is forwarded.
                if (Math.abs(x - lastX) > 1.0) {
                    onOrientionListener.onOrientationChanged(x);
                    lastX = x;
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

        /**
         * Looks up the sensor service on each call and registers only when the device has an
         * orientation sensor; SENSOR_DELAY_UI asks for a rate suited to screen updates. It is
         * called once from initOrientationListener and again from each fragment onStart.
         */
        public void onStart() {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) {
                sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
            }
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
            }
        }

        /**
         * Paired with onStart through the fragment's onStop, so the sensor is not read while the
         * screen is hidden.
         */
        public void onStop() {
            sensorManager.unregisterListener(this);
        }

        /**
         * Receives the azimuth in degrees each time it moves by more than one degree.
         */
        public interface OnOrientationListener {
            void onOrientationChanged(float x);
        }
    }

    /**
     * 换电查询用的 订单id
     */
    long txnNo;
    /**
     * Progress dialog created for each accepted swap; the query observer and mHandler update and
     * dismiss it, and they only run after the exchange observer has created it.
     */
    ExchangeDialog exchangeDialog;
    /**
     * Receives the clicks of every view registered in initViews and switches on the view id.
     */
    @Override
    public void onNoDoubleClick(View v) {
        super.onNoDoubleClick(v);
        switch (v.getId()) {
            case R.id.iv_return_current:// 返回当前定位
                // 定义Maker坐标点
                if (mBaiduMap != null && currentLatlng != null) {
                    // This local MapStatus.Builder shadows the builder field; it only recentres
                    // the camera on the last fix at zoom 14.
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(currentLatlng).zoom(14.0f);
                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
                    mBaiduMap.setMapStatus(mapStatusUpdate);
                }
                break;
            case R.id.btn_fresh_ll:// 刷新
                // Searches around the camera centre rather than the location fix, so refresh
                // matches what the user is looking at; the battery card is refreshed only when a
                // token is stored.
                if (centerLatlng != null) {
                    search(centerLatlng.latitude, centerLatlng.longitude);
                }

                if(!TextUtils.isEmpty(Preferences.getInstance().getToken())){
                    getBatterySoc();
                }
                break;

            case R.id.iv_mess:
                // Messages need an account, so without a token the user is sent to log in instead.
                if (TextUtils.isEmpty(Preferences.getInstance().getToken())) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getContext(), MessListActivity.class));
                }
                break;

            case R.id.btn_phone:

                // The dialog is offered only when a phone number is stored; ACTION_DIAL opens the
                // dialer with the number filled in and does not place the call itself.
                if (!TextUtils.isEmpty(Preferences.getInstance().getPhone())) {
                    new CustomDialog.Builder(getActivity())
                            .setMessage(Preferences.getInstance().getPhone())
                            .setNegativeButton(getString(R.string.dialog_cancel),
                                    (dialog, which) -> {
                                        dialog.dismiss();

                                    })
                            .setPositiveButton(getString(R.string.tv_call),
                                    (dialog, which) -> {
                                        Intent intent = new Intent();
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.setAction(Intent.ACTION_DIAL);
                                        Uri data = Uri.parse("tel:" + Preferences.getInstance().getPhone());
                                        intent.setData(data);
                                        startActivity(intent);
                                        dialog.dismiss();
                                    })
                            .create()
                            .show();

                }


                break;
            case R.id.iv_bottomsheet_close:
                // With a peek height of 0, collapsing hides the sheet entirely.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.tv_cabinet_detail:// 换电柜详情
                // Hands the tapped cabinet to the detail screen as an extra, which requires
                // Cabinet to be Serializable or Parcelable.
                Intent intent = new Intent(getContext(), CabibetDetailActivity.class);
                intent.putExtra("cabinet", currCabinet);
                startActivity(intent);
                break;
            case R.id.ll_nav:// 导航
                // Cabinet coordinates go through gaoDeToBaidu before the hand-off; its result
                // holds longitude at index 0 and latitude at index 1, hence the swapped arguments.
                if (isAvilibleApk(getContext(), "com.baidu.BaiduMap")) {
                    double[] p = gaoDeToBaidu(currCabinet.getLongitude(), currCabinet.getLatitude());
                    gotoBaiduMap(p[1], p[0]);

                } else {// 未安装
                    showToast("请先安装百度地图！");
                }


                break;
            case R.id.ll_map_san:// 扫一扫
                // Scanning needs an account, so without a token the user is sent to log in
                // instead.
                if (TextUtils.isEmpty(Preferences.getInstance().getToken())) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    intoScan();
                }



                break;

            case R.id.tv_hei:
                // tv_hei sits in a banner that refreshToken shows when getIsExchangeBattery is
                // positive; if the flag has since dropped to 0, a tap only hides the banner.
                if(Preferences.getInstance().getIsExchangeBattery()>0){
                    if (!TextUtils.isEmpty(Preferences.getInstance().getPhone())) {
                        new CustomDialog.Builder(getActivity())
                                .setMessage(Preferences.getInstance().getPhone())
                                .setNegativeButton(getString(R.string.dialog_cancel),
                                        (dialog, which) -> {
                                            dialog.dismiss();

                                        })
                                .setPositiveButton(getString(R.string.tv_call),
                                        (dialog, which) -> {
                                            Intent intent2 = new Intent();
                                            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent2.setAction(Intent.ACTION_DIAL);
                                            Uri data = Uri.parse("tel:" + Preferences.getInstance().getPhone());
                                            intent2.setData(data);
                                            startActivity(intent2);
                                            dialog.dismiss();
                                        })
                                .create()
                                .show();

                    }
                }else{
                    mBinding.topHei.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_very:
                // Dispatches on the label that refreshToken or batteryOrder last wrote, so these
                // literals must stay identical to the ones set there; an unmatched label does
                // nothing.
                String s = mBinding.tvVery.getText().toString();
                if(s.equals("立即认证")){
                    startActivity(new Intent(getContext(), VeryNameActivity.class));
                }else  if(s.equals("去加入")){
                    startActivity(new Intent(getContext(), JoinSiteActivity.class));
                }else  if(s.equals("去缴纳")){
                    startActivity(new Intent(getContext(), JionDepositActivity.class));
                }else  if(s.equals("去购买")){
                    startActivity(new Intent(getContext(), BuyComboActivity.class));
                }else  if(s.equals("取电池")){
                    startActivity(new Intent(getContext(), BatteryActivity.class));
                }


                break;
            case R.id.tv_overdue:
                // Battery compensation wins over overdue rent: with diuAmount 5, the compensation
                // payment opens even if overdue money is also recorded. With neither owed, the tap
                // just hides the banner.
                if(diuAmount>0){
                    //点击 diu
                    Intent intent2 = new Intent(getContext(), DiuPayActivity.class);
                    intent2.putExtra("diuId",diuId);
                    intent2.putExtra("amount",diuAmount);
                    intent2.putExtra("description",description);
                    startActivity(intent2);
                }else{
                    if(Preferences.getInstance().getOverdueMoney()>0){
                        Intent intent2 = new Intent(getContext(), CommonPayActivity.class);
                        intent2.putExtra("amount",Preferences.getInstance().getOverdueMoney());
                        startActivity(intent2);
                    }else{
                        mBinding.topOverdue.setVisibility(View.GONE);
                    }
                }

                break;
        }
    }

    private void intoScan() {
        // Starts the scan through forSupportFragment so the result comes back to this fragment's
        // onActivityResult; it accepts QR codes only, in a capture screen whose orientation is not
        // locked.
        IntentIntegrator.forSupportFragment(this)
                .setOrientationLocked(false)
                .addExtra("type", 1)
                .setDesiredBarcodeFormats("QR_CODE")
                .setCaptureActivity(QRCodeActivity.class)
                .initiateScan();
    }


    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        // Read before any search so marker counts use the stored voltage rather than the "48"
        // default.
        voltage = Preferences.getInstance().getVoltage();
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_ro_refresh);


        // Both observer fields must exist before search or exchange runs, since those calls pass
        // them straight to observe.
        initSearchObserve();
        initObserve();



        mBinding.ivReturnCurrent.setOnClickListener(this);
        mBinding.btnFreshLl.setOnClickListener(this);
        mBinding.btnPhone.setOnClickListener(this);

        mBinding.tvCabinetDetail.setOnClickListener(this);
        mBinding.llNav.setOnClickListener(this);
        mBinding.llMapSan.setOnClickListener(this);
        mBinding.ivBottomsheetClose.setOnClickListener(this);
        mBinding.tvVery.setOnClickListener(this);
        mBinding.tvOverdue.setOnClickListener(this);
        mBinding.tvHei.setOnClickListener(this);
        mBinding.ivMess.setOnClickListener(this);

        // Starts fully hidden; only a marker tap expands the sheet.
        bottomSheetBehavior = BottomSheetBehavior.from(mBinding.llBottomSheet);
        bottomSheetBehavior.setPeekHeight(0);//折叠时高度
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);//初始为折叠态
        // Both calls return at once without a token, so banners and activity pop-ups load only for
        // logged-in users.
        channelActivityListType1();
        channelActivityListType2();




        // Until the stored privacy value reaches 2, an explanation dialog comes first. Accepting
        // stores 2 so it is skipped next time, while declining neither requests permission nor
        // initialises the map, and the dialog appears again on the next initViews.
        if(Preferences.getInstance().getPrivacy()<2){
            new CustomDialog.Builder(getActivity())
                    .setTitle("绿城出行还不知道您在哪里")
                    .setMessage("开启定位权限，以便您查看附近换电柜，找到换电柜进行换电。")
                    .setNegativeButton("暂不开启",
                            (dialog, which) -> {
                                dialog.dismiss();



                            })
                    .setPositiveButton("快速开启定位",
                            (dialog, which) -> {
                                Preferences.getInstance().setPrivacy(2);
                                requestPermission();
                                dialog.dismiss();
                            })
                    .create()
                    .show();
        }else{
            requestPermission();
        }




    }




    /**
     * Asks for fine and coarse location. The map is initialised only from passPermission, so a
     * denial leaves mBaiduMap null, while the rationale and denial paths hand over to
     * PermissionManager.askForPermission with a label.
     */
    private void requestPermission() {
        // 运行时动态申请定位权限
        String[] permission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        PermissionListenerImpl permissionListener = new PermissionListenerImpl() {
            @Override
            public void passPermission() {
                initMapView();
            }

            @Override
            public void showRequestPermissionRationale() {
                super.showRequestPermissionRationale();
                PermissionManager.askForPermission(getActivity(), "定位权限");
            }

            @Override
            public void deniedPermission() {
                super.deniedPermission();
                PermissionManager.askForPermission(getActivity(), "定位权限");
            }
        };

        PermissionManager.checkPermission(this, permissionListener, permission);
    }





    /**
     * The null check keeps a repeated grant from creating a second location client, listener or
     * sensor registration. The starting camera is the centre saved by onPause, so those
     * preferences must hold parseable numbers or parseDouble throws NumberFormatException.
     */
    private void initMapView() {
        if (mBaiduMap == null) {
            mBaiduMap = mBinding.map.getMap();
            // Called before setUpMap creates the LocationClient, which the location SDK expects.
            LocationClient.setAgreePrivacy(true);
            setUpMap();
            initOrientationListener();
            MapStatus.Builder builder = new MapStatus.Builder();

            double latitude = Double.parseDouble(Preferences.getInstance().getLatitude());
            double lontitude = Double.parseDouble(Preferences.getInstance().getLontitude());
            centerLatlng = new LatLng(latitude, lontitude);
            currentLatlng = new LatLng(latitude, lontitude);
            builder.target(centerLatlng).zoom(14.0f);
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
            mBaiduMap.setMapStatus(mapStatusUpdate);
        }
    }

    private void setUpMap() {
        mBinding.map.removeViewAt(2);
        mBaiduMap.setMyLocationEnabled(true);

        try {
            mLocationClient = new LocationClient(getContext());
            LocationClientOption option = new LocationClientOption();
            // bd09ll returns Baidu coordinates that can be used on the map without conversion; a
            // scan span of 1000 requests a fix every second.
            option.setOpenGps(true);
            option.setCoorType("bd09ll");
            option.setScanSpan(1000);
            mLocationClient.setLocOption(option);
            MyLocationListener myLocationListener = new MyLocationListener();
            mLocationClient.registerLocationListener(myLocationListener);
            mLocationClient.start();
            // NORMAL mode shows the location icon without moving the camera, true turns on the
            // direction arrow, and null keeps the default icon.
            MyLocationConfiguration config = new MyLocationConfiguration(
                    MyLocationConfiguration.LocationMode.NORMAL, true, null);
            mBaiduMap.setMyLocationConfigeration(config);
            mBaiduMap.setMyLocationEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 设置地图监听
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            // Every finished pan or zoom replaces centerLatlng and triggers a new search around
            // it.
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                Logger.i("##### onMapStatusChangeFinish  " + mapStatus.target + "   "+ locationTimes);
                centerLatlng = mapStatus.target;
                search(centerLatlng.latitude, centerLatlng.longitude);
            }
        });
        // 设置地图marker 点击事件监听
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (TextUtils.isEmpty(Preferences.getInstance().getToken())) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    Cabinet cabinet = cabinets.get(marker.getTitle());
                    if (cabinet != null) {
                        currCabinet = cabinet;
                        mBinding.cabinetName.setText(currCabinet.getDevName());
                        mBinding.cabinetAddress.setText(currCabinet.getAddress());
                        // Example: with batFullA 3, B20 1, B30 0 and C 2, a deposit holder on
                        // voltage "48" sees 3, and anyone else sees the sum, 6.
                        int nums = 0;
                        if(isLoginAndHasDepsit){
                            switch (voltage) {
                                case "48":
                                    nums = cabinet.getBatFullA();
                                    break;

                                case "6020":
                                    nums = cabinet.getBatFullB20();
                                    break;
                                case "6030":
                                    nums = cabinet.getBatFullB30();
                                    break;
                                case "72":
                                    nums = cabinet.getBatFullC();
                                    break;
                            }
                        }else{
                            nums = nums+ cabinet.getBatFullA()+cabinet.getBatFullB20()+cabinet.getBatFullB30()+ cabinet.getBatFullC();
                        }

                        mBinding.batNun.setText(nums + "");
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                // Returning false leaves the map's default marker handling in place after the
                // sheet is filled.
                return false;
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_baidu_map;
    }


    private void initOrientationListener() {
        // The heading callback pairs each new direction with the latest fix; before any fix this
        // is (0,0) or the saved centre.
        myOrientationListener = new MyOrientationListener(getContext());
        myOrientationListener.setOnOrientionListener(new MyOrientationListener.OnOrientationListener() {
            @Override
            public void onOrientationChanged(float x) {
                builder = new MyLocationData.Builder();
                builder.latitude(currentLatlng.latitude);
                builder.longitude(currentLatlng.longitude);
                builder.direction(x);
                locData = builder.build();
                mBaiduMap.setMyLocationData(locData);
            }
        });
        // Started here directly; later restarts come from the fragment's onStart, which skips the
        // call while the listener is still null.
        myOrientationListener.onStart();
    }


    @Override
    public void onStart() {
        super.onStart();
        if (myOrientationListener != null) {
            myOrientationListener.onStart();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The map view must get lifecycle calls from its host, and the location client is
        // restarted because onStop stops it.
        mBinding.map.onResume();
        if (mLocationClient != null) {
            mLocationClient.start();
        }

        // Account-dependent cards are rebuilt on every resume, so returning from payment, deposit
        // or verification screens updates the banners.
        if (!TextUtils.isEmpty(Preferences.getInstance().getToken())) {
            refreshToken();

            getBatterySoc();
            notifyQueue();
        }
    }

    /**
     * The type of the first queued notice decides which kind is shown this time, and only notices
     * of that type are collected. Example: types 2, 1, 2 with service ids 10, 11, 12 send
     * userRedPacketIds [10, 12] and leave the coupon notice out.
     */
    private void notifyQueue() {
        getViewModel().notifyQueue().observe(this, new Observer<List<NotifyQueue>>() {
            @Override
            public void onChanged(List<NotifyQueue> notifyQueues) {
                if(notifyQueues!=null&&notifyQueues.size()>0){

                    int notifyType = notifyQueues.get(0).getNotifyType();
                    //notifyType 1 优惠券告警 2 红包告警 3 免租包告警
                    if(notifyType==1){
                        List<Integer> list =  new ArrayList<>();
                        for(NotifyQueue notifyQueue:notifyQueues){
                            if(notifyQueue.getNotifyType()==1){
                                list.add(notifyQueue.getServiceId());
                            }
                        }

                        Map<String,Object> map = new HashMap();
                        map.put("userCouponIds",list);
                        userCouponDetailList(map);

                    }else  if(notifyType==2){
                        List<Integer> list =  new ArrayList<>();
                        for(NotifyQueue notifyQueue:notifyQueues){
                            if(notifyQueue.getNotifyType()==2){
                                list.add(notifyQueue.getServiceId());
                            }
                        }

                        Map<String,Object> map = new HashMap();
                        map.put("userRedPacketIds",list);
                        userRedPacketDetailList(map);

                    }else  if(notifyType==3){
                        List<Integer> list =  new ArrayList<>();
                        for(NotifyQueue notifyQueue:notifyQueues){
                            if(notifyQueue.getNotifyType()==3){
                                list.add(notifyQueue.getServiceId());
                            }
                        }

                        Map<String,Object> map = new HashMap();
                        map.put("userFreePackageIds",list);
                        userFreePackageDetailList(map);
                    }
                }
            }
        });
    }


    /**
     * 首页 顶部 banner 活动管理
     */
    private void channelActivityListType1(){
        // Without a token nothing is requested and the banner keeps its layout visibility.
        if(TextUtils.isEmpty(Preferences.getInstance().getToken())){
            return;
        }
        // data and viewList are created once per call and captured by the observer, so each
        // emission appends to them; they stay index-aligned because exactly one view is added per
        // channel.
        List<Channel> data = new ArrayList<>();
        List<View> viewList = new ArrayList<>();
        getViewModel().channelActivityList(1).observe(this, new Observer<List<Channel>>() {
            @Override
            public void onChanged(List<Channel> channels) {
                if(channels!=null&&channels.size()>0){
                    for(Channel channel:channels){
                        // Only type 1 channels become banner pages; others in the response are
                        // ignored.
                        if(channel.getType()==1){
                            data.add(channel);
                        }
                    }

                    if(data.size()>0){
                        for (int i = 0; i < data.size(); i++) {
                            final int finalI = i;
                            ViewGroup topView = (ViewGroup) View.inflate(getContext(), R.layout.layout_map_banner, null);
                            if(!TextUtils.isEmpty(data.get(i).getImg())){
                                RoundedImageView image = topView.findViewById(R.id.ban_img);
                                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                Glide.with(getContext())
                                        .load(data.get(i).getImg())
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .priority(Priority.IMMEDIATE)
                                        .placeholder(R.color.black)
                                        .dontAnimate()
                                        .error(R.color.black)
                                        .into(image);
                                // The inflated child is detached from its template because a view
                                // that already has a parent cannot be added to another one; the
                                // template itself is discarded.
                                topView.removeView(image);
                                viewList.add(image);

                            }else{
                                TextView text = topView.findViewById(R.id.ban_text);
                                text.setText(data.get(i).getTitle());
                                topView.removeView(text);
                                viewList.add(text);
                            }

                            viewList.get(i).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Logger.e("####"+data.get(finalI).getUrl());
                                    if(!TextUtils.isEmpty(data.get(finalI).getUrl())){
                                        String url;
                                        // Types 2 and 5 get a query string built here. Example:
                                        // url "…/a" with activity 7 gives
                                        // "…/a?actvityid=7&businessid=…&userId=…&token=…". Other
                                        // types append "&token=" directly, so their url must
                                        // already carry a query string.
                                        if(data.get(finalI).getActivityType()==2||data.get(finalI).getActivityType()==5){// 2H5 活动
                                            url = ""+data.get(finalI).getUrl();
                                            url = url+"?actvityid="+data.get(finalI).getActivityId();
                                            url = url+"&businessid="+ GlobalConfigure.getBusinessId();
                                            url = url+"&userId="+ Preferences.getInstance().getUserId();
                                            url = url+"&token="+ Preferences.getInstance().getToken();

                                        }else{
                                            url = data.get(finalI).getUrl()+"&token="+Preferences.getInstance().getToken();
                                        }
                                        startActivity(WebActivity.getIntents(getContext(),url));
                                    }else{
                                        // A channel without a url opens the text screen for its
                                        // activity id instead.
                                        startActivity(TextActivity.getIntents(getContext(),""+data.get(finalI).getActivityId()));
                                    }

                                }
                            });
                        }

                        // The banner loops and becomes visible only when at least one type 1
                        // channel came back; otherwise it is hidden.
                        mBinding.topBanner.setViewList(viewList);
                        mBinding.topBanner.startLoop(true);


                        mBinding.topBanner.setVisibility(View.VISIBLE);


                    }else{
                        mBinding.topBanner.setVisibility(View.GONE);
                    }

                }
            }
        });

    }


    /**
     * 活动弹框
     */
    private void channelActivityListType2(){
        // Without a token no activity pop-up is requested.
        if(TextUtils.isEmpty(Preferences.getInstance().getToken())){
            return;
        }
        List<Channel> typeList = new ArrayList<>();
        getViewModel().channelActivityList(2).observe(this, new Observer<List<Channel>>() {
            @Override
            public void onChanged(List<Channel> channels) {
                if(channels!=null&&channels.size()>0){
                    for(Channel channel:channels){
                        if(channel.getType()==2){
                            typeList.add(channel);
                        }
                    }
                    if(typeList.size()>0){
                        List<Channel> list = new ArrayList<>();
                        for(Channel channel:typeList){
                            // showLogic 1:每次 2:每日
                            if(channel.getShowLogic()<2){
                                int showTimes = Preferences.getInstance().getShowTimes(channel.getActivityId());
                                if(showTimes==1){
                                    Preferences.getInstance().setShowTimes(channel.getActivityId(),0);
                                    list.add(channel);
                                }
                            }else{
                                int showDay = Preferences.getInstance().getShowDay(channel.getActivityId(), CommonUtil.getTimeDay());
                                if(showDay==1){
                                    Preferences.getInstance().setShowDay(channel.getActivityId(),CommonUtil.getTimeDay(),0);
                                    list.add(channel);
                                }
                            }
                        }
                        if(list.size()>0){
                            // All qualifying activities go into a single dialog rather than one
                            // dialog each.
                            new ActivityDialog(getContext(),list).show();
                        }
                    }

                }
            }
        });




    }

    /**
     * 免租包
     */
    private void userFreePackageDetailList(Map<String, Object> map){
        // The free-package dialog opens only when the service returns at least one package.
        getViewModel().userFreePackageDetailList(map).observe(this, allUnRead -> {
            if(allUnRead!=null&&allUnRead.size()>0){
                new FswapDialog(getContext(),allUnRead).show();
            }
        });
    }

    /**
     * 红包
     * @param map
     */
    private void userRedPacketDetailList(Map<String, Object> map){
        getViewModel().userRedPacketDetailList(map).observe(this, allUnRead -> {
            if(allUnRead!=null&&allUnRead.size()>0){
                // The red-packet dialog opens only when the service returns at least one packet.
                new RedpacketDialog(getContext(),allUnRead).show();
            }
        });

    }

    /**
     * 优惠券
     * @param map
     */
    private void userCouponDetailList(Map<String, Object> map){
        getViewModel().userCouponDetailList(map).observe(this, new Observer<List<Coupon>>() {
            @Override
            public void onChanged(List<Coupon> allUnRead) {
                // Only coupons with useType 1 are shown; if none qualify, no dialog opens.
                if(allUnRead!=null&&allUnRead.size()>0){
                    List<Coupon> list = new ArrayList<>();
                    for(Coupon coupon:allUnRead){
                        if(coupon.getUseType()==1){
                            list.add(coupon);
                        }
                    }

                    if(list.size()>0){
                        new CouponDialog(getContext(),list).show();
                    }

                }
            }
        });


    }

    /**
     * 已付款未取的订单
     */
    private void  batteryOrder(){
        // Only the first order is checked: status 0 shows the collect-battery prompt with the
        // "取电池" label, any other status hides the banner.
        getViewModel().batteryOrder().observe(this, batteryOrders -> {
            if(batteryOrders!=null&&batteryOrders.size()>0){
                if(batteryOrders.get(0).getStatus()==0){
                    mBinding.tvVeryMess.setText("请到换电柜扫码取电池");
                    mBinding.tvVery.setText("取电池");
                    mBinding.topVery.setVisibility(View.VISIBLE);
                }else{
                    mBinding.topVery.setVisibility(View.GONE);
                }
            }

        });
    }

    /**
     * Walks a fixed ladder after the refresh call: real-name verification, site membership,
     * deposit, package, frozen package, package expiry, and finally paid-but-uncollected orders.
     * The first unmet step fills the topVery banner, whose label tv_very dispatches on; the
     * overdue and exchange banners are decided separately afterwards.
     */
    private void refreshToken() {
        getViewModel().refresh().observe(this, baseBean -> {
            // The checks below read Preferences rather than the response body, and an emission
            // with any other code changes no banner.
            if (baseBean.getCode() == 200) {
                if(!Preferences.getInstance().getToken().isEmpty()){

                    if(Preferences.getInstance().getRealAuthentication()==0){//未实名
                        mBinding.tvVeryMess.setText("请进行实名认证，体验换电服务");
                        mBinding.tvVery.setText("立即认证");
                        mBinding.topVery.setVisibility(View.VISIBLE);
                    }else{
                        if(Preferences.getInstance().getSiteId()==0){//未加入网点
                            mBinding.tvVeryMess.setText("请扫描换电柜或网点二维码加入网点");
                            mBinding.tvVery.setText("去加入");
                            mBinding.topVery.setVisibility(View.VISIBLE);
                        }else if(Preferences.getInstance().getHasDeposit()==0){//未缴纳押金
                            // isLoginAndHasDepsit changes only in these two deposit branches;
                            // without verification or a site it keeps its previous value.
                            isLoginAndHasDepsit = false;
                            mBinding.tvVeryMess.setText("缴纳押金后才可使用换电服务");
                            mBinding.tvVery.setText("去缴纳");
                            mBinding.topVery.setVisibility(View.VISIBLE);
                        }else{//已缴纳押金
                            isLoginAndHasDepsit = true;
                            if(Preferences.getInstance().getHasPackage()==0){//未购套餐
                                mBinding.tvVeryMess.setText("购买套餐后才可使用换电服务");
                                mBinding.tvVery.setText("去购买");
                                mBinding.topVery.setVisibility(View.VISIBLE);
                            }else{//已购买套餐
                                // Any non-zero package status counts as frozen and sends the user
                                // to collect a battery.
                                if(Preferences.getInstance().getPackageStatus()!=0){//套餐被冻结
                                    mBinding.tvVeryMess.setText("请到换电柜取电池解除冻结状态");
                                    mBinding.tvVery.setText("取电池");
                                    mBinding.topVery.setVisibility(View.VISIBLE);
                                }else{//套餐正常
                                    int endDay = StringUtil.less7Day(Preferences.getInstance().getPackageEndTime());
                                    // Example: a value of 5 shows a five-day warning with the buy
                                    // label; 8 or more hides the banner and checks for an
                                    // uncollected paid order instead.
                                    if(endDay<8){//剩余天数不足
                                        mBinding.tvVeryMess.setText("您的套餐还剩"+endDay+"天到期");
                                        mBinding.tvVery.setText("去购买");
                                        mBinding.topVery.setVisibility(View.VISIBLE);

                                    }else{//剩余天数充足
                                        mBinding.topVery.setVisibility(View.GONE);
                                        batteryOrder();
                                    }
                                }

                            }
                        }
                    }

                    // Overdue rent owns the overdue banner; compensation is only queried when no
                    // overdue money is recorded, and that query may show the banner again with its
                    // own message.
                    if(Preferences.getInstance().getOverdueMoney()>0){
                        mBinding.tvOverdueMess.setText("您有逾期"+Preferences.getInstance().getOverdueMoney()+"元，请立即支付!");
                        mBinding.topOverdue.setVisibility(View.VISIBLE);
                    }else{
                        //逾期费
                        mBinding.topOverdue.setVisibility(View.GONE);
                        getUserBatteryCompensation();
                    }

                    // The banner follows the stored flag on every refresh, and tv_hei re-checks
                    // the same flag when tapped.
                    if(Preferences.getInstance().getIsExchangeBattery()>0){
                        mBinding.topHei.setVisibility(View.VISIBLE);
                    }else{
                        mBinding.topHei.setVisibility(View.GONE);
                    }

                }else{
                    mBinding.topVery.setVisibility(View.GONE);
                    mBinding.topOverdue.setVisibility(View.GONE);
                }
            }else if(baseBean.getCode() == 401||baseBean.getCode() == 516){
                Preferences.getInstance().setToken("");
                mBinding.topVery.setVisibility(View.GONE);
            }

        });

    }

    /**
     * 获取diu
     */
    private void getUserBatteryCompensation(){
        // Only the first compensation record is kept; an empty or null list hides the overdue
        // banner.
        getViewModel().getUserBatteryCompensation().observe(this, userBatteryCompensations -> {
            if(userBatteryCompensations!=null&&userBatteryCompensations.size()>0){
                diuId = userBatteryCompensations.get(0).getId();
                diuAmount = userBatteryCompensations.get(0).getAmount();
                description = userBatteryCompensations.get(0).getDescription();
                mBinding.tvOverdueMess.setText("您的电池丢失,请支付电池赔偿金!");
                mBinding.topOverdue.setVisibility(View.VISIBLE);
            }else{
                mBinding.topOverdue.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The map view only receives onPause once the map was initialised.
        if (mBaiduMap != null) {
            mBinding.map.onPause();
        }


        // The camera centre, not the location fix, is saved as text for initMapView to restore;
        // before the map exists this writes the value restored earlier or the (0,0) default.
        Preferences.getInstance().setLatitude(""+centerLatlng.latitude);
        Preferences.getInstance().setLontitude(""+centerLatlng.longitude);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Location updates and the heading sensor both stop while the fragment is not visible;
        // onResume and onStart restart them.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }

        if (myOrientationListener != null) {
            myOrientationListener.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending poll, success or failure message so none runs against the destroyed
        // view.
        mHandler.removeCallbacksAndMessages(null);
        if (mLocationClient != null) {
            mLocationClient.stop();
        }

        if (mBaiduMap != null) {
            // Location display is switched off before the map view is destroyed, and only when the
            // map was initialised.
            mBaiduMap.setMyLocationEnabled(false);
            mBinding.map.onDestroy();
        }
    }

    /**
     * Receives fixes about every second once the client starts; each fix updates currentLatlng,
     * but only the first moves the camera.
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes that arrive without a location or after the map view is gone are ignored and
            // not counted.
            if (location != null && mBinding.map != null) {
                locationTimes += 1;
                currentLatlng = new LatLng(location.getLatitude(), location.getLongitude());
                if (locationTimes < 2) {
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(currentLatlng));
                }
            }
        }
    }

    /**
     * Adds the new marker before removing the old one for the same devId, so the cabinet is never
     * left without a marker. The title carries the devId that onMarkerClick looks up.
     */
    private Overlay drawMarkerStation(LatLng latLng, int count, String id) {
        //准备 marker 的图标
        //准备 marker 构建的信息图标
        MarkerOptions option = new MarkerOptions();
        option.position(latLng);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(getMarkerCountView(count));
        option.icon(bitmapDescriptor);
        option.title(id);
        Overlay mMarker = mBaiduMap.addOverlay(option);
        Overlay old = markers.put(id, mMarker);// 电池数变了：换下旧的 marker
        if (old != null) {
            old.remove();
        }
        return mMarker;
    }

    /**
     * 首页marker
     *
     * @param count
     */
    public View  getMarkerCountView(int count){
        // Inflates the marker layout with the count as text; BitmapDescriptorFactory.fromView then
        // renders it into the marker icon.
        View markerNameView = View.inflate(getContext(), R.layout.layout_marker, null);
        TextView tvNum =  markerNameView.findViewById(R.id.battery_valid);
        tvNum.setText(String.valueOf(count));
        return markerNameView;
    }

    /**
     * 高德转百度坐标系
     *
     * @param gd_lon
     * @param gd_lat
     * @return
     */
    private double[] gaoDeToBaidu(double gd_lon, double gd_lat) {
        // The usual GCJ-02 to BD-09 conversion: the point is put into polar form, given small sine
        // and cosine corrections, then shifted by 0.0065 in longitude and 0.006 in latitude.
        // Despite the array's name, index 0 is longitude and index 1 latitude.
        double[] bd_lat_lon = new double[2];
        // Not pi itself but pi × 3000 / 180, the scale used inside both correction terms.
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        double x = gd_lon, y = gd_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * PI);
        bd_lat_lon[0] = z * Math.cos(theta) + 0.0065;
        bd_lat_lon[1] = z * Math.sin(theta) + 0.006;
        return bd_lat_lon;
    }

    // 搜索换电柜

    private Observer<List<Cabinet>> searchCabinetObserver;

    private void search(double latitude, double longitude) {
        // Each search reuses the single observer built in initSearchObserve, which stops this
        // animation when results arrive.
        mBinding.btnFresh.startAnimation(animation);
        getViewModel().search(latitude, longitude).observe(this, searchCabinetObserver);
    }

    private void initSearchObserve() {
        searchCabinetObserver = new Observer<List<Cabinet>>() {
            @Override
            public void onChanged(List<Cabinet> cabinets) {
                // Stops the spin whatever came back; a null list changes nothing else, and
                // cabinets missing from a later result keep their markers and cache entries, since
                // nothing here removes them.
                mBinding.btnFresh.clearAnimation();
                if (cabinets != null) {
                    for (int i = 0; i < cabinets.size(); i++) {
                        Cabinet cabinet = cabinets.get(i);

                        // A devId not yet cached gets a cache entry and a marker straight away.
                        if (!BaiduMapFragment.this.cabinets.containsKey(cabinet.getDevId())) {// 新数据 数据没有此换电柜数据
                            BaiduMapFragment.this.cabinets.put(cabinet.getDevId(), cabinet);
                            double[] p = gaoDeToBaidu(cabinet.getLongitude(), cabinet.getLatitude());
                            // p holds longitude then latitude, so LatLng takes p[1] first.
                            LatLng latLng = new LatLng(p[1], p[0]);
                            int nums = 0;

                            if(isLoginAndHasDepsit){
                                switch (voltage) {
                                    case "48":
                                        nums = cabinet.getBatFullA();
                                        break;

                                    case "6020":
                                        nums = cabinet.getBatFullB20();
                                        break;
                                    case "6030":
                                        nums = cabinet.getBatFullB30();
                                        break;
                                    case "72":
                                        nums = cabinet.getBatFullC();
                                        break;
                                }
                            }else{
                                nums += (cabinet.getBatFullA()+cabinet.getBatFullB20()+cabinet.getBatFullB30()+ cabinet.getBatFullC());
                            }

                            drawMarkerStation(latLng, nums, cabinet.getDevId());

                        } else {// 更新换电柜数据 电池数量
                            // Only the count for the current voltage is compared, and "6020" falls
                            // through to compare the 6030 count as well. Example: on voltage "48",
                            // batFullA unchanged at 3 while batFullC goes from 1 to 2 leaves
                            // isChange false, so the marker keeps its number.
                            boolean isChange = false;
                            int nums = 0;
                            Cabinet c = BaiduMapFragment.this.cabinets.get(cabinet.getDevId());
                            switch (voltage) {
                                case "48":
                                    if(cabinet.getBatFullA()!=c.getBatFullA()){
                                        isChange = true;
                                    }
                                    break;

                                case "6020":
                                    if(cabinet.getBatFullB20()!=c.getBatFullB20()){
                                        isChange = true;
                                    }
                                    // 继续比较 6030
                                case "6030":
                                    if(cabinet.getBatFullB30()!=c.getBatFullB30()){
                                        isChange = true;
                                    }
                                    break;
                                case "72":
                                    if(cabinet.getBatFullC()!=c.getBatFullC()){
                                        isChange = true;
                                    }
                                    break;
                            }

                            if(isLoginAndHasDepsit){
                                switch (voltage) {
                                    case "48":
                                        nums = cabinet.getBatFullA();
                                        break;

                                    case "6020":
                                        nums = cabinet.getBatFullB20();
                                        break;
                                    case "6030":
                                        nums = cabinet.getBatFullB30();
                                        break;
                                    case "72":
                                        nums = cabinet.getBatFullC();
                                        break;
                                }
                            }else{
                                nums += (cabinet.getBatFullA()+cabinet.getBatFullB20()+cabinet.getBatFullB30()+ cabinet.getBatFullC());
                            }

                            if(isChange){
                                // The cache is replaced before redrawing so the next search
                                // compares against the newly drawn counts.
                                BaiduMapFragment.this.cabinets.remove(cabinet.getDevId());
                                BaiduMapFragment.this.cabinets.put(cabinet.getDevId(), cabinet);
                                double[] p = gaoDeToBaidu(cabinet.getLongitude(), cabinet.getLatitude());
                                LatLng latLng = new LatLng(p[1], p[0]);
                                drawMarkerStation(latLng, nums, cabinet.getDevId());
                            }


                        }
                    }
                }
            }
        };
    }


    /**
     * Opens a riding route in the app with package com.autonavi.minimap through its URI scheme; if
     * that app cannot handle it, startActivity throws and a toast is shown instead.
     */
    public void startGaodeApp(double lat, double lon) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW",
                    android.net.Uri.parse("amapuri://route/plan/?sourceApplication=\u201chaipai\u201d&" + "sname=&dlat=" + lat + "&dlon=" + lon + "&dev=0&m=0&t=3&rideType=elebike"));
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setPackage("com.autonavi.minimap");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(getString(R.string.not_install_gaode));
        }
    }

    /**
     * @param latitude  百度 地图坐标点
     * @param longitude
     */
    public void gotoBaiduMap(double latitude, double longitude) {
        try {
            // Expects Baidu coordinates and asks for a riding route to them; if no app handles the
            // baidumap scheme, startActivity throws and the toast is shown.
            String url = "baidumap://map/direction?destination=latlng:" + latitude + "," + longitude + "|name:&mode=riding&" + "src=com.lccxfw.changezn";
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            getContext().startActivity(intent); // 启动调用

        } catch (Exception e) {
            showToast("请先安装百度地图！");
        }
    }

    /**
     * 判断是否安装目标应用
     *
     * @param context   上下文
     * @param pageName  目标应用包名
     * @return          是否安装
     */
    public boolean isAvilibleApk(Context context, String pageName) {
        // Scans the installed package list linearly and compares names without regard to case.
        PackageManager pm  =  context.getPackageManager();
        List<PackageInfo>  packages = pm.getInstalledPackages( 0 );
        for ( int  i =  0 ; i < packages.size(); i++ ) {
            PackageInfo  packageInfo = packages.get(i);
            if (packageInfo.packageName.equalsIgnoreCase(pageName)) { return   true ;}
        }

        return   false ;
    }




    /**********************************************扫码进入换电柜**************************************************/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.i("#### 222  ");
        // Only ZXing scan results are handled here; other request codes pass through to super
        // alone.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

            if (result != null) {
                String content = result.getContents();
                Logger.i("####  222  "+content);
                if (!TextUtils.isEmpty(content)) {
                    // Example: "…?devId=C01" splits into "…?" and "C01", so id[1] is the text
                    // after devId= up to any repeat of that marker.
                    content = content.trim();
                    if (content.contains("devId=")) {
                        String[] id = content.split("devId=");
                        if (id.length > 1) {
                            // With a site the swap starts at once; otherwise the scanned device id
                            // is used to join the site first (type 1), and the user has to scan
                            // again to swap.
                            if(Preferences.getInstance().getSiteId() !=0){//已加入网点
                                exchange(id[1]);
                            }else{
                                jionSite(1, id[1]);
                            }
                        }
                    } else if (content.contains("siteId=")) {
                        String[] id = content.split("siteId=");
                        if (id.length > 1) {
                            // A site code joins that site directly with type 2.
                            jionSite(2, id[1]);
                        }
                    } else if (content.contains("inactid=")&&content.contains("inviterid=")) {

                        // Example: "…/p?inactid=7&inviterid=9" gives url "…/p", activityId "7" and
                        // inviterId "9"; 8 and 10 are the lengths of "inactid=" and "inviterid=".
                        String url = content.split("\\?")[0];
                        String activityId = content.substring(content.indexOf("inactid=")+8).split("&")[0];
                        String inviterId = content.substring(content.indexOf("inviterid=")+10).split("&")[0];
                        inviteResult(url,activityId,inviterId);
                    } else {
                        showToast("二维码格式错误！");
                    }
                }
            }
        }

    }
    private void getBatterySoc(){
        // Fills the top battery card from the first battery returned; a null or empty list hides
        // the card.
        getViewModel().batterySoc().observe(this, new Observer<List<MyBattery>>() {
            @Override
            public void onChanged(List<MyBattery> batteries) {
                if(batteries!=null){
                if(batteries.size()>0){
                    MyBattery battery = batteries.get(0);
                    // SOC低于30% 电池余量为红色,低于50%为黄色, 高于50%为绿色
                    try {
                        // Example: soc "45" is above 30 but not above 50, so the yellow drawables
                        // and colour are used. A non-numeric soc skips the colour change, but the
                        // texts below are still filled.
                        int soc = Integer.parseInt(battery.getSoc());
                        mBinding.pbSoc.setProgress(soc);
                        soc = soc >100?100:soc;
                        if(soc>50){
                            mBinding.pbSoc.setBackgroundResource(R.drawable.pr_bg);
                            mBinding.pbSoc.setProgressDrawable(getContext().getDrawable(R.drawable.battery_progress_warn));
                            mBinding.tvBatSoc.setTextColor(Color.parseColor("#42CA00"));
                        }else if(soc>30){
                            mBinding.pbSoc.setBackgroundResource(R.drawable.pr_bg_y);
                            mBinding.pbSoc.setProgressDrawable(getContext().getDrawable(R.drawable.battery_progress_warn_y));
                            mBinding.tvBatSoc.setTextColor(Color.parseColor("#FFFB33"));
                        }else{
                            mBinding.pbSoc.setBackgroundResource(R.drawable.pr_bg_h);
                            mBinding.pbSoc.setProgressDrawable(getContext().getDrawable(R.drawable.battery_progress_warn_h));
                            mBinding.tvBatSoc.setTextColor(Color.parseColor("#FF301D"));
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    mBinding.tvBatId.setText("电池编码:"+battery.getBatteryId());
                    mBinding.tvBatSoc.setText(battery.getSoc()+"%");
                    mBinding.tvBatTemp.setText("电池温度:"+battery.getTemperature()+"度");
                    mBinding.tvBatTime.setText("更新时间:"+battery.getLastTime());

                    mBinding.topBat.setVisibility(View.VISIBLE);
                }else{
                    mBinding.topBat.setVisibility(View.GONE);
                }
            }else{
                    mBinding.topBat.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 邀请邀请
     */
    private void inviteResult(String url,String activityId,String inviterId){
        // Opens the invite page on any emission, whatever the response holds. Example: url "…/p"
        // with activity 7 becomes "…/p/?activityid=7&businessid=…", then the token where allowed,
        // then "#/invitees".
        getViewModel().inviteResult(activityId,inviterId).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                String url2 = url+"/";
                url2 = url2+"?activityid="+activityId;
                url2 = url2+"&businessid="+GlobalConfigure.getBusinessId();
                // 扫到的地址可指向任意主机，登录令牌只发给本应用的服务器
                if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(GlobalConfigure.getBaseUrl()).getHost())) {
                    url2 = url2+"&token="+Preferences.getInstance().getToken();
                }
                url2 = url2+"#/invitees";

                startActivity(WebActivity.getIntents(getContext(),url2));
            }
        });
    }

    /**
     * 加入网点
     */
    private void jionSite(int type,String devId){
        // type 1 joins through a cabinet's device id and type 2 through a site id; a null result
        // shows nothing.
        getViewModel().joinSite(type,devId).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if(o!=null){
                    // Stores a non-zero site id locally so the next cabinet scan goes straight to
                    // exchange, then refreshToken rebuilds the banner ladder.
                    Preferences.getInstance().setSiteId(1);
                    showToast("加入网点成功");
                    refreshToken();

                }

            }
        });
    }

    /**
     * 换电
     * @param devId
     */

    private void exchange(String devId) {
        // Every emission goes to exchangeObserver, which opens the progress dialog and schedules
        // the first poll.
        getViewModel().exchange(0,devId).observe(this, exchangeObserver);
    }

    private Observer<MsgBean> exchangeObserver;
    private void query() {
        // txnNo 0 means no swap has been accepted yet, so there is nothing to poll.
        if(txnNo!=0){
            getViewModel().query(txnNo).observe(this, queryObserver);
        }
    }

    private Observer<MsgBean> queryObserver;

    private void initObserve() {
        exchangeObserver = new Observer<MsgBean>() {
            @Override
            public void onChanged(MsgBean bean) {
                // 200 accepts the swap and stores its txnNo for polling; 204, 203 and 205 open the
                // battery, deposit and package screens; any other code is only shown as a toast.
                if (bean.getCode() == 200) {
                    exchangeDialog = new ExchangeDialog(getContext());
                    exchangeDialog.show();
                    exchangeDialog.setMsg(getString(R.string.tv_changing));
                    txnNo = bean.getTxnNo();
                    // The hasMessages guard keeps at most one poll queued, so repeated emissions
                    // do not stack queries.
                    if (!mHandler.hasMessages(HANDELE_QURY)){
                        mHandler.sendEmptyMessageDelayed(HANDELE_QURY, 3 * 1000);}

                }else if(bean.getCode() == 204){
                    startActivity(new Intent(getContext(), BatteryActivity.class));
                    showToast(bean.getMsg());
                }else if(bean.getCode() == 203){
                    startActivity(new Intent(getContext(), BuyDepositActivity.class));
                    showToast(bean.getMsg());
                }else if(bean.getCode() == 205){
                    startActivity(new Intent(getContext(), BuyComboActivity.class));
                    showToast(bean.getMsg());
                }else {
                    showToast(bean.getMsg());
                }
            }
        };


        queryObserver = new Observer<MsgBean>() {
            @Override
            public void onChanged(MsgBean bean) {
                // 222 means the swap is still running, so another poll is queued three seconds
                // later; 200 shows success and any other code shows the server message, each
                // closing the dialog two seconds later.
                if (bean.getCode() == 222) {
                    if (!mHandler.hasMessages(HANDELE_QURY)){
                        mHandler.sendEmptyMessageDelayed(HANDELE_QURY, 3 * 1000);}

                } else if (bean.getCode() == 200) {
                    exchangeDialog.setMsg(getString(R.string.tv_success));
                    if (!mHandler.hasMessages(HANDELE_SUCCESS)){
                        mHandler.sendEmptyMessageDelayed(HANDELE_SUCCESS, 2 * 1000);}
                } else {
                    exchangeDialog.setMsg(bean.getMsg());
                    showToast(bean.getMsg());
                    if (!mHandler.hasMessages(HANDELE_FAIL)){
                        mHandler.sendEmptyMessageDelayed(HANDELE_FAIL, 2 * 1000);}
                }
            }
        };

    }

    /**
     * Message what codes for mHandler: poll the swap, finish with success, finish with failure.
     */
    private static final int HANDELE_QURY = 1;
    private static final int HANDELE_SUCCESS = 2;
    private static final int HANDELE_FAIL = 3;

        /**
         * Built with the no-argument constructor, so it posts to the looper of the thread that
         * creates the fragment; the delayed messages give the three-second polls and two-second
         * pauses before closing.
         */
        Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case HANDELE_QURY:
                    query();
                    break;
                case HANDELE_SUCCESS:
                    // The dialog exists here because the success and failure messages are only
                    // queued by queryObserver, after exchangeObserver created it.
                    if(exchangeDialog.isShowing()){
                        exchangeDialog.dismiss();
                    }
                    // After a successful swap the battery card is refreshed to show the new
                    // battery.
                    getBatterySoc();
                    break;
                case HANDELE_FAIL://查询返回的是失败
                    if(exchangeDialog.isShowing()){
                        exchangeDialog.dismiss();
                    }
                    break;
            }
        }
    };


}
