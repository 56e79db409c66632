/*
 * Page-change listener that forwards each scroll step's position and offset to RiskStylePagerHost
 * through access$2600, which redraws the pages' alpha. The pixel offset is not passed on.
 */
package com.zenbedex.wm.controller.main.adapter.home;

import android.support.v4.view.ViewPager;

import com.ali.fixHelper;

class RiskStylePageScrollListener extends ViewPager.SimpleOnPageChangeListener {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{17309, 17310});
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        RiskStylePagerHost.access$2600(host, position, positionOffset);
    }
    RiskStylePageScrollListener(RiskStylePagerHost host) {
        this.host = host;
    }
    RiskStylePagerHost host;
}
