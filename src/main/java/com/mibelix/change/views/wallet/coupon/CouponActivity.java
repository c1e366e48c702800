/*
 * Hosts two coupon lists in a non-swipeable ViewPager: page 0 holds CurrCouponFragment and page 1
 * holds LoseCouponFragment. The pager adapter gets its pages through mOnFragmentChangeListener.
 * That listener goes through getAllFragmentByIndex to lazily created, cached fragment instances.
 * The two tabs handled by onClickView recolour their labels and underline bars and switch pages
 * without animation.
 */
package com.mibelix.change.views.wallet.coupon;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.base.library.base.BaseAppCompatFragment;
import com.base.library.base.mvvm.BaseViewModel;
import com.mibelix.change.R;
import com.mibelix.change.databinding.ActivityCouponBinding;
import com.mibelix.change.views.home.adapter.CustomFragmentPagerAdapter;
import com.mibelix.change.views.wallet.coupon.fragment.CurrCouponFragment;
import com.mibelix.change.views.wallet.coupon.fragment.LoseCouponFragment;

public class CouponActivity extends BaseNormalVActivity<BaseViewModel, ActivityCouponBinding> {
    /**
     * Created on first request and then reused, so the pager always gets the same instance for
     * each page.
     */
    CurrCouponFragment currCouponFragment;
    LoseCouponFragment loseCouponFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.setView(CouponActivity.this);
        initViewPager();
    }

    private void initViewPager() {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        CustomFragmentPagerAdapter mFragmentPageAdapter = new CustomFragmentPagerAdapter(mFragmentManager, mOnFragmentChangeListener);
        // The count must match the two indexes handled in getAllFragmentByIndex.
        mFragmentPageAdapter.setCount(2);
        // A limit of 2 with only two pages keeps both fragments alive, so switching tabs does not
        // rebuild either page.
        mBinding.mViewpager.setOffscreenPageLimit(2);
        mBinding.mViewpager.setAdapter(mFragmentPageAdapter);
        //不可滑动切换
        mBinding.mViewpager.setNoScroll(true);
        mBinding.mViewpager.setScrollContainer(false);
    }

    /**
     * 创建并设置每页的显示页面
     */
    private CustomFragmentPagerAdapter.OnFragmentChangeListener mOnFragmentChangeListener = new CustomFragmentPagerAdapter.OnFragmentChangeListener() {
        @Override
        public Fragment getFragment(int index) {
            return getAllFragmentByIndex(index);
        }
    };


    /**
     * Any index other than 1, including out-of-range values, falls through to the valid-coupon
     * page.
     */
    private BaseAppCompatFragment getAllFragmentByIndex(int pos) {
        switch (pos) {
            case 0:
            default:
                return getCurrCouponFragment();
            case 1:
                return getLoseCouponFragment();
        }
    }

    private BaseAppCompatFragment getCurrCouponFragment() {
        // Lazily creates the fragment on first use; later calls return the cached one.
        if (currCouponFragment == null) {
            currCouponFragment = CurrCouponFragment.newInstance();
        }
        return currCouponFragment;
    }

    private BaseAppCompatFragment getLoseCouponFragment() {
        if (loseCouponFragment == null) {
            loseCouponFragment = LoseCouponFragment.newInstance();
        }
        return loseCouponFragment;
    }

    /**
     * Each tab sets both tabs' colours, giving the selected one green text and a green bar and
     * resetting the other to dark text and a white bar. Then it jumps to that page with smooth
     * scrolling off.
     */
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.ll_curr:
                //有效优惠券
                mBinding.tvCurr.setTextColor(Color.parseColor("#46A85B"));
                mBinding.vCurr.setBackgroundColor(Color.parseColor("#46A85B"));
                mBinding.tvLose.setTextColor(Color.parseColor("#333333"));
                mBinding.vLose.setBackgroundColor(Color.parseColor("#FFFFFF"));
                mBinding.mViewpager.setCurrentItem(
                        0, false);
                break;
            case R.id.ll_lose:
                //失效优惠券
                mBinding.tvCurr.setTextColor(Color.parseColor("#333333"));
                mBinding.vCurr.setBackgroundColor(Color.parseColor("#FFFFFF"));
                mBinding.tvLose.setTextColor(Color.parseColor("#46A85B"));
                mBinding.vLose.setBackgroundColor(Color.parseColor("#46A85B"));
                mBinding.mViewpager.setCurrentItem(
                        1, false);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected BaseViewModel onCreateViewModel() {
        return null;
    }

    /**
     * 设置标题
     */
    @Override
    protected String title() {
        return "我的优惠券";
    }
}
