package com.zenbedex.wm.core.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.jump.JumpMessage;
import com.zenbedex.wm.controller.jump.JumpRouter;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.util.JsonUtils;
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
     * Each push action goes on to the main thread (MessageHandler), where it is carried out.
     */
    @Override
    public void launchApp(Context context, com.umeng.message.a.a_2 uMessage) {
        post(LAUNCH_APP, context, uMessage);
    }

    @Override
    public void openUrl(Context context, com.umeng.message.a.a_2 msg) {
        post(OPEN_URL, context, msg);
    }

    @Override
    public void openActivity(Context context, com.umeng.message.a.a_2 msg) {
        post(OPEN_ACTIVITY, context, msg);
    }

    @Override
    public void dealWithCustomAction(Context context, com.umeng.message.a.a_2 msg) {
        post(CUSTOM_ACTION, context, msg);
    }

    @Override
    public void dismissNotification(Context context, com.umeng.message.a.a_2 msg) {
        LogFacade.getLogger(0).d("push notification dismissed: " + msg.msg_id);
    }

    @Override
    public void autoUpdate(Context context, com.umeng.message.a.a_2 msg) {
        LogFacade.getLogger(0).d("push auto update ignored: " + msg.msg_id);
    }

    // The push SDK calls back off the main thread: each click goes on to the handler there.
    private static final int LAUNCH_APP = 0;
    private static final int OPEN_URL = 1;
    private static final int OPEN_ACTIVITY = 2;
    private static final int CUSTOM_ACTION = 3;

    private void post(int what, Context context, com.umeng.message.a.a_2 msg) {
        handler.obtainMessage(what, new Object[]{context, msg}).sendToTarget();
    }

    /**
     * An inner class, so each instance holds its outer NotificationClickHandler.
     */
    private class MessageHandler extends Handler {

        static {
            fixHelper.fixfunc(new int[]{6594, 6595});
        }

        MessageHandler(Looper looper){
            super(looper);
        }

        /**
         * Opens what the clicked notification names: the app, a URL or an activity, or a page of
         * the app (the custom action carries a JumpMessage as JSON) through JumpRouter.
         */
        @Override
        public void handleMessage(Message msg) {
            Object[] args = (Object[]) msg.obj;
            Context context = (Context) args[0];
            com.umeng.message.a.a_2 message = (com.umeng.message.a.a_2) args[1];
            switch (msg.what) {
                case LAUNCH_APP:
                    NotificationClickHandler.super.launchApp(context, message);
                    break;
                case OPEN_URL:
                    JumpRouter.create(context).dispatchUrl(message.url);
                    break;
                case OPEN_ACTIVITY:
                    NotificationClickHandler.super.openActivity(context, message);
                    break;
                case CUSTOM_ACTION:
                    JumpRouter.create(context).dispatch(JsonUtils.fromJson(message.custom, JumpMessage.class));
                    break;
                default:
                    break;
            }
        }
    }
}
