/*
 * Action that, when run, finishes the presenter's activity through
 * PersonalCenterPresenter.access$2700; the presenter attaches it to the logout buttons row next to
 * LogoutTask.
 */
package com.zenbedex.wm.controller.personal.view;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class ExitTask implements Action {

    private PersonalCenterPresenter presenter;

    // Bodies of the native methods are supplied by the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{1750, 1751});
    }

    private ExitTask(PersonalCenterPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(PersonalCenterPresenter presenter) {
        return new ExitTask(presenter);
    }

    @Override
    public void run() {
        PersonalCenterPresenter.access$2700(presenter);
    }
}
