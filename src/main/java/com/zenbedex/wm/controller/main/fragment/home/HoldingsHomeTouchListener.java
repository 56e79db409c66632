/*
 * Routes a view's touch events to HoldingsHomeFragment: create wraps the fragment, and onTouch
 * passes the fragment, view and event to access$3200.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

final class HoldingsHomeTouchListener implements View.OnTouchListener
{
    private HoldingsHomeFragment fragment;

    static {
        // Registers this class's native methods with fixHelper.
        fixHelper.fixfunc(new int[]{11260, 11261});
    }

    private HoldingsHomeTouchListener(HoldingsHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    public static View.OnTouchListener create(HoldingsHomeFragment fragment)
    {
        return new HoldingsHomeTouchListener(fragment);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The returned boolean tells Android whether the event was consumed, so it is passed back
        // unchanged.
        return HoldingsHomeFragment.access$3200(fragment, v, event);
    }
}
