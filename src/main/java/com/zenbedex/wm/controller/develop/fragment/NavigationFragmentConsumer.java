/*
 * Forwards each value given to a(Object), cast to Void, to NavigationFragment.onModelConfigClick
 * for the fragment it holds. Instances come only from create, because the constructor is private.
 */
package com.zenbedex.wm.controller.develop.fragment;

import com.ali.fixHelper;

final class NavigationFragmentConsumer implements e.c.b_2 {

    static {
        fixHelper.fixfunc(new int[]{5513, 5514});
    }

    private NavigationFragment fragment;

    public static e.c.b_2 create(NavigationFragment fragment) {
        return new NavigationFragmentConsumer(fragment);
    }

    private NavigationFragmentConsumer(NavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object obj) {
        NavigationFragment.onModelConfigClick(fragment, (Void) obj);
    }
}
