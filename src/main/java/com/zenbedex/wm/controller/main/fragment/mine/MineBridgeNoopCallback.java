/*
 * One shared JockeyBridgeActivity.ReadyCallback, built in the static block and returned by
 * getInstance; its onReady only writes a verbose log line.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.bridge.JockeyBridgeActivity;
import com.zenbedex.wm.wrapper.logging.LogFacade;

final class MineBridgeNoopCallback implements JockeyBridgeActivity.ReadyCallback {

    private static MineBridgeNoopCallback instance;

    private MineBridgeNoopCallback() {}

    public static JockeyBridgeActivity.ReadyCallback getInstance() {
        return instance;
    }

    static {
        fixHelper.fixfunc(new int[]{16517, 16518});
        instance = new MineBridgeNoopCallback();
    }

    /**
     * It holds no fragment or activity reference, so one instance can serve every caller.
     */
    @Override
    public void onReady() {
        // Nothing to hand the page once it is ready; noted in the log.
        LogFacade.getLogger(0).verbose("mine: bridge page ready");
    }
}
