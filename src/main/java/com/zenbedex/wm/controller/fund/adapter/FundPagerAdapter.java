/*
 * A fragment pager whose titles come at construction and whose pages come later through
 * setFragments. Titles and pages pair by index, and getCount shows only as many pages as both
 * lists cover.
 */
package com.zenbedex.wm.controller.fund.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseFragment;

import java.util.List;

/**
 * 页面适配器
 */

public class FundPagerAdapter extends FragmentPagerAdapter {

    /**
     * 页面List
     */
    private List<BaseFragment> fragments;
    /**
     * 标题List
     */
    private List<String> titles;

    static {
        fixHelper.fixfunc(new int[]{10576, 10577, 10578, 10579});
    }

    public FundPagerAdapter(FragmentManager fm, List<String> data) {
        super(fm);
        this.titles = data;
    }

    /**
     * The index must be within titles.
     */
    @Override
    public CharSequence getPageTitle(int lastPageIndex) {
        return titles.get(lastPageIndex);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Zero until setFragments runs; after that the smaller size counts, so 3 fragments and 2
        // titles give 2 pages.
        return fragments == null ? 0 : Math.min(fragments.size(), titles.size());
    }

    /**
     * The pages, in the order of the titles.
     */
    public FundPagerAdapter setFragments(List<BaseFragment> fragments) {
        this.fragments = fragments;
        // Tells the pager the pages changed; returning this lets the call chain off the
        // constructor.
        notifyDataSetChanged();
        return this;
    }

}
