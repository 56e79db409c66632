/*
 * Click listener holding one GridPasswordView; a click calls forceInputViewGetFocus on it. With
 * the constructor private, create is the only way to build one.
 */
package com.zenbedex.wm.widget.password;

import android.view.View;

import com.ali.fixHelper;

final class GridThirdClickListener implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{17721, 17722});
    }

    private GridPasswordView gridPasswordView;

    private GridThirdClickListener(GridPasswordView gridPasswordView) {
        this.gridPasswordView = gridPasswordView;
    }

    public static View.OnClickListener create(GridPasswordView gridPasswordView) {
        return new GridThirdClickListener(gridPasswordView);
    }

    @Override
    public void onClick(View v) {
        gridPasswordView.forceInputViewGetFocus();
    }
}
