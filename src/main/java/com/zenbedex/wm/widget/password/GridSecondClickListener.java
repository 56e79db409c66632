/*
 * Click listener tied to one GridPasswordView; each click it receives calls forceInputViewGetFocus
 * on that view. Instances are built only through create.
 */
package com.zenbedex.wm.widget.password;

import android.view.View;

import com.ali.fixHelper;

final class GridSecondClickListener implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{17643, 17644});
    }

    private GridPasswordView gridPasswordView;

    private GridSecondClickListener(GridPasswordView gridPasswordView) {
        this.gridPasswordView = gridPasswordView;
    }

    public static View.OnClickListener create(GridPasswordView gridPasswordView) {
        return new GridSecondClickListener(gridPasswordView);
    }

    @Override
    public void onClick(View v) {
        gridPasswordView.forceInputViewGetFocus();
    }
}
