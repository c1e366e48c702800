package com.base.library.base.mvvm;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.base.BaseAppCompatActivity;
import com.base.library.base.Loading;
import com.base.library.base.delegate.StatusView;

/**
 * MVVM activity base. onCreate runs: view model, binding as content view, status view, register
 * delegate, loadState observer, and initViews last, so initViews sees all of them.
 */
public abstract class BaseVActivity<VM extends BaseViewModel, V extends ViewDataBinding> extends BaseAppCompatActivity {

    protected V mBinding;
    private VM mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = onCreateViewModel();
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mBinding.setLifecycleOwner(this);
        statusView = onCreateStatusView();
        if (statusView != null) {
            statusView.attach(findViewById(android.R.id.content));
        }
        registerDelegate = onCreateRegisterSDKDelegate();
        if (registerDelegate != null) {
            registerDelegate.register();
        }
        // Some screens have no view model; they get no load states either.
        if (mViewModel != null) {
            mViewModel.loadState.observe(this, this::onLoadState);
        }
        initViews(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected abstract VM onCreateViewModel();

    public VM getViewModel() {
        return mViewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
    }

    /**
     * 1 shows the loader; 2 hides it; 3 hides it and shows the message as a toast and/or the error
     * view as the state asks; 4 shows the empty view if asked. 2 and 3 also end a running
     * refresh or load-more.
     */
    protected void onLoadState(State state) {
        showLoadState(state, getLoading(), statusView, this);
    }

    static void showLoadState(State state, Loading loading, StatusView statusView, Context context) {
        switch (state.getCode()) {
            case State.LOADING:
                if (loading != null) {
                    loading.show();
                }
                break;
            case State.FINISH:
            case State.ERROR:
                if (loading != null && loading.isShowing()) {
                    loading.dismiss();
                }
                if (statusView != null) {
                    statusView.finishRefresh();
                    statusView.finishLoadMore();
                }
                String msg = state.getErrorMsgBean() != null ? state.getErrorMsgBean().getMsg() : null;
                if (state.getCode() == State.ERROR && state.isShowToast() && msg != null) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
                if (state.getCode() == State.ERROR && state.isShowStatusView() && statusView != null) {
                    statusView.showErrorView(msg);
                }
                break;
            case State.EMPTY:
                if (state.isShowStatusView() && statusView != null) {
                    statusView.showEmptyView();
                }
                break;
            default:
                break;
        }
    }
}
