/*
 * Holds one Action and, on accept, casts the received value to Throwable and hands both to
 * RiskAssessDialogs.access$100.
 */
package com.zenbedex.wm.controller.listener;

import com.zenbedex.base.callback.Action;

final class SingleActionConsumer implements b.a.d.e_2 {
    private Action action;

    public static b.a.d.e_2 create(Action action) {
        return new SingleActionConsumer(action);
    }

    private SingleActionConsumer(Action action) {
        this.action = action;
    }

    @Override
    public void accept(Object labelBeans) throws Exception {
        RiskAssessDialogs.access$100(action, (Throwable) labelBeans);
    }
}
