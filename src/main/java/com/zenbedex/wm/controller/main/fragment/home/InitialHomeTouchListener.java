/*
 * Routes a view's touch events to InitialHomeFragment: create wraps the fragment, and onTouch
 * passes the fragment, view and event to access$2900.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

final class InitialHomeTouchListener implements View.OnTouchListener
{
    private InitialHomeFragment fragment;

    static {
        // Registers this class's native methods with fixHelper.
        fixHelper.fixfunc(new int[]{11779, 11780});
    }

    private InitialHomeTouchListener(InitialHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    public static View.OnTouchListener create(InitialHomeFragment fragment)
    {
        return new InitialHomeTouchListener(fragment);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The boolean returned tells Android whether the event was consumed, so it is passed back
        // as is.
        return InitialHomeFragment.access$2900(fragment, v, event);
    }
}
