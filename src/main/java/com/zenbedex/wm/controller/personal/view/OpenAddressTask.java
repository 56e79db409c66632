/*
 * Action for the fourth menu entry: when run it calls PersonalCenterPresenter.access$3000, which
 * opens CommunicationSettingActivity for a result with request code REQUEST_PAGE, 301.
 */
package com.zenbedex.wm.controller.personal.view;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class OpenAddressTask implements Action {

    private PersonalCenterPresenter presenter;

    // Bodies of the native methods are supplied by the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{2112, 2113});
    }

    private OpenAddressTask(PersonalCenterPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(PersonalCenterPresenter presenter) {
        return new OpenAddressTask(presenter);
    }

    @Override
    public void run() {
        PersonalCenterPresenter.access$3000(presenter);
    }
}
