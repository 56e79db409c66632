/*
 * Focus listener bound to one GridPasswordView: on each change it sets the view's selected state
 * to match the focus and passes the current password back to setPassword. Only create builds one.
 */
package com.zenbedex.wm.widget.password;

import android.view.View;

import com.ali.fixHelper;

final class GridFocusChangeListener implements View.OnFocusChangeListener {
    static {
        fixHelper.fixfunc(new int[]{18385, 18386});
    }

    private GridPasswordView gridPasswordView;

    private GridFocusChangeListener(GridPasswordView gridPasswordView) {
        this.gridPasswordView = gridPasswordView;
    }

    public static View.OnFocusChangeListener create(GridPasswordView gridPasswordView) {
        return new GridFocusChangeListener(gridPasswordView);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // 选中态跟随输入框焦点; setting the same password again redraws the cells
        gridPasswordView.setSelected(hasFocus);
        gridPasswordView.setPassword(gridPasswordView.getPassword());
    }

}
