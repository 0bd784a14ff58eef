package com.brarefen.travelaround.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class ViewpagerAdapter extends FragmentPagerAdapter {
    private final Fragment[] fragments;

    /**
     * The array decides the pages: its length is the page count, and its entries are returned as
     * they are.
     */
    public ViewpagerAdapter(FragmentManager fm, Fragment[] fragments) {
        // Only the shown page is resumed, so each page's onResume marks its tab as viewed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The same instance is returned every time, so each array entry must be a distinct,
        // non-null fragment.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
