package com.base.library.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.base.library.base.delegate.RegisterSDKDelegate;
import com.base.library.base.delegate.StatusView;

/**
 * Activity base. onCreate sets no content view and calls no initViews: subclasses (or the mvvm
 * base) do both after super.onCreate.
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {

    protected Loading loading;
    protected StatusView statusView;
    protected RegisterSDKDelegate registerDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected abstract void initViews(Bundle savedInstanceState);

    public AppCompatActivity getActivity() {
        return this;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public Loading getLoading() {
        return loading;
    }

    public StatusView getStatusView() {
        return statusView;
    }

    /**
     * Null means the screen has no refresh or state views.
     */
    protected StatusView onCreateStatusView() {
        return null;
    }

    /**
     * Null means nothing is registered for this screen.
     */
    protected RegisterSDKDelegate onCreateRegisterSDKDelegate() {
        return null;
    }

    /**
     * Back action of the title bar. Subclasses finish the screen after calling super.
     */
    public void onBack() {
    }

    /**
     * Action of the title bar's right control.
     */
    public void onRightAction() {
    }

    public void showSoftInput() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideSoftInput() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        // The loading dialog would leak its window if it were still showing here.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        if (registerDelegate != null) {
            registerDelegate.unregister();
        }
        super.onDestroy();
    }
}
