/*
 * Forwards each tap in the contact-service region list to ContactServiceDialog.dialPhone, along
 * with the activity and dialog captured when the list was filled, so dialing and dismissing stay
 * in one method.
 */
package com.zenbedex.wm.controller.listener;

import android.view.View;
import android.widget.AdapterView;

import com.zenbedex.base.widget.dialog.BottomListDialog;
import com.zenbedex.wm.controller.activity.BaseActivity;

final class RegionItemClickListener implements AdapterView.OnItemClickListener {
    private BottomListDialog dialog;
    private BaseActivity controller;

    public static AdapterView.OnItemClickListener create(BaseActivity controller, BottomListDialog dialog) {
        return new RegionItemClickListener(controller, dialog);
    }

    private RegionItemClickListener(BaseActivity controller, BottomListDialog dialog) {
        this.controller = controller;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // All four listener arguments pass through unchanged; dialPhone uses only parent and
        // position to fetch the tapped row.
        ContactServiceDialog.dialPhone(controller, dialog, parent, view, position, id);
    }
}
