/*
 * Subclass that adds no behaviour to BannerView; all paging and looping come from the base class.
 */
package com.mibelix.change.custom.banner;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 首页、我的页顶部的轮播图（同 BannerView）。
 */
public class BannerView2 extends BannerView {

    public BannerView2(Context context) {
        super(context);
    }

    public BannerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
