/*
 * Adapts a BaseHomeFragment to Action: run() calls the static BaseHomeFragment.access$2600 with
 * the fragment captured by create, which is the only factory since the constructor is private.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class HomeActionCallback implements Action {
    private BaseHomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{11522, 11523});
    }

    private HomeActionCallback(BaseHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    public static Action create(BaseHomeFragment fragment)
    {
        return new HomeActionCallback(fragment);
    }

    @Override
    public void run() {
        BaseHomeFragment.access$2600(fragment);
    }
}
