package com.base.common.utils;

import android.widget.Toast;

import androidx.annotation.StringRes;

import com.base.common.CommonApplication;

/**
 * Short toasts from the application context, for code without a screen at hand.
 */
public class ToastUtils {

    public static void showShort(CharSequence text) {
        Toast.makeText(CommonApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(@StringRes int resId) {
        Toast.makeText(CommonApplication.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }
}
