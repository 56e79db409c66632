/*
 * Callback that receives a Boolean and hands it to JockeyActivity.sendResult, together with a map
 * and a bridge object captured at creation.
 */
package com.zenbedex.wm.controller.bridge;

import com.ali.fixHelper;

import java.util.Map;

final class MapBridgeConsumer implements b.a.d.e_2 {
    private Map values;

    private com.jockeyjs.support.b_2 bridge;

    static {
        // Registers the native methods of this class with the fix helper
        fixHelper.fixfunc(new int[]{17702, 17703});
    }

    private MapBridgeConsumer(Map values, com.jockeyjs.support.b_2 bridge) {
        this.values = values;
        this.bridge = bridge;
    }

    public static b.a.d.e_2 create(Map values, com.jockeyjs.support.b_2 bridge) {
        return new MapBridgeConsumer(values, bridge);
    }

    /**
     * The value is cast to Boolean, not unboxed, so a null value reaches sendResult as null. A
     * non-Boolean value throws ClassCastException.
     */
    @Override
    public void accept(Object value) throws Exception { JockeyActivity.sendResult(values, bridge, (Boolean) value); }
}
