/*
 * Pages a list of ready-made views through an inner ViewPager. While looping, it posts itself a
 * Runnable that moves forward one page every LOOP_DELAY milliseconds. The loop flag outlives
 * detaching: onDetachedFromWindow drops the pending callback and onAttachedToWindow posts it
 * again. As a result a looping banner pauses off screen and resumes when shown again.
 */
package com.mibelix.change.custom.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：把给定的 View 逐页放进 ViewPager；startLoop(true) 后每隔 LOOP_DELAY 毫秒翻到下一页，
 * 最后一页之后回到第一页。
 */
public class BannerView extends FrameLayout {
    protected static final long LOOP_DELAY = 3000;

    protected final ViewPager viewPager;
    private final List<View> viewList = new ArrayList<>();
    private boolean loop;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (viewList.size() > 1) {
                // The modulo wraps from the last page back to the first: with 3 pages, current
                // page 2 gives (2 + 1) % 3 = 0. With fewer than two pages the Runnable only
                // reschedules.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % viewList.size(), true);
            }
            // The Runnable posts itself again on every run, so paging continues until
            // removeCallbacks is called.
            postDelayed(this, LOOP_DELAY);
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Replaces the pages; the views must not have a parent yet. */
    public void setViewList(List<View> views) {
        viewList.clear();
        viewList.addAll(views);
        // A new adapter reads the shared viewList. Each page object is the view itself, so
        // isViewFromObject compares by identity, and a view that already has a parent makes
        // addView throw.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return viewList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = viewList.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void startLoop(boolean loop) {
        this.loop = loop;
        // Removing first keeps at most one callback pending, so repeated calls do not make the
        // paging faster.
        removeCallbacks(nextPage);
        // When the view is not attached, only the flag is stored, and onAttachedToWindow starts
        // the loop later.
        if (loop && isAttachedToWindow()) {
            postDelayed(nextPage, LOOP_DELAY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop(loop);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }
}
