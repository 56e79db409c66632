package com.zenbedex.wm.controller.fund.fragment;

import android.support.design.widget.TabLayout;

import com.ali.fixHelper;

/**
 * Holds the FundListFragment passed in, for its three tab callbacks.
 */
class FundListTabListener implements TabLayout.b_2 {

    FundListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{6096, 6097, 6098, 6099});
    }

    FundListTabListener(FundListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void a(TabLayout.e_2 tab);

    @Override
    public native void b(TabLayout.e_2 tab);

    @Override
    public native void c(TabLayout.e_2 tab);
}
