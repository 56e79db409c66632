// Stand-in for the Umeng push SDK's PushAgent (not served). There is no Umeng server to register with, so
// enable() issues this install's device token itself: a random token made once and kept in the app's
// preferences, handed to the register callback as the SDK does after registering.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushAgent {
    private static final String PREFS = "umeng_push_agent";
    private static final String KEY_TOKEN = "device_token";

    private static PushAgent instance;

    private final Context context;
    private String resourcePackageName;
    private UmengNotificationClickHandler notificationClickHandler;
    private boolean debugMode;
    private int displayNotificationNumber;
    private int notificationPlaySound;
    private int notificationPlayVibrate;
    private int notificationPlayLights;
    private boolean started;
    private boolean enabled;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void setResourcePackageName(String packageName) {
        this.resourcePackageName = packageName;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        this.notificationClickHandler = handler;
    }

    public void onAppStart() {
        this.started = true;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /** At most this many notifications shown at once. */
    public void setDisplayNotificationNumber(int number) {
        this.displayNotificationNumber = number;
    }

    public void setNotificationPlaySound(int mode) {
        this.notificationPlaySound = mode;
    }

    public void setNotificationPlayVibrate(int mode) {
        this.notificationPlayVibrate = mode;
    }

    public void setNotificationPlayLights(int mode) {
        this.notificationPlayLights = mode;
    }

    /** Turns push on and hands the device token to the callback. */
    public void enable(IUmengRegisterCallback callback) {
        enabled = true;
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token;
        synchronized (PushAgent.class) {
            token = prefs.getString(KEY_TOKEN, null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(KEY_TOKEN, token).apply();
            }
        }
        if (callback != null) {
            callback.onRegistered(token);
        }
    }
}
