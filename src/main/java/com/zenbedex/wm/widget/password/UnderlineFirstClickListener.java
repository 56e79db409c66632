/*
 * Click listener that UnderlinePasswordView puts on its row of cells and on the frame itself; each
 * click calls forceInputViewGetFocus on that view. Only create builds one.
 */
package com.zenbedex.wm.widget.password;

import android.view.View;

import com.ali.fixHelper;

final class UnderlineFirstClickListener implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{18179, 18180});
    }

    private UnderlinePasswordView passwordView;

    private UnderlineFirstClickListener(
            UnderlinePasswordView passwordView) {
        this.passwordView = passwordView;
    }

    public static View.OnClickListener create(
            UnderlinePasswordView passwordView) {
        return new UnderlineFirstClickListener(passwordView);
    }

    @Override
    public void onClick(View v) {
        passwordView.forceInputViewGetFocus();
    }
}
