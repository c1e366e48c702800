/*
 * Builds vertical slide animations for views. Each converts the given dp distance to pixels using
 * the application instance and returns a 450 ms TranslateAnimation that moves only along the Y
 * axis. The caller attaches the animation and starts it.
 */
package com.base.common.utils;

import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

import com.base.common.CommonApplication;

public class AnimationUtils {

    /**
     * 由顶到下
     */
    public static TranslateAnimation getFromTheTopDown(float yValue) {
        TranslateAnimation translateAnimation = new TranslateAnimation(
                0, 0,
                -DensityUtil.dp2px(CommonApplication.getInstance(),yValue), 0);
        translateAnimation.setDuration(450);
        // With tension 1 the view starts yValue dp above its place, slides down and passes its
        // resting point by about 4% before settling.
        translateAnimation.setInterpolator(new OvershootInterpolator(1));
        return translateAnimation;
    }

    /**
     * 从下到上
     */
    public static TranslateAnimation getFromTheDownTop(float yValue) {
        TranslateAnimation mCoinAnimation = new TranslateAnimation(
                0, 0,
                0, -DensityUtil.dp2px(CommonApplication.getInstance(),yValue));
        mCoinAnimation.setDuration(450);
        // With tension -4 the view first moves slightly downward, then rises the full yValue dp
        // and eases in without passing the end point.
        mCoinAnimation.setInterpolator(new OvershootInterpolator(-4));
        return mCoinAnimation;
    }

}
