/*
 * Adapts an InitialHomeFragment to the one-method e.c.b_2 callback: create wraps the fragment, and
 * a() casts its argument to Void and passes both to access$2700.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

final class InitialHomeLogConsumer implements e.c.b_2
{
    private InitialHomeFragment fragment;

    static {
        // Registers this class's native methods with fixHelper.
        fixHelper.fixfunc(new int[]{11651, 11652});
    }

    private InitialHomeLogConsumer(InitialHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    public static e.c.b_2 create(InitialHomeFragment fragment)
    {
        return new InitialHomeLogConsumer(fragment);
    }

    @Override
    public void a(Object info) {
        // Void cannot be instantiated, so only null gets through this cast.
        InitialHomeFragment.access$2700(fragment, (Void) info);
    }
}
