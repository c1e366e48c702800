/*
 * Base activity for list screens built on BaseListVActivity. It wires the shared status-view and
 * SDK-registration delegates, then styles the status bar and hooks up an optional top toolbar
 * after the superclass has built its views. List updates are routed to a BaseQuickAdapter, and the
 * activity itself is passed as the refresh, load-more and state-view click listener. Subclasses
 * change the defaults by overriding title(), isInitImmersionBar() and isBindEventBusHere().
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
import com.base.library.base.delegate.RegisterSDKDelegate;
import com.base.library.base.delegate.StatusView;
import com.base.library.base.mvvm.BaseListVActivity;
import com.base.library.base.mvvm.BaseViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public abstract class BaseNormalListVActivity<VM extends BaseViewModel, V extends ViewDataBinding> extends BaseListVActivity<VM, V> {

    public ImmersionBar mImmersionBar;

    @Override
    protected StatusView onCreateStatusView() {
        // This activity is handed to the delegate as both listeners, so refresh, load-more and
        // state-view clicks all come back to it.
        return new StatusViewRefreshDelegate().setRefreshLoadMoreListener(this).setStateViewClickListener(this);
    }

    @Override
    protected RegisterSDKDelegate onCreateRegisterSDKDelegate() {
        // Whether the delegate binds the event bus comes from isBindEventBusHere(), which is false
        // unless a subclass overrides it.
        return new CustomRegisterDelegate(this).setBindEventBusHere(isBindEventBusHere());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The status bar and toolbar are set up only after super.initViews, so the toolbar views
        // are looked up once the superclass has finished its own setup.
        super.initViews(savedInstanceState);
        initImmersionBar();
        initToolBar();
    }

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        // With true, the layout fits system windows under a white status bar with dark text. With
        // false, only dark status-bar text and a white navigation bar with dark icons are set, and
        // fitsSystemWindows is not applied.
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


    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter field must hold a BaseQuickAdapter, or this cast throws ClassCastException.
        return (BaseQuickAdapter) adapter;
    }

    @Override
    protected void replaceData(List data) {
        // When no adapter is set, replaceData and addData do nothing and getData returns null.
        if (getAdapter() != null) {
            getAdapter().setNewData(data);
        }
    }

    @Override
    protected void addData(List data) {
        if (getAdapter() != null) {
            getAdapter().addData(data);
        }
    }

    @Override
    protected List getData() {
        return getAdapter() != null ? getAdapter().getData() : null;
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
            // title() returns "" by default, so without an override the title text is set empty.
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
