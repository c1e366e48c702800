/*
 * Subclass that adds no behaviour to BannerView; all paging and looping come from the base class.
 */
package com.mibelix.change.custom.banner;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 活动弹窗里的轮播图（同 BannerView）。
 */
public class BannerView3 extends BannerView {

    public BannerView3(Context context) {
        super(context);
    }

    public BannerView3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
