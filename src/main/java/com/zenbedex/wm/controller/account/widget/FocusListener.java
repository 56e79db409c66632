/*
 * Sends focus changes on an EmailAutoCompleteTextView back into that view: onFocusChange forwards
 * through the static access$000 helper, which calls the view's private showSuffixesOnFocus.
 */
package com.zenbedex.wm.controller.account.widget;

import android.view.View;

import com.ali.fixHelper;

final class FocusListener implements View.OnFocusChangeListener {

    private EmailAutoCompleteTextView view;

    static {
        fixHelper.fixfunc(new int[]{13765, 13766});
    }

    private FocusListener(EmailAutoCompleteTextView view) {
        this.view = view;
    }

    public static View.OnFocusChangeListener create(EmailAutoCompleteTextView view) {
        return new FocusListener(view);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) { EmailAutoCompleteTextView.access$000(view, v, hasFocus); }
}
