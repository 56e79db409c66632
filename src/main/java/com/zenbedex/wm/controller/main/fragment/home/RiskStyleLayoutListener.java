package com.zenbedex.wm.controller.main.fragment.home;

import android.view.ViewTreeObserver;

import com.ali.fixHelper;

/**
 * Holds the fragment strongly, so the fragment stays reachable while this listener is registered.
 */
class RiskStyleLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    RiskStyleFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{10147, 10148});
    }

    RiskStyleLayoutListener(RiskStyleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onGlobalLayout();

}
