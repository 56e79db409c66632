/*
 * Passes each completed grid entry to SetTradePasswordFragment.verifyPassword, which stores a
 * first entry, submits a matching second entry or reports a mismatch. Partial edits are ignored.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;
import com.zenbedex.wm.widget.password.PasswordChangeListener;

class SetTradePasswordFragmentPasswordListener implements PasswordChangeListener {

    SetTradePasswordFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{11516, 11517, 11518, 11519});
    }

    SetTradePasswordFragmentPasswordListener(SetTradePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPasswordChanged(String password) { }

    @Override
    public void onPasswordCompleted(String password) { processPassword(password); }

    private void processPassword(String password) { fragment.verifyPassword(password); }
}
