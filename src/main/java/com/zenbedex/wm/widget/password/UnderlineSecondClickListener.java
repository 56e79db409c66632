/*
 * Click listener that UnderlinePasswordView sets on its hidden EditText; each click calls
 * forceInputViewGetFocus on that view. Instances come only from create.
 */
package com.zenbedex.wm.widget.password;

import android.view.View;

import com.ali.fixHelper;

final class UnderlineSecondClickListener implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{18123, 18124});
    }

    private UnderlinePasswordView passwordView;

    private UnderlineSecondClickListener(
            UnderlinePasswordView passwordView) {
        this.passwordView = passwordView;
    }

    public static View.OnClickListener create(
            UnderlinePasswordView passwordView) {
        return new UnderlineSecondClickListener(passwordView);
    }

    @Override
    public void onClick(View v) {
        passwordView.forceInputViewGetFocus();
    }
}
