/*
 * Host check that accepts a host string only if it is null, a loopback name, or the host of the
 * handler's current URL.
 */
package com.zenbedex.wm.controller.bridge;

import com.ali.fixHelper;

final class HandlerPredicate implements com.jockeyjs.a.a_2.a_3 {
    private JockeyBridgeActivity handler;

    static {
        // Registers the native methods of this class with the fix helper
        fixHelper.fixfunc(new int[]{1414, 1415});
    }

    private HandlerPredicate(JockeyBridgeActivity handler) {
        this.handler = handler;
    }

    public static com.jockeyjs.a.a_2.a_3 create(JockeyBridgeActivity handler) {
        return new HandlerPredicate(handler);
    }

    @Override
    public boolean a(String value) {
        String current = handler.currentUrl == null ? null : android.net.Uri.parse(handler.currentUrl).getHost();
        return value == null || value.equals(current) || "127.0.0.1".equals(value) || "localhost".equals(value);
    }
}
