/*
 * Adapts a HeaderHomeFragment to the Action interface: run() hands the fragment given to create to
 * the static HeaderHomeFragment.access$2600, and create is the only way in since the constructor
 * is private.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class HeaderActionCallback implements Action {
    private HeaderHomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{11573, 11574});
    }

    private HeaderActionCallback(HeaderHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    public static Action create(HeaderHomeFragment fragment)
    {
        return new HeaderActionCallback(fragment);
    }

    @Override
    public void run() {
        HeaderHomeFragment.access$2600(fragment);
    }
}
