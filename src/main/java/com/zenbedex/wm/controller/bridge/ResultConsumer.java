/*
 * Callback that receives a ScanActivityResult and passes it to the static
 * JockeyActivity.sendActivityResult with a bridge object captured at creation. It holds no
 * activity.
 */
package com.zenbedex.wm.controller.bridge;
import com.zenbedex.wm.controller.listener.ScanActivityResult;

import com.ali.fixHelper;

final class ResultConsumer implements b.a.d.e_2 {
    private com.jockeyjs.support.b_2 bridge;

    static {
        // Registers the native methods of this class with the fix helper
        fixHelper.fixfunc(new int[]{17808, 17809});
    }

    private ResultConsumer(com.jockeyjs.support.b_2 bridge) {
        this.bridge = bridge;
    }

    public static b.a.d.e_2 create(com.jockeyjs.support.b_2 bridge) {
        return new ResultConsumer(bridge);
    }

    /**
     * The value is cast to ScanActivityResult before the call, so a value of another type fails
     * here and never reaches sendActivityResult.
     */
    @Override
    public void accept(Object value) throws Exception { JockeyActivity.sendActivityResult(bridge, (ScanActivityResult) value); }
}
