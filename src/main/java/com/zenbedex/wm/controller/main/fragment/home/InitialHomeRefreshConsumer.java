/*
 * Adapts an InitialHomeFragment to a one-argument error callback: create wraps the fragment, and
 * accept casts its argument to Throwable and passes both to access$3200.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

final class InitialHomeRefreshConsumer implements b.a.d.e_2
{
    private InitialHomeFragment fragment;

    static {
        // Registers this class's native methods with fixHelper.
        fixHelper.fixfunc(new int[]{12104, 12105});
    }

    private InitialHomeRefreshConsumer(InitialHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(InitialHomeFragment fragment)
    {
        return new InitialHomeRefreshConsumer(fragment);
    }

    @Override
    public void accept(Object t) {
        // Null passes the cast; any non-Throwable value throws ClassCastException.
        InitialHomeFragment.access$3200(fragment, (Throwable) t);
    }
}
