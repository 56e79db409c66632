package com.zenbedex.wm.controller.fund.adapter;

import android.support.design.widget.TabLayout;

import com.ali.fixHelper;

/**
 * Tab callbacks for one FundTabController, which is fixed by the constructor and reached through
 * the package bridges.
 */
class TabSelectedListener implements TabLayout.b_2 {

    FundTabController owner;

    static {
        fixHelper.fixfunc(new int[]{8281, 8282, 8283, 8284});
    }

    TabSelectedListener(FundTabController adpter){
        this.owner = adpter;
    }

    @Override
    public native void a(TabLayout.e_2 e);

    @Override
    public native void b(TabLayout.e_2 e);

    @Override
    public native void c(TabLayout.e_2 e);
}
