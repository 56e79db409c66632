/*
 * Click listener created per DevelopItem row by ButtonClickHandler.bindItem; each tap forwards the
 * item and the tapped view to ButtonClickHandler.access$2600, which runs the item's action with
 * its key.
 */
package com.zenbedex.wm.controller.develop.form;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.develop.item.DevelopItem;

/**
 * 列表项的点击监听器
 */
final class ControllerClickListener implements View.OnClickListener {

    private DevelopItem controller;

    static {
        fixHelper.fixfunc(new int[]{12886, 12887});
    }

    private ControllerClickListener(final DevelopItem controller) {
        this.controller = controller;
    }

    public static View.OnClickListener create(final DevelopItem controller) {
        return new ControllerClickListener(controller);
    }

    @Override
    public void onClick(final View button) {
        // The view is passed along, but dispatchClick does not read it.
        ButtonClickHandler.access$2600(controller, button);
    }
}
