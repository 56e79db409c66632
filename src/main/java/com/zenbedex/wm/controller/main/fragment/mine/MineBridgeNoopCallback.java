package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.bridge.JockeyBridgeActivity;

final class MineBridgeNoopCallback implements JockeyBridgeActivity.ReadyCallback {

    private static MineBridgeNoopCallback instance;

    private MineBridgeNoopCallback() {}

    /**
     * Returns the one ReadyCallback built during class initialization; all callers share it.
     */
    public static JockeyBridgeActivity.ReadyCallback getInstance() {
        return instance;
    }

    static {
        fixHelper.fixfunc(new int[]{16517, 16518});
        instance = new MineBridgeNoopCallback();
    }

    @Override
    public native void onReady();
}
