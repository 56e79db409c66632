/*
 * Adapts TradePwdService.changePwdAuth to f_2. create captures the old and new passwords, and
 * apply receives the ChangePwdTrigger that changePwd starts with and forwards it together with
 * both passwords.
 */
package com.zenbedex.wm.account.api;

import com.ali.fixHelper;

import b.a.d.f_2;
import com.zenbedex.wm.b.bean.ChangePwdTrigger;

final class ChangePwdAuthFunction implements f_2 {
    private ChangePwdAuthFunction(final String oldPwd, final String newPwd) {
        this.oldPwd = oldPwd;
        this.newPwd = newPwd;
    }

    public static f_2 create(final String oldPwd, final String newPwd) {
        return new ChangePwdAuthFunction(oldPwd, newPwd);
    }

    @Override
    public Object apply(Object trigger) throws Exception {
        // Any input that is not a ChangePwdTrigger fails here with ClassCastException before
        // changePwdAuth runs.
        return TradePwdService.changePwdAuth(oldPwd, newPwd, (ChangePwdTrigger) trigger);
    }

    private String oldPwd;
    private String newPwd;

    // binds the native method bodies
    static {
        fixHelper.fixfunc(new int[]{17318, 17319});
    }
}
