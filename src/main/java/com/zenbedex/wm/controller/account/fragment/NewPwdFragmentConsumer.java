/*
 * Implements b_2 for ChangeTradePwdNewInputFragment: a(Object) casts its value to Void and
 * forwards it with the captured fragment to access$3000.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class NewPwdFragmentConsumer
        implements b_2 {

    private ChangeTradePwdNewInputFragment changeTradePwdNewInputFragment;

    static {
        fixHelper.fixfunc(new int[]{10248, 10249});
    }

    private NewPwdFragmentConsumer(ChangeTradePwdNewInputFragment changeTradePwdNewInputFragment) {
        this.changeTradePwdNewInputFragment = changeTradePwdNewInputFragment;
    }

    public static b_2 create(ChangeTradePwdNewInputFragment changeTradePwdNewInputFragment) {
        return new NewPwdFragmentConsumer(changeTradePwdNewInputFragment);
    }

    /**
     * Void has no instances, so null is the only value that passes this cast; anything else throws
     * ClassCastException.
     */
    @Override
    public void a(Object obj) { ChangeTradePwdNewInputFragment.access$3000(changeTradePwdNewInputFragment, (Void) obj); }
}
