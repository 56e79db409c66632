/*
 * Adapts an InitialHomeFragment to a one-argument callback: create wraps the fragment, and accept
 * casts the response to List and passes both to access$2800.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

final class InitialHomeNoticeConsumer implements b.a.d.e_2
{
    private InitialHomeFragment fragment;

    static {
        // Registers this class's native methods with fixHelper.
        fixHelper.fixfunc(new int[]{11740, 11741});
    }

    private InitialHomeNoticeConsumer(InitialHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(InitialHomeFragment fragment)
    {
        return new InitialHomeNoticeConsumer(fragment);
    }

    @Override
    public void accept(Object response) {
        // A non-List value throws ClassCastException here; the raw cast checks no elements.
        InitialHomeFragment.access$2800(fragment, (java.util.List) response);
    }
}
