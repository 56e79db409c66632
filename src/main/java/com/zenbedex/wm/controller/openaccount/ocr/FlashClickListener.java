/*
 * Flash-button handler: flips the button's selected state and passes the new state to
 * setFlashEnabled, so the button's selection is what asks for the torch on or off.
 */
package com.zenbedex.wm.controller.openaccount.ocr;

import android.view.View;

import com.ali.fixHelper;

final class FlashClickListener implements View.OnClickListener {

    private ScanActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14894, 14895});
    }

    public static View.OnClickListener create(ScanActivity activity) {
        return new FlashClickListener(activity);
    }

    @Override
    public void onClick(View v) { v.setSelected(!v.isSelected()); activity.setFlashEnabled(v.isSelected()); }

    private FlashClickListener(ScanActivity activity) {
        this.activity = activity;
    }

}
