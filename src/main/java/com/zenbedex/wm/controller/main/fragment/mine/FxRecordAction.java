/*
 * Runs FxRecordFragment.access$3200 on the fragment given to create each time run is called,
 * passing no other data.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

import com.zenbedex.base.callback.Action;

final class FxRecordAction implements Action {
    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{10516, 10517});
    }

    /**
     * Set once in the constructor and read on every run call.
     */
    private FxRecordFragment fragment;

    public static Action create(FxRecordFragment fragment) {
        return new FxRecordAction(fragment);
    }

    private FxRecordAction(FxRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FxRecordFragment.access$3200(fragment);
    }
}
