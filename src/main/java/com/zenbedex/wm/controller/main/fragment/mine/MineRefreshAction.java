package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.openaccount.status.OpenAccountStatusHelper;

final class MineRefreshAction implements Action {

    private static MineRefreshAction instance;

    private MineRefreshAction() {

    }

    public static Action getInstance() {
        return instance;
    }

    static {
        // getInstance() triggers this block, so it returns the instance only after it is set.
        fixHelper.fixfunc(new int[]{17183, 17184});
        instance = new MineRefreshAction();
    }

    @Override
    public void run() {
        // The account's status is asked for again; a change reaches the pages as a PayloadEvent.
        OpenAccountStatusHelper.refreshStatusAsync();
    }
}
