/*
 * Phone variant of the registration form: it reports the account type "mobile", allows 13
 * characters and formats the number as it is typed. On each change it classifies the digits and
 * puts the first result on the switch view's content description.
 */
package com.zenbedex.wm.controller.account.fragment;

import android.os.Bundle;
import android.view.View;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.account.identity.AccountClassifier;
import com.zenbedex.wm.controller.account.widget.PhoneNumberFormatWatcher;

/**
 * 手机号注册：号码按 3-4-4 排版输入，提示里给出号码归属的地区（内地、香港、澳门）。
 */
public class MobileRegisterFragment extends BaseRegisterFragment {

    public MobileRegisterFragment() {
    }

    @Override
    String getAccountType() {
        return "mobile";
    }

    @Override
    int getMaxLength() {
        // 13 is 11 digits plus the two spaces of the 3-4-4 grouping.
        return 13;
    }

    @Override
    boolean isPhoneMode() {
        return true;
    }

    @Override
    String getHint() {
        return getString(R.string.account_hint_mobile);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        editAccount.addTextChangedListener(new PhoneNumberFormatWatcher(editAccount));
        RxTextView.textChanges(editAccount).subscribe(MobileRegisterResultConsumer.create(this));
    }

    /**
     * 输入变化时：号码能归到地区就在提示里写出归一后的号码，否则提示原样。
     */
    void onNumberChanged(CharSequence text) {
        // The formatting spaces are removed before classifying, so "123 4567 8901" is classified
        // as "12345678901".
        String number = text.toString().replace(" ", "");
        try {
            java.util.List<String> accounts = number.isEmpty() ? null : AccountClassifier.classify(number);
            tvSwitchRegister.setContentDescription(accounts == null || accounts.isEmpty() ? null : accounts.get(0));
        } catch (RuntimeException e) {
            // A runtime error from classifying is caught here so the text-change subscription
            // keeps running, and the error consumer handles it instead.
            MobileRegisterErrorConsumer.create(this).accept(e);
        }
    }

    void onNumberError(Throwable throwable) {
        tvSwitchRegister.setContentDescription(null);
    }
}
