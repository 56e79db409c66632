/*
 * A fragment pager with one TextListFragment per title given at construction, with the title as
 * page label and as the fragment's argument. The fund code and name setters store values and
 * return the adapter so calls can chain.
 */
package com.zenbedex.wm.controller.fund.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.fund.fragment.TextListFragment;
import com.zenbedex.wm.controller.activity.BaseFragment;

import java.util.ArrayList;
import java.util.List;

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

    @Override
    public CharSequence getPageTitle(int lastPageIndex) {
        return titles.get(lastPageIndex);
    }

    @Override
    /**
     * A text list page for the title; it asks its host for the rows under that title.
     */
    public Fragment getItem(int position) {
        // The list is created on first use.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // A new fragment is made on each call and appended, so the list grows by one per call
        // rather than by position.
        TextListFragment fragment = TextListFragment.newInstance(titles.get(position));
        fragments.add(fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        // The page count comes from titles alone.
        return titles.size();
    }

    public FundTitlePagerAdapter setFundCode(String fundCode) {
        this.fundCode = fundCode;
        return this;
    }

    public FundTitlePagerAdapter setFundName(String fundName) {
        this.fundName = fundName;
        return this;
    }

}
