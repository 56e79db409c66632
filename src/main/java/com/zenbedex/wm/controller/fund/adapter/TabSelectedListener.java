package com.zenbedex.wm.controller.fund.adapter;

import android.support.design.widget.TabLayout;

import com.ali.fixHelper;

/**
 * Tab callbacks for one FundTabController, which is fixed by the constructor and reached through
 * the package bridges.
 */
class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    FundTabController owner;

    static {
        fixHelper.fixfunc(new int[]{8281, 8282, 8283, 8284});
    }

    TabSelectedListener(FundTabController adpter){
        this.owner = adpter;
    }

    @Override
    public void onTabSelected(TabLayout.Tab e) {
        FundTabController.access$2600(owner, e.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab e) {
        // the period selected next is loaded; leaving this one needs nothing
    }

    @Override
    public void onTabReselected(TabLayout.Tab e) {
        // the period shown is already loaded
    }
}
