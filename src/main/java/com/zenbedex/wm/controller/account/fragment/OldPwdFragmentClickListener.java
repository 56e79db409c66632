package com.zenbedex.wm.controller.account.fragment;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for ChangeTradePwdOldInputFragment. onClick opens the contact dialog, and a view holding this
 * listener keeps the fragment reachable.
 */
final class OldPwdFragmentClickListener
        implements View.OnClickListener {

    private ChangeTradePwdOldInputFragment changeTradePwdOldInputFragment;

    static {
        fixHelper.fixfunc(new int[]{10896, 10897});
    }

    private OldPwdFragmentClickListener(ChangeTradePwdOldInputFragment changeTradePwdOldInputFragment) {
        this.changeTradePwdOldInputFragment = changeTradePwdOldInputFragment;
    }

    public static View.OnClickListener create(ChangeTradePwdOldInputFragment changeTradePwdOldInputFragment) {
        return new OldPwdFragmentClickListener(changeTradePwdOldInputFragment);
    }

    @Override
    public void onClick(View view) { ChangeTradePwdOldInputFragment.access$2800(changeTradePwdOldInputFragment, view); }
}
