/*
 * Adapts an Action to a dialog dismiss listener, so the never-ask-again dialog in PermissionHelper
 * runs the caller's callback once the dialog closes, whichever button or cancel closed it.
 */
package com.zenbedex.wm.controller.listener;

import android.content.DialogInterface;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    private Action callback;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{17873, 17874});
    }

    private DismissCallbackListener(Action callback) {
        this.callback = callback;
    }

    public static DialogInterface.OnDismissListener create(Action callback) {
        return new DismissCallbackListener(callback);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The dismissed dialog is not used; only the stored action runs.
        callback.run();
    }
}
