// Stand-in for the Umeng push SDK's PushAgent (not served). enable() starts the SDK's push channel
// (org.android.agoo.channel.ChannelManager): the channel registers this install with the push server, which
// answers its device token, and the token goes to the register callback as the SDK does after registering.
// The push server is the one the host setting names (system property wm.server, the backend stand-in on this
// machine), under /agoo; without that setting there is no push server to reach and no token comes.
package com.umeng.message;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import org.android.agoo.channel.ChannelManager;
import org.android.agoo.channel.Mode;

public class PushAgent {
    /** The host setting the app's hosts follow, and where the channel keeps its device token. */
    private static final String SERVER_PROPERTY = "wm.server";
    private static final String CHANNEL_PREFS = "agoo_channel";

    private static PushAgent instance;
    /** The running channel, one per process. */
    private static ChannelManager channel;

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
    private IUmengRegisterCallback registerCallback;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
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

    /** Turns push on: the channel starts again and, once registered, hands the device token to the callback. */
    public void enable(IUmengRegisterCallback callback) {
        enabled = true;
        registerCallback = callback;
        startChannel();
    }

    private void startChannel() {
        synchronized (PushAgent.class) {
            if (channel != null) {
                channel.stop();
                channel = null;
            }
            String server = System.getProperty(SERVER_PROPERTY);
            if (server == null || server.isEmpty()) {
                return;
            }
            ChannelManager.Builder builder = new ChannelManager.Builder(context, meta("UMENG_APPKEY", context.getPackageName()),
                    meta("UMENG_MESSAGE_SECRET", ""))
                    .putString("host", server.replaceAll("/+$", "") + "/agoo")
                    .setChannelName(resourcePackageName)
                    .setMode(debugMode ? Mode.DEBUG : Mode.DEFAULT)
                    .setReporter(this::onChannelEvent);
            channel = builder.build();
            channel.start();
        }
    }

    /** The channel registered: its device token goes to the callback, and the channel reports the device online. */
    private void onChannelEvent(String channelName, String event, String detail) {
        if (!"connected".equals(event)) {
            return;
        }
        String token = context.getSharedPreferences(CHANNEL_PREFS, Context.MODE_PRIVATE).getString("token", null);
        if (registerCallback != null && token != null) {
            registerCallback.onRegistered(token);
        }
        ChannelManager running = channel;
        if (running != null) {
            running.request("", "online", "UTF-8");
        }
    }

    private String meta(String name, String fallback) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String value = info.metaData == null ? null : info.metaData.getString(name);
            return value != null ? value : fallback;
        } catch (PackageManager.NameNotFoundException e) {
            return fallback;
        }
    }
}
