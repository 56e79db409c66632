/*
 * Adapts an InitialHomeFragment to a one-argument error callback: create wraps the fragment, and
 * accept casts its argument to Throwable and passes both to access$2600.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

final class InitialHomeUpdateConsumer implements b.a.d.e_2
{
    private InitialHomeFragment fragment;

    static {
        // Registers this class's native methods with fixHelper.
        fixHelper.fixfunc(new int[]{12054, 12055});
    }

    private InitialHomeUpdateConsumer(InitialHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(InitialHomeFragment fragment)
    {
        return new InitialHomeUpdateConsumer(fragment);
    }

    @Override
    public void accept(Object response) {
        // Despite the parameter name, the value must be a Throwable or null, or the cast throws.
        InitialHomeFragment.access$2600(fragment, (Throwable) response);
    }
}
