/*
 * Reports once per registration whether the portfolio title wrapped: after a layout in which the
 * title is bound, it unregisters itself, then tells the fragment's StyleChangeListener, if one is
 * set, whether the title has more than one line.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import android.view.ViewTreeObserver;

import com.ali.fixHelper;

class RiskStyleLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    RiskStyleFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{10147, 10148});
    }

    RiskStyleLayoutListener(RiskStyleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // Once laid out, the host learns whether the title took more than one line.
        if (fragment.tvPortfolioTitle == null) {
            // With no title yet, the listener stays registered for the next layout.
            return;
        }
        fragment.tvPortfolioTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (fragment.callback != null) {
            fragment.callback.onStyleChanged(fragment.tvPortfolioTitle.getLineCount() > 1);
        }
    }

}
