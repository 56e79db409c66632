/*
 * Consumer that calls tick on its TimerTask owner once for each value it receives and ignores the
 * value itself.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;

final class TimerConsumer implements b.a.d.e_2 {

    private LivingActivity.TimerTask owner;

    static {
        fixHelper.fixfunc(new int[]{16423, 16424});
    }

    private TimerConsumer(LivingActivity.TimerTask owner) {
        this.owner = owner;
    }

    public static b.a.d.e_2 create(LivingActivity.TimerTask owner) {
        return new TimerConsumer(owner);
    }

    @Override
    public void accept(Object o) {
        owner.tick();
    }

}
