/*
 * Turns a dialog button press into a call on InfoFragment. The listener keeps the fragment it was
 * made for and hands it each click, with the dialog and the button index, through the static
 * InfoFragment.onDeleteConfirmed.
 */
package com.zenbedex.wm.controller.develop.fragment;

import android.content.DialogInterface;

import com.ali.fixHelper;

final class InfoFragmentClickListener implements DialogInterface.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{5836, 5837});
    }

    private InfoFragment fragment;

    public static DialogInterface.OnClickListener create(InfoFragment fragment) {
        return new InfoFragmentClickListener(fragment);
    }

    private InfoFragmentClickListener(InfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        InfoFragment.onDeleteConfirmed(fragment, dialog, which);
    }
}
