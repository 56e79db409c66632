/*
 * Click listener that UnderlinePasswordView puts on each cell's TextView; a click calls
 * forceInputViewGetFocus on that view. The private constructor leaves create as the only way to
 * build one.
 */
package com.zenbedex.wm.widget.password;

import android.view.View;

import com.ali.fixHelper;

final class UnderlineThirdClickListener implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{18078, 18079});
    }

    private UnderlinePasswordView passwordView;

    private UnderlineThirdClickListener(
            UnderlinePasswordView passwordView) {
        this.passwordView = passwordView;
    }

    public static View.OnClickListener create(
            UnderlinePasswordView passwordView) {
        return new UnderlineThirdClickListener(passwordView);
    }

    @Override
    public void onClick(View v) {
        passwordView.forceInputViewGetFocus();
    }
}
