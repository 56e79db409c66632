/*
 * Bridges the EventBus subscription in MinePageFragmentHost: accept(Object) casts each item to
 * PayloadEvent and calls access$2600, which runs onStatusEvent() and so showPage().
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import b.a.d.e_2;

import com.ali.fixHelper;

final class MinePageHostConsumer implements e_2 {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{18150, 18151});
    }

    private MinePageFragmentHost host;

    private MinePageHostConsumer(MinePageFragmentHost hostP) {
        host = hostP;
    }

    public static e_2 create(MinePageFragmentHost hostP) {
        return new MinePageHostConsumer(hostP);
    }

    @Override
    public void accept(Object throwableP) {
        // throwableP carries the event; an item that is not a PayloadEvent fails the cast with
        // ClassCastException.
        MinePageFragmentHost.access$2600(host, (com.zenbedex.wm.openaccount.model.PayloadEvent) throwableP);
    }
}
