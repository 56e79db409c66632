/*
 * Sets up the Umeng push agent and reports the device token it yields to the account server. init
 * applies the notification settings, attaches the click handler and, when notifications are on,
 * schedules enablePush on a worker. The agent's callback then reaches onDeviceToken, which saves
 * the token in preferences and calls registerDevice. registerDevice reads the token back and sends
 * it with the channel, account and script code, and the response ends in one of two handlers that
 * only log.
 */
package com.zenbedex.wm.core.push;

import android.content.Context;
import android.text.TextUtils;

import com.zenbedex.wm.R;
import com.zenbedex.wm.account.api.AccountApi;
import com.zenbedex.wm.core.BuildFlags;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.core.config.Config;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.account.request.DeviceIdResponse;
import com.zenbedex.wm.account.request.DeviceInfoRequest;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.util.LocaleUtils;
import com.umeng.message.PushAgent;

public class PushRegistrar {

    public static void registerDevice() {
        // Reading the token back from preferences lets this also run on its own with the token
        // from an earlier launch. With no token stored yet, nothing is sent.
        String deviceToken = PreferenceUtil.getDefaultString("deviceToken");
        if (TextUtils.isEmpty(deviceToken)) {
            LogFacade.getLogger(0).d("deviceToken is empty. do nothing");//不发送
            return ;
        }
        DeviceInfoRequest request = new DeviceInfoRequest().setDeviceToken(deviceToken)
                .setCPlatform(Config.getInstance().getChannel())
                .setDeviceId(UserProfile.getInstance().getAccount())
                .setLang(LocaleUtils.getChineseScriptCode());
        LogFacade.getLogger(0).d("send Register Device request. request:" + request);
        AccountApi.createUserRequest(request)
                .a(RegisterSuccessConsumer.getInstance(), RegisterFailureConsumer.getInstance());
    }

    public static void init(Context context) {
        LogFacade.getLogger(0).d("initPush");
        configurePush(context);
        PushAgent agent = PushAgent.getInstance(context);
        agent.setResourcePackageName(R.class.getPackage().getName());
        NotificationClickHandler handler = new NotificationClickHandler();
        agent.setNotificationClickHandler(handler);
        agent.onAppStart();
        if (BuildFlags.isDebugBuild()) {
            agent.setDebugMode(true);
        }
        // notifyOpen defaults to true, so push is enabled unless it was stored as false. When it
        // is false, enable is never called and no token arrives.
        if (PreferenceUtil.getFlag("notifyOpen", true)) {
            agent.setDisplayNotificationNumber(3);
            // enabling is handed to a scheduler worker
            b.a.h.a_2.c().a().a(PushEnableTask.create(agent));
        }
    }

    private static void configurePush(Context context) {
        PushAgent agent = PushAgent.getInstance(context);
        // soundOpen defaults to false, which picks mode 2 unless it was stored as true. Vibrate
        // and lights are set to fixed values.
        if (PreferenceUtil.getFlag("soundOpen", false)) {
            agent.setNotificationPlaySound(1);
        }else {
            agent.setNotificationPlaySound(2);
        }
        agent.setNotificationPlayVibrate(2);
        agent.setNotificationPlayLights(1);
    }

    static void enablePush(PushAgent agent) {
        agent.enable(DeviceTokenCallback.getInstance());
    }

    static void onDeviceToken(String deviceToken) {
        LogFacade.getLogger(0).d("device token: " + deviceToken);
        PreferenceUtil.putDefaultString("deviceToken", deviceToken);
        //request server
        registerDevice();
    }

    static void onRegisterError(Throwable throwable) throws Exception {
        LogFacade.getLogger(0).b("Register Device response fail. " + throwable.getMessage());
    }

    static void onRegisterResponse(DeviceIdResponse response) throws Exception {
        LogFacade.getLogger(0).d("Register Device response success. response:" + response);
    }
}
