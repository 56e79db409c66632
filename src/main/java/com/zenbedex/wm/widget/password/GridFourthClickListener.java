/*
 * Click listener bound to one GridPasswordView; any click it receives calls forceInputViewGetFocus
 * on that view. The private constructor means create is the only way to get one.
 */
package com.zenbedex.wm.widget.password;

import android.view.View;

import com.ali.fixHelper;

final class GridFourthClickListener implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{18409, 18410});
    }

    private GridPasswordView gridPasswordView;

    private GridFourthClickListener(GridPasswordView gridPasswordView) {
        this.gridPasswordView = gridPasswordView;
    }

    public static View.OnClickListener create(GridPasswordView gridPasswordView) {
        return new GridFourthClickListener(gridPasswordView);
    }

    @Override
    public void onClick(View v) {
        gridPasswordView.forceInputViewGetFocus();
    }
}
