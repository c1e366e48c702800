/*
 * Forwards dp-to-px conversion unchanged to the common library's DensityUtil.
 */
package com.mibelix.change.util;

import android.content.Context;

/**
 * dp 与 px 换算（同 com.base.common.utils.DensityUtil）。
 */
public class DensityUtil {

    public static int dp2px(Context context, float dpValue) {
        return com.base.common.utils.DensityUtil.dp2px(context, dpValue);
    }
}
