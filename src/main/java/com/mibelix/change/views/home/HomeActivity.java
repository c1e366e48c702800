/*
 * Hosts the three-page home screen: a view pager whose pages come from lazily created, cached
 * fragments, and a bottom bar whose clicks switch pages. On creation it binds itself to the
 * layout, builds the pager and asks the view model to fetch contact data. It also clears the
 * launcher badge count. Every page switch goes through controlBotttomNav, which keeps the pager,
 * the status bar style and the three tab icons' selected state in step.
 */
package com.mibelix.change.views.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.base.common.Preferences;
import com.base.common.base.mvvm.BaseNormalVActivity;
import com.base.library.base.BaseAppCompatFragment;
import com.google.zxing.integration.android.IntentIntegrator;
import com.mibelix.change.R;
import com.mibelix.change.databinding.ActivityHomeBinding;
import com.mibelix.change.views.home.adapter.CustomFragmentPagerAdapter;
import com.mibelix.change.views.home.fragment.BaiduMapFragment;
import com.mibelix.change.views.home.fragment.MessFragment;
import com.mibelix.change.views.home.fragment.MineFragment;
import com.mibelix.change.views.login.LoginActivity;
import com.mibelix.change.views.scan.QRCodeActivity;

import me.leolin.shortcutbadger.ShortcutBadger;

public class HomeActivity extends BaseNormalVActivity<HomeViewModel, ActivityHomeBinding> {
    /**
     * Cached page fragments. Each stays null until its page is first requested, and the same
     * instance is reused after that.
     */
    BaiduMapFragment baiduMapFragment;
    MessFragment messFragment;
    MineFragment mineFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.setView(this);
        // initViewPager ends by selecting page 0, so the map tab starts out selected and styled.
        initViewPager();
        contacts();
        // Clears any number shown on the app's launcher icon each time this activity is created.
        ShortcutBadger.removeCount(this);
    }

    @Override
    protected HomeViewModel onCreateViewModel() {
        return new ViewModelProvider(this).get(HomeViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void initViewPager() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The adapter gets its fragments through mOnFragmentChangeListener rather than creating
        // them, so every position maps to the cached instance from getAllFragmentByIndex.
        CustomFragmentPagerAdapter pagerAdapter = new CustomFragmentPagerAdapter(fragmentManager, mOnFragmentChangeListener);
        // The count of 3 must match the three cases in getAllFragmentByIndex and the three tab
        // icons in controlBotttomNav.
        pagerAdapter.setCount(3);
        // With three pages and a limit of 3, no page is ever beyond the limit. All three fragments
        // therefore stay attached and keep their state while the user switches tabs.
        mBinding.mViewpager.setOffscreenPageLimit(3);
        mBinding.mViewpager.setAdapter(pagerAdapter);
        mBinding.mViewpager.setNoScroll(true);
        mBinding.mViewpager.setScrollContainer(false);
        controlBotttomNav(0);
    }

    private CustomFragmentPagerAdapter.OnFragmentChangeListener mOnFragmentChangeListener =
            new CustomFragmentPagerAdapter.OnFragmentChangeListener() {
                @Override
                public Fragment getFragment(int position) {
                    return getAllFragmentByIndex(position);
                }
            };


    /**
     * Positions 0, 1 and 2 give the map, message and mine fragments. Any other position falls back
     * to the map fragment rather than returning null.
     */
    private BaseAppCompatFragment getAllFragmentByIndex(int position) {
        switch (position) {
            case 0:
                return getBaiduMapFragment();
            case 1:
                return getMessFragment();
            case 2:
                return getMineFragment();
            default:
                return getBaiduMapFragment();
        }
    }

    private BaseAppCompatFragment getBaiduMapFragment() {
        if (baiduMapFragment == null) {
            baiduMapFragment = BaiduMapFragment.newInstance();
        }
        return baiduMapFragment;
    }

    private BaseAppCompatFragment getMessFragment() {
        if (messFragment == null) {
            messFragment = MessFragment.newInstance();
        }
        return messFragment;
    }

    private BaseAppCompatFragment getMineFragment() {
        if (mineFragment == null) {
            mineFragment = MineFragment.newInstance();
        }
        return mineFragment;
    }

    /**
     * Only the map tab opens without a login. The message and mine tabs first check for a
     * non-empty stored token; with none, they open the login screen and leave the current page
     * unchanged.
     */
    public void onTabButtonClick(View view) {
        switch (view.getId()) {
            case R.id.home_map://地图
                controlBotttomNav(0);
                break;
            case R.id.home_mess://消息
                if (TextUtils.isEmpty(Preferences.getInstance().getToken())) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    controlBotttomNav(1);
                }
                break;
            case R.id.home_mine://我的
                if (TextUtils.isEmpty(Preferences.getInstance().getToken())) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    controlBotttomNav(2);
                }
                break;
        }
    }

    /**
     * 进入扫码界面
     */
    private void intoScan() {
        new IntentIntegrator(this)
                .setOrientationLocked(false)
                .setCaptureActivity(QRCodeActivity.class) // 设置自定义的activity是QRCodeActivity
                .initiateScan(); // 初始化扫描
    }

    /**
     * Switches pages without the smooth-scroll animation, then restyles the status bar and marks
     * exactly one tab icon as selected. Pages 0 and 1 get a white status bar, and any other index,
     * including 2, gets the main colour. Example: controlBotttomNav(1) shows the message page,
     * keeps the white bar and selects only ivHomeMess.
     */
    private void controlBotttomNav(int index) {
        mBinding.mViewpager.setCurrentItem(index, false);
        if (index == 0) {
            mImmersionBar.fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true, 0.2f)
                    .statusBarDarkFont(true)
                    .init();
            mBinding.ivHomeMap.setSelected(true);
            mBinding.ivHomeMess.setSelected(false);
            mBinding.ivHomeMine.setSelected(false);
        } else if (index == 1) {
            mImmersionBar.fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true, 0.2f)
                    .statusBarDarkFont(true)
                    .init();
            mBinding.ivHomeMap.setSelected(false);
            mBinding.ivHomeMess.setSelected(true);
            mBinding.ivHomeMine.setSelected(false);
        } else {
            mImmersionBar.fitsSystemWindows(true)
                    .statusBarColor(R.color.main)
                    .statusBarDarkFont(true, 0.2f)
                    .statusBarDarkFont(true)
                    .init();
            mBinding.ivHomeMap.setSelected(false);
            mBinding.ivHomeMess.setSelected(false);
            mBinding.ivHomeMine.setSelected(true);
        }
    }

    private void contacts() {
        // Nothing is returned here; the view model stores the result itself.
        getViewModel().contacts();
    }
}
