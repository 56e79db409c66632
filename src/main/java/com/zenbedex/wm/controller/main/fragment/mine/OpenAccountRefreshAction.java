/*
 * Wraps a presenter as an Action whose run calls OpenAccountPresenter.access$2700, the bridge to
 * its private refresh.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class OpenAccountRefreshAction implements Action {

    private OpenAccountPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{16315, 16316});
    }

    private OpenAccountRefreshAction(OpenAccountPresenter p) {
        this.presenter = p;
    }

    public static Action create(OpenAccountPresenter p) {
        return new OpenAccountRefreshAction(p);
    }

    @Override
    public void run() {
        // refresh returns at once while a request is running or the user is logged out, so
        // repeated taps start only one request.
        OpenAccountPresenter.access$2700(presenter);
    }
}
