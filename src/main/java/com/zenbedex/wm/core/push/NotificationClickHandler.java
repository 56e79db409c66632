package com.zenbedex.wm.core.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ali.fixHelper;
import com.umeng.message.UmengNotificationClickHandler;

public class NotificationClickHandler extends UmengNotificationClickHandler {

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread whichever thread sends.
     */
    private Handler handler = new MessageHandler(Looper.getMainLooper());

    // native method bodies are bound at runtime by fixHelper
    static {
        fixHelper.fixfunc(new int[]{10775, 10776, 10777, 10778, 10779, 10780, 10781});
    }

    /**
     * Each push action override is native, and their bodies are bound in the static block above.
     */
    @Override
    public native void launchApp(Context context, com.umeng.message.a.a_2 uMessage);

    @Override
    public native void openUrl(Context context, com.umeng.message.a.a_2 msg);

    @Override
    public native void openActivity(Context context, com.umeng.message.a.a_2 msg);

    @Override
    public native void dealWithCustomAction(Context context, com.umeng.message.a.a_2 msg);

    @Override
    public native void dismissNotification(Context context, com.umeng.message.a.a_2 msg);

    @Override
    public native void autoUpdate(Context context, com.umeng.message.a.a_2 msg);

    /**
     * An inner class, so each instance holds its outer NotificationClickHandler. It registers its
     * own native handleMessage in its own static initializer.
     */
    private class MessageHandler extends Handler {

        static {
            fixHelper.fixfunc(new int[]{6594, 6595});
        }

        MessageHandler(Looper looper){
            super(looper);
        }

        @Override
        public native void handleMessage(Message msg);
    }
}
