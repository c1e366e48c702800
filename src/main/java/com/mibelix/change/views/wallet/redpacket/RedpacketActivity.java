/*
 * Shows the red packet wallet screen: the two amounts from RedpacketViewModel and a two-page
 * ViewPager. Page 0 holds CurrRedpacketFragment and page 1 holds LoseRedpacketFragment. The pager
 * adapter asks mOnFragmentChangeListener for each page, and that listener returns one cached,
 * lazily created fragment per index. onClickView switches pages when a tab header is tapped and
 * recolors both headers. The withdraw button only shows a toast.
 */
package com.mibelix.change.views.wallet.redpacket;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.base.library.base.BaseAppCompatFragment;
import com.mibelix.change.R;
import com.mibelix.change.databinding.ActivityRedpacketBinding;
import com.mibelix.change.util.CommonUtil;
import com.mibelix.change.views.home.adapter.CustomFragmentPagerAdapter;
import com.mibelix.change.views.wallet.redpacket.fragment.CurrRedpacketFragment;
import com.mibelix.change.views.wallet.redpacket.fragment.LoseRedpacketFragment;

public class RedpacketActivity extends BaseNormalVActivity<RedpacketViewModel, ActivityRedpacketBinding> {
    CurrRedpacketFragment currRedpacketFragment;
    LoseRedpacketFragment loseRedpacketFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.setView(this);
        initViewPager();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding.tvTixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("请去示例出行小程序提现！");
            }
        });

        // The amounts load once, when the views are set up.
        redPacketTotal();
    }

    private void redPacketTotal(){
        getViewModel().redPacketTotal().observe(this, packetTotal -> {
            // A null result leaves both amount views as the layout set them.
            if(packetTotal != null){
                mBinding.tvTotal.setText(CommonUtil.get2Decimal(packetTotal.getTotalAmount()) + "");
                mBinding.tvDai.setText(CommonUtil.get2Decimal(packetTotal.getUnaccountedAmount()) + "");
            }
        });
    }

    private void initViewPager(){
        FragmentManager fm = getSupportFragmentManager();
        // The count of 2 matches the two cases in getAllFragmentByIndex.
        CustomFragmentPagerAdapter customFragmentPagerAdapter = new CustomFragmentPagerAdapter(fm, mOnFragmentChangeListener);
        customFragmentPagerAdapter.setCount(2);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild either one.
        mBinding.mViewpager.setOffscreenPageLimit(2);
        mBinding.mViewpager.setAdapter(customFragmentPagerAdapter);
        mBinding.mViewpager.setNoScroll(true);
        mBinding.mViewpager.setScrollContainer(false);
    }

    private CustomFragmentPagerAdapter.OnFragmentChangeListener mOnFragmentChangeListener = new CustomFragmentPagerAdapter.OnFragmentChangeListener() {
        @Override
        public Fragment getFragment(int position) {
            return getAllFragmentByIndex(position);
        }
    };

    private BaseAppCompatFragment getAllFragmentByIndex(int index) {
        switch (index) {
            // default falls through to case 0, so any index other than 1 returns the
            // current-packet fragment.
            default:
            case 0:
                return getCurrRedpacketFragment();
            case 1:
                return getLoseRedpacketFragment();
        }
    }

    private BaseAppCompatFragment getCurrRedpacketFragment(){
        // The instance is stored in a field, so each request for this page returns the same
        // fragment.
        if (null == currRedpacketFragment) {
            currRedpacketFragment = CurrRedpacketFragment.newInstance();
        }
        return currRedpacketFragment;
    }

    private BaseAppCompatFragment getLoseRedpacketFragment() {
        if (null == loseRedpacketFragment) {
            loseRedpacketFragment = LoseRedpacketFragment.newInstance();
        }
        return loseRedpacketFragment;
    }

    @Override
    protected String title() {
        return "我的红包";
    }

    @Override
    protected RedpacketViewModel onCreateViewModel() {
        return new ViewModelProvider(this).get(RedpacketViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_redpacket;
    }

    /**
     * Handles taps on the two tab headers. The chosen tab gets #46A85B text and a #46A85B
     * underline. The other tab gets #333333 text and a #FFFFFF underline. setCurrentItem with
     * false switches pages without animation, and any other view id is ignored.
     */
    public void onClickView(View v){
        switch (v.getId()) {
            case R.id.ll_curr:
                mBinding.tvCurr.setTextColor(Color.parseColor("#46A85B"));
                mBinding.vCurr.setBackgroundColor(Color.parseColor("#46A85B"));
                mBinding.tvLose.setTextColor(Color.parseColor("#333333"));
                mBinding.vLose.setBackgroundColor(Color.parseColor("#FFFFFF"));
                mBinding.mViewpager.setCurrentItem(0, false);
                break;
            case R.id.ll_lose:
                mBinding.tvCurr.setTextColor(Color.parseColor("#333333"));
                mBinding.vCurr.setBackgroundColor(Color.parseColor("#FFFFFF"));
                mBinding.tvLose.setTextColor(Color.parseColor("#46A85B"));
                mBinding.vLose.setBackgroundColor(Color.parseColor("#46A85B"));
                mBinding.mViewpager.setCurrentItem(1, false);
                break;
        }
    }
}
