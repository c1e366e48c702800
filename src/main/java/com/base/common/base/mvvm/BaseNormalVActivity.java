/*
 * Base activity for non-list screens built on BaseVActivity, set up the same way as the list
 * variant. It wires the shared status-view and SDK-registration delegates, then styles the status
 * bar and hooks up an optional top toolbar after the superclass builds its views. It implements
 * the refresh, load-more and state-view click listeners itself. The refresh and load-more handlers
 * are empty, so a state-view click reaches a subclass's onRefresh override or does nothing.
 */
package com.base.common.base.mvvm;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.base.common.R;
import com.base.common.base.delegate.CustomRegisterDelegate;
import com.base.common.base.delegate.StatusViewRefreshDelegate;
import com.base.common.net.loading.DialogLoading;
import com.base.library.base.Loading;
import com.base.library.base.delegate.RefreshLoadMoreListener;
import com.base.library.base.delegate.RegisterSDKDelegate;
import com.base.library.base.delegate.StateViewClickListener;
import com.base.library.base.delegate.StatusView;
import com.base.library.base.mvvm.BaseVActivity;
import com.base.library.base.mvvm.BaseViewModel;
import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseNormalVActivity<VM extends BaseViewModel, V extends ViewDataBinding> extends BaseVActivity<VM, V> implements RefreshLoadMoreListener, StateViewClickListener {

    public ImmersionBar mImmersionBar;

    @Override
    protected StatusView onCreateStatusView() {
        // This works because the class implements both listener interfaces itself, so the delegate
        // reports back to this activity.
        return new StatusViewRefreshDelegate().setRefreshLoadMoreListener(this).setStateViewClickListener(this);
    }

    @Override
    protected RegisterSDKDelegate onCreateRegisterSDKDelegate() {
        return new CustomRegisterDelegate(this).setBindEventBusHere(isBindEventBusHere());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The status bar and toolbar are set up only after super.initViews has done its own setup.
        initImmersionBar();
        initToolBar();
    }

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        // With true, the layout fits system windows under a white status bar with dark text. With
        // false, fitsSystemWindows is not applied, and a white navigation bar with dark icons is
        // set instead.
        if (isInitImmersionBar()) {
            mImmersionBar
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true, 0.2f)
                    .statusBarDarkFont(true)
                    .init();
        } else {
            mImmersionBar
                    .statusBarDarkFont(true, 0.2f)
                    .statusBarDarkFont(true)
                    .navigationBarColor(R.color.white)
                    .navigationBarDarkIcon(true)
                    .init();
        }

    }

    protected boolean isBindEventBusHere(){
        return false;
    }

    //true代表状态栏占位布局处于activity最顶部,activity根布局可以不加版权限；false相反
    public boolean isInitImmersionBar() {
        return true;
    }

    @Override
    public Loading getLoading() {
        // Created on first request and reused after that.
        if (loading == null) {
            loading = new DialogLoading(getActivity(), false);
        }
        return loading;
    }

    /**
     * Empty by default. A subclass that loads data overrides it, and that override also handles
     * state-view clicks.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onStateViewClick(View view) {
        // A click on the status view reruns onRefresh, so it does nothing unless a subclass
        // overrides onRefresh.
        onRefresh();
    }

    protected String title(){
        return "";
    }

    public void initToolBar(){
        // Each toolbar view is optional: if a layout lacks topBack, topRight or topTitle, that
        // part is skipped.
        View back = findViewById(R.id.topBack);
        if (back != null){
            back.setOnClickListener(view -> onBack());
        }
        View right = findViewById(R.id.topRight);
        if (right != null){
            right.setOnClickListener(view -> onRightAction());
        }

        TextView title = findViewById(R.id.topTitle);
        if (title != null){
            title.setText(title());
        }
    }

    @Override
    public void onBack() {
        // Runs the superclass handling first, then always finishes this activity.
        super.onBack();
        this.finish();
    }
}
