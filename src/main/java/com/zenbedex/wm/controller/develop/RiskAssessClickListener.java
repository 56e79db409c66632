/*
 * Sends each click, with the clicked view, to DebugRiskAssessActivity.onButtonClick for the
 * activity given to create.
 */
package com.zenbedex.wm.controller.develop;

import android.view.View;

import com.ali.fixHelper;

final class RiskAssessClickListener implements View.OnClickListener {
    private DebugRiskAssessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4212, 4213});
    }

    private RiskAssessClickListener(DebugRiskAssessActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(DebugRiskAssessActivity activity) {
        return new RiskAssessClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        // Passing the view on lets onButtonClick tell apart the buttons that share this listener.
        DebugRiskAssessActivity.onButtonClick(activity, v);
    }
}
