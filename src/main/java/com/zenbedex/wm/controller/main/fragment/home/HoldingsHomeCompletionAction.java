/*
 * Adapts a HoldingsHomeFragment to a no-argument callback: create wraps the fragment in a new
 * instance, and each call of a() hands that fragment to the static
 * HoldingsHomeFragment.access$3600.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

final class HoldingsHomeCompletionAction implements b.a.d.a_2
{
    private HoldingsHomeFragment fragment;

    static {
        // Registers this class's native methods with fixHelper.
        fixHelper.fixfunc(new int[]{11951, 11952});
    }

    private HoldingsHomeCompletionAction(HoldingsHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    public static b.a.d.a_2 create(HoldingsHomeFragment fragment)
    {
        return new HoldingsHomeCompletionAction(fragment);
    }

    @Override
    public void a() {
        HoldingsHomeFragment.access$3600(fragment);
    }
}
