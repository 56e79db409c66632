/*
 * Runs the Action it was created with through FundActionHelper.access$2600 each time its method a
 * is called; the helper subscribes it to clicks on tv_action_four.
 */
package com.zenbedex.wm.controller.fund.adapter;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import e.c.b_2;

final class FundActionConsumerFour implements b_2 {
    /**
     * May be null; the helper then does nothing.
     */
    private Action action;

    static {
        fixHelper.fixfunc(new int[]{8919, 8920});
    }

    private FundActionConsumerFour(Action action) {
        this.action = action;
    }

    public static b_2 create(Action action){
        return new FundActionConsumerFour(action);
    }

    @Override
    public void a(Object error) { FundActionHelper.access$2600(action, (Void) error); }
}
