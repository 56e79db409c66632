/*
 * Click listener that UnderlinePasswordView attaches to each underline; a click calls
 * forceInputViewGetFocus on that view. create is the only way to build one.
 */
package com.zenbedex.wm.widget.password;

import android.view.View;

import com.ali.fixHelper;

final class UnderlineFourthClickListener implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{18003, 18004});
    }

    private UnderlinePasswordView passwordView;

    private UnderlineFourthClickListener(
            UnderlinePasswordView passwordView) {
        this.passwordView = passwordView;
    }

    public static View.OnClickListener create(
            UnderlinePasswordView passwordView) {
        return new UnderlineFourthClickListener(passwordView);
    }

    @Override
    public void onClick(View v) {
        passwordView.forceInputViewGetFocus();
    }
}
