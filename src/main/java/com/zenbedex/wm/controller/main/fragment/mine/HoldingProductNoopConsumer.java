/*
 * One shared consumer with no fragment: the static block builds the single instance and
 * getInstance returns it to every caller.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

final class HoldingProductNoopConsumer implements b.a.d.e_2 {

    private static HoldingProductNoopConsumer instance;

    private HoldingProductNoopConsumer() {}

    public static b.a.d.e_2 getInstance() {
        return instance;
    }

    static {
        fixHelper.fixfunc(new int[]{1820, 1821});
        instance = new HoldingProductNoopConsumer();
    }

    /**
     * Only Throwables are logged; any other value, null included, is ignored without a trace.
     */
    @Override
    public void accept(Object o) {
        // The holdings could not be had: logged; the page shows its failed state.
        if (o instanceof Throwable) {
            ErrorHandler.logError((Throwable) o);
        }
    }
}
