/*
 * Wraps a presenter as an Action whose run calls OpenAccountPresenter.access$2600, the bridge to
 * the presenter's private open.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class OpenAccountAction implements Action {

    private OpenAccountPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{16636, 16637});
    }

    private OpenAccountAction(OpenAccountPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(OpenAccountPresenter presenter) {
        return new OpenAccountAction(presenter);
    }

    @Override
    public void run() {
        // What happens depends on the presenter's group at call time: the form for 0 or 1,
        // activation for 4, hiding for 5, and nothing otherwise.
        OpenAccountPresenter.access$2600(presenter);
    }
}
