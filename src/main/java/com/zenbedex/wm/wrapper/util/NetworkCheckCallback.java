/*
 * Adapts an Action into a toast dismiss callback. NetworkUtils.checkNetworkWithAction attaches it
 * to the no-network toast, so the action runs when that toast is dismissed.
 */
package com.zenbedex.wm.wrapper.util;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.base.util.ToastBuilder;

final class NetworkCheckCallback implements ToastBuilder.DismissCallback{
    private Action action;

    static {
        // native bodies are registered by the hotfix helper
        fixHelper.fixfunc(new int[]{18744, 18745});
    }

    private NetworkCheckCallback(Action action) {this.action = action;}

    public static ToastBuilder.DismissCallback wrap(Action action) {
        return new NetworkCheckCallback(action);
    }

    @Override
    public void onDismiss() {
        action.run();
    }
}
