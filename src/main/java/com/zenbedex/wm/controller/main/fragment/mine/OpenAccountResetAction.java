/*
 * Wraps a presenter as an Action whose run calls OpenAccountPresenter.access$2800, which runs
 * resetState.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class OpenAccountResetAction implements Action {

    private OpenAccountPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{16255, 16256});
    }

    private OpenAccountResetAction(OpenAccountPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(OpenAccountPresenter presenter) {
        return new OpenAccountResetAction(presenter);
    }

    @Override
    public void run() {
        // resetState sets code and group to 0 and then asks the view for the open-account form.
        OpenAccountPresenter.access$2800(presenter);
    }
}
