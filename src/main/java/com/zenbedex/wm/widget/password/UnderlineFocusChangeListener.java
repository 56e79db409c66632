/*
 * Focus listener that UnderlinePasswordView sets on its hidden EditText. The password passed back
 * is unchanged, so setPassword only runs showDigits, which highlights an underline only while
 * focused, and the password listener is not called.
 */
package com.zenbedex.wm.widget.password;

import android.view.View;

import com.ali.fixHelper;

final class UnderlineFocusChangeListener implements View.OnFocusChangeListener {
    static {
        fixHelper.fixfunc(new int[]{18788, 18789});
    }

    private UnderlinePasswordView passwordView;

    private UnderlineFocusChangeListener(
            UnderlinePasswordView passwordView) {
        this.passwordView = passwordView;
    }

    public static View.OnFocusChangeListener create(UnderlinePasswordView passwordView) {
        return new UnderlineFocusChangeListener(passwordView);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // 选中态跟随输入框焦点; setting the same password again redraws the underlines
        passwordView.setSelected(hasFocus);
        passwordView.setPassword(passwordView.getPassword());
    }
}
