package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

/**
 * Supplies the step BaseAccountActivity leaves abstract; its body is native.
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
    native void e();
}
