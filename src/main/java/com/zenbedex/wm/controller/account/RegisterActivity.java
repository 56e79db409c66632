package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.account.core.AccountBase;

/**
 * Supplies the step BaseAccountActivity leaves abstract: the screen opens on the register page.
 */
public class RegisterActivity extends BaseAccountActivity {

    static {
        fixHelper.fixfunc(new int[]{14480, 14481});
    }

    public RegisterActivity() {
    }

    /**
     * Must stay in this package, because e() is package-private in the base class.
     */
    @Override
    void e() {
        a(AccountBase.Mode.REGISTER);
    }
}
