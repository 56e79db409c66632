/*
 * Callback bound to a HoldingDetailFragment. Its accept casts the value it gets to Throwable and
 * hands both to HoldingDetailFragment.access$2900.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

final class HoldingDetailErrorConsumer implements b.a.d.e_2 {

    private HoldingDetailFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1647, 1648});
    }

    private HoldingDetailErrorConsumer(HoldingDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(HoldingDetailFragment fragment) {
        return new HoldingDetailErrorConsumer(fragment);
    }

    @Override
    public void accept(Object value) {
        // A value that is not a Throwable fails here with a ClassCastException.
        HoldingDetailFragment.access$2900(fragment, (Throwable) value);
    }
}
