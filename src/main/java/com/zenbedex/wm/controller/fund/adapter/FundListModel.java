/*
 * A fragment pager with one FundListFragment per entry of the FundList's items, titled with each
 * entry's name. Each page is built on first request from the FundList and its position, then kept
 * in a list indexed by position.
 */
package com.zenbedex.wm.controller.fund.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.fund.fragment.FundListFragment;
import com.zenbedex.wm.controller.fund.model.list.FundList;

import java.util.ArrayList;
import java.util.List;

public class FundListModel extends FragmentPagerAdapter {

    private List<FundListFragment> fragments;
    private FundList fundList;

    static {
        fixHelper.fixfunc(new int[]{10812, 10813, 10814, 10815});
    }

    public FundListModel(FragmentManager fm, FundList fundList) {
        super(fm);
        this.fundList = fundList;
    }

    @Override
    /**
     * The page of the position's selector; built once and kept.
     */
    public Fragment getItem(int position) {
        // The cache is created on first use.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // Pads with nulls so that set is valid at this index: a first call for position 2 adds
        // three nulls.
        while (fragments.size() <= position) {
            fragments.add(null);
        }
        if (fragments.get(position) == null) {
            // Built once per position and kept, so a later call for the same position returns the
            // same fragment.
            fragments.set(position, FundListFragment.newInstance(fundList, position));
        }
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Null items count as no pages.
        return fundList.getItems() == null ? 0 : fundList.getItems().size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Reads items without a null check, so it relies on getCount having reported this
        // position.
        return fundList.getItems().get(position).getName();
    }
}
