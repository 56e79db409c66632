package com.zenbedex.wm.controller.fund.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseFragment;

import java.util.List;

/**
 * Pager of titled pages. The titles list is kept by reference, not copied.
 */
public class FundTitlePagerAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private List<BaseFragment> fragments;
    private String fundName;
    private String fundCode;
    private String label;

    static {
        fixHelper.fixfunc(new int[]{10673, 10674, 10675, 10676, 10677, 10678});
    }

    public FundTitlePagerAdapter(FragmentManager fm, List<String> data) {
        super(fm);
        this.titles = data;
    }

    /**
     * getItem is only called when the FragmentManager holds no fragment for that position, so it
     * must build a new one.
     */
    @Override
    public native CharSequence getPageTitle(int lastPageIndex);

    @Override
    public native Fragment getItem(int position);

    @Override
    public native int getCount();

    /**
     * Return type lets setFundCode and setFundName be chained after construction.
     */
    public native FundTitlePagerAdapter setFundCode(String fundCode);

    public native FundTitlePagerAdapter setFundName(String fundName);

}
