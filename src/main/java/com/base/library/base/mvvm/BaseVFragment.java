package com.base.library.base.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.base.BaseAppCompatFragment;
import com.base.library.base.Loading;
import com.base.library.base.delegate.RegisterSDKDelegate;
import com.base.library.base.delegate.StatusView;

/**
 * MVVM fragment base. onCreateView runs: view model, binding, status view, register delegate,
 * loadState observer; initViews follows in onViewCreated. The binding root is wrapped in a
 * FrameLayout so state views can be laid over it.
 */
public abstract class BaseVFragment<VM extends BaseViewModel, V extends ViewDataBinding> extends BaseAppCompatFragment {

    protected V mBinding;
    protected Loading loading;
    private VM mViewModel;
    private StatusView statusView;
    private RegisterSDKDelegate registerDelegate;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view can be rebuilt (view pager); the view model, its observer and the register
        // delegate belong to the fragment and are set up only the first time.
        boolean first = mViewModel == null;
        if (first) {
            mViewModel = onCreateViewModel();
        }
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mBinding.setLifecycleOwner(this);
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(mBinding.getRoot());
        statusView = onCreateStatusView();
        if (statusView != null) {
            statusView.attach(root);
        }
        if (first) {
            registerDelegate = onCreateRegisterSDKDelegate();
            if (registerDelegate != null) {
                registerDelegate.register();
            }
            if (mViewModel != null) {
                mViewModel.loadState.observe(this, this::onLoadState);
            }
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(mBinding.getRoot(), savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected abstract VM onCreateViewModel();

    protected void initViews(View rootView, Bundle savedInstanceState) {
    }

    public VM getViewModel() {
        return mViewModel;
    }

    public Loading getLoading() {
        return loading;
    }

    public StatusView getStatusView() {
        return statusView;
    }

    protected StatusView onCreateStatusView() {
        return null;
    }

    protected RegisterSDKDelegate onCreateRegisterSDKDelegate() {
        return null;
    }

    /**
     * Same mapping as BaseVActivity.onLoadState.
     */
    protected void onLoadState(State state) {
        BaseVActivity.showLoadState(state, getLoading(), statusView, getContext());
    }

    @Override
    public void onDestroy() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        if (registerDelegate != null) {
            registerDelegate.unregister();
        }
        super.onDestroy();
    }
}
