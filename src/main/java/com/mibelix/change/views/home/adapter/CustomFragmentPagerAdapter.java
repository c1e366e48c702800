/*
 * Adapts a callback to a ViewPager. The page count stays 0 until setCount is called.
 * FragmentPagerAdapter asks getItem only for a position whose fragment is not already in the
 * FragmentManager, and it reuses the existing fragment otherwise.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes just the visible page, while the others are held
 * at STARTED.
 */
package com.mibelix.change.views.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * 页面数由 setCount 给出，每页的 Fragment 由 OnFragmentChangeListener 提供。
 */
public class CustomFragmentPagerAdapter extends FragmentPagerAdapter {
    private final OnFragmentChangeListener onFragmentChangeListener;
    private int count;

    public interface OnFragmentChangeListener {
        Fragment getFragment(int position);
    }

    public CustomFragmentPagerAdapter(FragmentManager fm, OnFragmentChangeListener onFragmentChangeListener) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.onFragmentChangeListener = onFragmentChangeListener;
    }

    public void setCount(int count) {
        this.count = count;
        // The pager must be told when the count changes; a ViewPager whose adapter count changes
        // without this notify throws IllegalStateException. Fragments already created for existing
        // positions are kept.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Reached only when no fragment exists yet for this position, so the callback is not asked
        // again when a page is shown a second time.
        return onFragmentChangeListener.getFragment(position);
    }

    @Override
    public int getCount() {
        return count;
    }
}
