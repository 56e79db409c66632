/*
 * Routes touch events of any view it is set on to RiskAssessHomeFragment.access$3000 with the
 * fragment from create, and returns that method's boolean unchanged; under Android's
 * OnTouchListener contract, true marks the event consumed.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

final class RiskAssessTouchListener implements View.OnTouchListener {
    private RiskAssessHomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{14033, 14034});
    }

    private RiskAssessTouchListener(RiskAssessHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    public static View.OnTouchListener create(RiskAssessHomeFragment fragment)
    {
        return new RiskAssessTouchListener(fragment);
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        return RiskAssessHomeFragment.access$3000(fragment, v, e);
    }
}
