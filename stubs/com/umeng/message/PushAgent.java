// Stand-in for the Umeng push SDK's PushAgent (not served). enable() starts the SDK's push channel
// (org.android.agoo.channel.ChannelManager): the channel registers this install with the push server, which
// answers its device token, and the token goes to the register callback as the SDK does after registering.
// The push server is the one the host setting names (system property wm.server, the backend stand-in on this
// machine), under /agoo; without that setting there is no push server to reach and no token comes. The
// channel reports in every second and is answered the messages queued for its token; each message (posted on
// the app's event bus by the channel) is shown as a notification whose click goes to the click handler.
// At most setDisplayNotificationNumber of them stay shown, the oldest cancelled first; disable() stops the channel
// and its reports until enable().
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.a.a_2;
import com.umeng.message.elf.aj;
import com.zenbedex.base.EventBus;

import org.android.agoo.channel.ChannelManager;
import org.android.agoo.channel.ChannelMessage;
import org.android.agoo.channel.Mode;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayDeque;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class PushAgent {
    /** The host setting the app's hosts follow, and where the channel keeps its device token. */
    private static final String SERVER_PROPERTY = "wm.server";
    private static final String CHANNEL_PREFS = "agoo_channel";
    /** The broadcast a notification's click sends (to this install only), and the notifications' channel. */
    private static final String ACTION_CLICK = "com.umeng.message.NOTIFICATION_CLICK";
    private static final String NOTIFICATION_CHANNEL = "umeng_push";

    private static PushAgent instance;
    /** The running channel, one per process. */
    private static ChannelManager channel;
    /** Reports the running channel in every second, which is when its messages come. */
    private static ScheduledExecutorService reports;
    /** The reports' schedule while push is on. */
    private static Future<?> reporting;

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
    /** The ids of the notifications shown, oldest first. */
    private final ArrayDeque<Integer> shown = new ArrayDeque<>();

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
        if (!enabled) {
            context.registerReceiver(new ClickReceiver(), new IntentFilter(ACTION_CLICK), Context.RECEIVER_NOT_EXPORTED);
        }
        enabled = true;
        registerCallback = callback;
        startChannel();
    }

    /** Turns push off: the channel stops and reports no more, so no message comes until enable. */
    public void disable() {
        synchronized (PushAgent.class) {
            if (channel != null) {
                channel.stop();
                channel = null;
            }
            if (reporting != null) {
                reporting.cancel(false);
                reporting = null;
            }
        }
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

    /** A message of the channel: shown as a notification by the current agent, on the main thread. */
    private static void onChannelMessage(ChannelMessage message) {
        PushAgent agent = instance;
        if (agent != null) {
            new Handler(Looper.getMainLooper()).post(() -> agent.showNotification(message));
        }
    }

    private void showNotification(ChannelMessage message) {
        a_2 msg;
        try {
            msg = new a_2(new JSONObject(message.getBody()));
        } catch (JSONException e) {
            aj.c("PushAgent", "showNotification", e);
            return;
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        Intent click = new Intent(ACTION_CLICK).setPackage(context.getPackageName()).putExtra("message", message.getBody());
        PendingIntent open = PendingIntent.getBroadcast(context, message.getId().hashCode(), click,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(message.getId().hashCode(), new Notification.Builder(context, NOTIFICATION_CHANNEL)
                .setSmallIcon(context.getApplicationInfo().icon).setContentTitle(msg.title).setContentText(msg.text)
                .setContentIntent(open).setAutoCancel(true).build());
        // Those the user opened or swiped away no longer count.
        shown.removeIf(id -> java.util.Arrays.stream(manager.getActiveNotifications()).noneMatch(n -> n.getId() == id));
        shown.add(message.getId().hashCode());
        while (displayNotificationNumber > 0 && shown.size() > displayNotificationNumber) {
            manager.cancel(shown.poll());
        }
    }

    /** A notification's click, sent by its PendingIntent. */
    private final class ClickReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context c, Intent intent) {
            onNotificationClick(intent.getStringExtra("message"));
        }
    }

    /** A notification was clicked: its message goes to the app's click handler. */
    private void onNotificationClick(String message) {
        if (notificationClickHandler == null || message == null) {
            return;
        }
        try {
            notificationClickHandler.handleMessage(context, new a_2(new JSONObject(message)));
        } catch (JSONException e) {
            aj.c("PushAgent", "onNotificationClick", e);
        }
    }

    /** The channel registered: its device token goes to the callback, and the channel reports the device online from now on. */
    private void onChannelEvent(String channelName, String event, String detail) {
        if (!"connected".equals(event)) {
            return;
        }
        String token = context.getSharedPreferences(CHANNEL_PREFS, Context.MODE_PRIVATE).getString("token", null);
        if (registerCallback != null && token != null) {
            registerCallback.onRegistered(token);
        }
        synchronized (PushAgent.class) {
            if (reports == null) {
                EventBus.getInstance().toObservable(ChannelMessage.class).subscribe(PushAgent::onChannelMessage);
                reports = Executors.newSingleThreadScheduledExecutor(r -> {
                    Thread t = new Thread(r, "agoo-report");
                    t.setDaemon(true);
                    return t;
                });
            }
            if (reporting == null) {
                reporting = reports.scheduleWithFixedDelay(PushAgent::report, 0, 1, TimeUnit.SECONDS);
            }
        }
    }

    private static void report() {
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
