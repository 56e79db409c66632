/*
 * Singleton Umeng register callback, created eagerly in the static block. It forwards each device
 * token it receives to PushRegistrar.onDeviceToken, which stores the token and registers the
 * device.
 */
package com.zenbedex.wm.core.push;

import com.umeng.message.IUmengRegisterCallback;

final class DeviceTokenCallback implements IUmengRegisterCallback {

    private static DeviceTokenCallback instance = null;

    private DeviceTokenCallback() { }

    static {
        instance = new DeviceTokenCallback();
    }

    public static IUmengRegisterCallback getInstance() {
        return instance;
    }

    @Override
    public void onRegistered(String deviceToken) {
        PushRegistrar.onDeviceToken(deviceToken);
    }
}
