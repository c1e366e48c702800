/*
 * Hosts an order-records screen with two fixed pages in a view pager: page 0 shows swap records
 * and page 1 shows overdue orders. The pager's adapter asks mOnFragmentChangeListener for each
 * page, and that listener lazily creates one fragment per page and caches it in a field, so
 * repeated requests return the same instance. Two tabs in the layout call onClickView, which
 * recolours the tab indicators and jumps the pager to the matching page.
 */
package com.mibelix.change.views.electric;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.base.library.base.BaseAppCompatFragment;
import com.mibelix.change.R;
import com.mibelix.change.databinding.ActivityElectricRecordBinding;
import com.mibelix.change.views.electric.fragment.OverdueFragment;
import com.mibelix.change.views.electric.fragment.SwapListFragment;
import com.mibelix.change.views.home.adapter.CustomFragmentPagerAdapter;

public class ElectricRecordActivity extends BaseNormalVActivity<ElectricRecordViewModel, ActivityElectricRecordBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate because initViewPager reads mBinding.
        initViewPager();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Hands this activity to the layout binding, which lets the layout's tab views reach
        // onClickView.
        mBinding.setView(this);
    }

    private void initViewPager() {

        final FragmentManager manager = getSupportFragmentManager();
        final CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(manager, mOnFragmentChangeListener);
        adapter.setCount(2);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // tear down and reload either list.
        mBinding.mViewpager.setOffscreenPageLimit(2);
        mBinding.mViewpager.setAdapter(adapter);
        mBinding.mViewpager.setNoScroll(true);
        mBinding.mViewpager.setScrollContainer(false);

    }

    /**
     * The adapter calls this bridge whenever it needs the fragment for a page index.
     */
    private CustomFragmentPagerAdapter.OnFragmentChangeListener mOnFragmentChangeListener = new CustomFragmentPagerAdapter.OnFragmentChangeListener() {
        @Override
        public Fragment getFragment(int position) {
            return getAllFragmentByIndex(position);
        }
    };

    SwapListFragment swapListFragment;

    OverdueFragment overdueFragment;

    /**
     * Any index other than 0 or 1 falls back to the swap list. For example, position 2 returns the
     * same swap fragment as position 0.
     */
    private BaseAppCompatFragment getAllFragmentByIndex(int position) {
        switch (position) {
            case 0:
                return getSwapListFragment();
            case 1:
                return getOverdueFragment();

            default:
                return getSwapListFragment();
        }
    }

    private BaseAppCompatFragment getSwapListFragment() {
        // Created on the first request only; later calls reuse the cached instance.
        if (swapListFragment == null) {
            this.swapListFragment = SwapListFragment.newInstance();
        }
        return swapListFragment;
    }

    private BaseAppCompatFragment getOverdueFragment() {
        // Uses the same lazy caching as the swap list fragment.
        if (overdueFragment == null) {
            this.overdueFragment = OverdueFragment.newInstance();
        }
        return overdueFragment;
    }


    @Override
    protected ElectricRecordViewModel onCreateViewModel() {
        return new ViewModelProvider(this).get(ElectricRecordViewModel.class);
    }

    public void onClickView(View v) {
        // The clicked tab sets its own text and underline to green #46A85B and resets the other
        // tab to #333333 text with a white underline. Passing false to setCurrentItem switches
        // pages without a scroll animation.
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_electric_record;
    }

    @Override
    protected String title() {
        return "我的订单";
    }
}
