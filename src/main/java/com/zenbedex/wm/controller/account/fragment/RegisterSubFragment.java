/*
 * Configures BaseRegisterFragment for email sign-up: account type "email", a 90-character limit,
 * phone mode off and the email hint.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

public class RegisterSubFragment extends BaseRegisterFragment {

    static {
        fixHelper.fixfunc(new int[]{9117, 9118, 9119, 9120, 9121});
    }


    public RegisterSubFragment() {
    }

    @Override
    String getAccountType() {
        return "email";
    }

    @Override
    int getMaxLength() {
        return 90;
    }

    @Override
    boolean isPhoneMode() {
        return false;
    }

    @Override
    String getHint() {
        // getString needs the fragment attached to a context; call getHint() only after
        // attachment.
        return getString(R.string.account_hint_email);
    }
}
