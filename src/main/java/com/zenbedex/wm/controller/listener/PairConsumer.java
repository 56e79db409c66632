/*
 * Holds two Actions and, on accept, passes them to RiskAssessDialogs.access$000 together with the
 * received value cast to Boolean. A value that is not a Boolean fails with ClassCastException.
 */
package com.zenbedex.wm.controller.listener;

import com.zenbedex.base.callback.Action;

final class PairConsumer implements b.a.d.e_2 {
    private Action first;
    private Action second;

    public static b.a.d.e_2 create(Action first, Action second) {
        return new PairConsumer(first, second);
    }

    private PairConsumer(Action first, Action second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object labelBeans) throws Exception {
        RiskAssessDialogs.access$000(first, second, (Boolean) labelBeans);
    }
}
