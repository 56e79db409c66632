/*
 * Selecting a tab switches the fragment to the choice at that tab's position, and touching the
 * selected tab again reloads the first page.
 */
package com.zenbedex.wm.controller.fund.fragment;

import android.support.design.widget.TabLayout;

import com.ali.fixHelper;

class FundListTabListener implements TabLayout.OnTabSelectedListener {

    FundListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{6096, 6097, 6098, 6099});
    }

    FundListTabListener(FundListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions match selectors indexes because initFilter adds one tab per choice in
        // array order.
        fragment.onSelectorChanged(fragment.selectors[tab.getPosition()]);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // the tab selected next loads its funds; leaving this one needs nothing
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        fragment.loadFunds();
    }
}
