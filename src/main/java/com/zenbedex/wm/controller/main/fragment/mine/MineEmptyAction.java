package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class MineEmptyAction implements Action {

    private static MineEmptyAction instance;

    private MineEmptyAction() {

    }

    /**
     * Returns the same object on every call; the class has no instance fields.
     */
    public static Action getInstance() {
        return instance;
    }

    static {
        fixHelper.fixfunc(new int[]{17152, 17153});
        instance = new MineEmptyAction();
    }

    @Override
    public native void run();
}
