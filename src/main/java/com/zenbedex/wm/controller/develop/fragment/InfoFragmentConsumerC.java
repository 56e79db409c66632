/*
 * Forwards each value given to a(Object), cast to Void, to InfoFragment.onGetStatusClick for the
 * fragment it holds. Instances come only from create, because the constructor is private.
 */
package com.zenbedex.wm.controller.develop.fragment;

import com.ali.fixHelper;

final class InfoFragmentConsumerC implements e.c.b_2 {

    static {
        fixHelper.fixfunc(new int[]{5754, 5755});
    }

    private InfoFragment fragment;

    public static e.c.b_2 create(InfoFragment fragment) {
        return new InfoFragmentConsumerC(fragment);
    }

    private InfoFragmentConsumerC(InfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object obj) {
        InfoFragment.onGetStatusClick(fragment, (Void) obj);
    }
}
