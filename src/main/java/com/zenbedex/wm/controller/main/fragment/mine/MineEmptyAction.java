/*
 * One shared Action, built in the static block and handed out by getInstance; its run only logs at
 * verbose level and changes nothing.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.wrapper.logging.LogFacade;

final class MineEmptyAction implements Action {

    private static MineEmptyAction instance;

    private MineEmptyAction() {

    }

    public static Action getInstance() {
        return instance;
    }

    static {
        fixHelper.fixfunc(new int[]{17152, 17153});
        instance = new MineEmptyAction();
    }

    /**
     * Calling run again only repeats the log line.
     */
    @Override
    public void run() {
        // The action of a row that leads nowhere yet.
        LogFacade.getLogger(0).verbose("mine: row without action");
    }
}
