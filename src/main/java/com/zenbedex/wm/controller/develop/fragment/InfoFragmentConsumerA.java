/*
 * Forwards each value given to a(Object), cast to Void, to InfoFragment.onDeleteUserClick for the
 * fragment it holds. Instances come only from create, because the constructor is private.
 */
package com.zenbedex.wm.controller.develop.fragment;

import com.ali.fixHelper;

final class InfoFragmentConsumerA implements e.c.b_2 {

    static {
        fixHelper.fixfunc(new int[]{5894, 5895});
    }

    private InfoFragment fragment;

    public static e.c.b_2 create(InfoFragment fragment) {
        return new InfoFragmentConsumerA(fragment);
    }

    private InfoFragmentConsumerA(InfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object obj) {
        InfoFragment.onDeleteUserClick(fragment, (Void) obj);
    }
}
