/*
 * Wraps a FragmentActivity as an Action that, when run, asks the input method service to hide the
 * soft keyboard for the activity's window.
 */
package com.zenbedex.wm.controller.openaccount;

import android.support.v4.app.FragmentActivity;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class FragmentActivityTask implements Action {
    private FragmentActivity activity;

    static {
        // registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{11380, 11381});
    }

    private FragmentActivityTask(FragmentActivity activity) {
        this.activity = activity;
    }

    public static Action create(FragmentActivity activity) {
        return new FragmentActivityTask(activity);
    }

    @Override // com.zenbedex.base.callback.Action
    public void run() {
        // The decor view's token identifies the whole window, so no specific focused view has to
        // be looked up.
        android.view.inputmethod.InputMethodManager imm =
                (android.view.inputmethod.InputMethodManager)
                        activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, so the guard skips hiding rather than throwing; flag 0
        // requests no special hide behavior.
        if (imm != null)
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
