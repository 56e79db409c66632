package com.zenbedex.wm.specific;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class AirLogService extends Service {

    /**
     * Set in onCreate and never cleared in this class, so it stays true after the service stops
     * unless other code resets it.
     */
    public static boolean runnning = false;

    public static Intent createIntent(Context context) {
        return new Intent(context, AirLogService.class);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding returns null, so the service can only be used by starting it.
        return null;
    }

    @Override
    public void onCreate() {
        runnning = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it has been killed.
        return START_STICKY;
    }

    public static boolean isRunning() {
        return runnning;
    }

}
