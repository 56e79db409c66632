/*
 * Click listener bound to one GridPasswordView: every click, from whatever view it is attached to,
 * calls forceInputViewGetFocus on that view. The private constructor leaves create as the only way
 * to build one.
 */
package com.zenbedex.wm.widget.password;

import android.view.View;

import com.ali.fixHelper;

final class GridFirstClickListener implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{17767, 17768});
    }

    private GridPasswordView gridPasswordView;

    private GridFirstClickListener(GridPasswordView gridPasswordView) {
        this.gridPasswordView = gridPasswordView;
    }

    public static View.OnClickListener create(GridPasswordView gridPasswordView) {
        return new GridFirstClickListener(gridPasswordView);
    }

    @Override
    public void onClick(View v) {
        gridPasswordView.forceInputViewGetFocus();
    }
}
