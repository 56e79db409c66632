/*
 * Callback that receives a Throwable and hands it to JockeyActivity.sendError, together with a map
 * and a bridge object captured at creation.
 */
package com.zenbedex.wm.controller.bridge;

import com.ali.fixHelper;

import java.util.Map;

final class MapUpdateConsumer implements b.a.d.e_2 {
    private Map values;

    private com.jockeyjs.support.b_2 bridge;

    static {
        // Registers the native methods of this class with the fix helper
        fixHelper.fixfunc(new int[]{17765, 17766});
    }

    private MapUpdateConsumer(Map values, com.jockeyjs.support.b_2 bridge) {
        this.values = values;
        this.bridge = bridge;
    }

    public static b.a.d.e_2 create(Map values, com.jockeyjs.support.b_2 bridge) {
        return new MapUpdateConsumer(values, bridge);
    }

    /**
     * The value is cast to Throwable, so a null value reaches sendError as null. A value of
     * another type throws ClassCastException before the call.
     */
    @Override
    public void accept(Object value) throws Exception { JockeyActivity.sendError(values, bridge, (Throwable) value); }
}
