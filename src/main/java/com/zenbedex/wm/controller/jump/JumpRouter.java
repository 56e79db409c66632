package com.zenbedex.wm.controller.jump;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.Navigator;
import com.zenbedex.wm.controller.main.MainActivity;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.util.JsonUtils;

/**
 * Instances come only from create(), which sets the context before any dispatch call.
 * <p>
 * Follows a JumpMessage (a push notification's custom action, as JSON): type "url" opens
 * content.url, "page" opens content.page (an activity's simple name, see JumpLauncher) with
 * content.param.tab as the main tab, "activity" opens content.packageName/content.className;
 * anything else starts the app.
 */
public class JumpRouter {
    private Context context;
    private int mode;

    public static final int MODE_IN_APP = 0;
    public static final int MODE_BROWSER = 1;

    private static final int CODE_LAUNCH = 0;
    private static final int CODE_URL = 1;
    private static final int CODE_PAGE = 2;
    private static final int CODE_ACTIVITY = 3;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{3525, 3526, 3527, 3528, 3529, 3530, 3531, 3532});
    }

    private JumpRouter() {
    }

    /**
     * Only the context is set here. mode keeps the int default of 0 until it is assigned.
     */
    public static JumpRouter create(Context context) {
        JumpRouter router = new JumpRouter();
        router.context = context;
        return router;
    }

    /**
     * MODE_IN_APP (0) opens web addresses in the app's H5 screen, MODE_BROWSER (1) in the
     * browser.
     */
    public JumpRouter withMode(int mode) {
        this.mode = mode;
        return this;
    }

    /**
     * Opens what the message names; a message it cannot follow starts the app as it is.
     */
    public void dispatch(JumpMessage message) {
        try {
            switch (dispatchCode(message)) {
                case CODE_URL:
                    dispatchUrl(message.getEntity().getUrl());
                    break;
                case CODE_PAGE:
                    dispatchLocal(message);
                    break;
                case CODE_ACTIVITY:
                    Intent intent = new Intent();
                    intent.setClassName(message.getEntity().getPackageName(), message.getEntity().getClassName());
                    start(intent);
                    break;
                default:
                    start(MainActivity.getStartIntent(context));
                    break;
            }
        } catch (Exception e) {
            LogFacade.logError(e, "jump failed: " + message);
            start(MainActivity.getStartIntent(context));
        }
    }

    private int dispatchCode(JumpMessage message) {
        if (message == null || message.getEntity() == null) {
            return CODE_LAUNCH;
        }
        if ("url".equals(message.getType())) {
            return CODE_URL;
        } else if ("page".equals(message.getType())) {
            return CODE_PAGE;
        } else if ("activity".equals(message.getType())) {
            return CODE_ACTIVITY;
        }
        return CODE_LAUNCH;
    }

    /**
     * A page of the app, on the main screen's tab the message names when it has one.
     */
    private void dispatchLocal(JumpMessage message) throws Exception {
        JumpEntity entity = new JumpEntity().setPage(message.getEntity().getPage());
        JumpMessage.JumpTab param = message.getEntity().getParam();
        if (param != null && param.getTab() != null) {
            entity.setTab(Integer.parseInt(param.getTab()));
        }
        JumpLauncher.create(context).withEntity(entity).start();
    }

    public void dispatchUrl(String url) {
        if (mode == MODE_BROWSER) {
            openUrl(url);
        } else {
            Navigator.INSTANCE.naviToH5(context, url);
        }
    }

    /**
     * Opens the address in the browser.
     */
    public void openUrl(String url) {
        start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void start(Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the page; json, when given, is a JumpEntity (tab, needLogin, intentFlags, nextJump).
     */
    public void dispatchPage(String page, String json) {
        JumpEntity entity = TextUtils.isEmpty(json) ? new JumpEntity() : JsonUtils.<JumpEntity>fromJson(json, JumpEntity.class);
        JumpLauncher.create(context).withEntity(entity.setPage(page)).start();
    }
}
