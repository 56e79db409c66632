/*
 * Calls HoldingAnalyzeFragment.access$3200 on the fragment given to create each time run is
 * invoked, with no other arguments.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

import com.zenbedex.base.callback.Action;

final class HoldingAnalyzeAction implements Action {
    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{10469, 10470});
    }

    /**
     * Set once by the constructor; run reads it on every call.
     */
    private HoldingAnalyzeFragment fragment;

    public static Action create(HoldingAnalyzeFragment fragment) {
        return new HoldingAnalyzeAction(fragment);
    }

    private HoldingAnalyzeAction(HoldingAnalyzeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        HoldingAnalyzeFragment.access$3200(fragment);
    }
}
