package com.zenbedex.wm.controller.jump;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.controller.account.LoginActivity;
import com.zenbedex.wm.controller.activity.JumpParams;
import com.zenbedex.wm.controller.main.MainActivity;
import com.zenbedex.wm.wrapper.logging.LogFacade;

/**
 * Instances come only from create(), which sets the context first.
 * <p>
 * Opens a JumpEntity: its page (the simple name of an activity of the app's manifest), or the
 * main screen on its tab, after a login when the page needs one.
 */
public class JumpLauncher {
    private Context context;
    private JumpEntity entity;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{3589, 3590, 3591, 3592, 3593, 3594, 3595});
    }

    private JumpLauncher() {
    }

    /**
     * Only the context is set here. The entity field stays null until it is assigned elsewhere.
     */
    public static JumpLauncher create(Context context) {
        JumpLauncher launcher = new JumpLauncher();
        launcher.context = context;
        return launcher;
    }

    public JumpLauncher withEntity(JumpEntity entity) {
        this.entity = entity;
        return this;
    }

    /**
     * A tab of the main screen: 0 to 3, as JumpParams.MainTab.
     */
    private boolean isValidTab(int tab) {
        return tab >= 0 && tab < JumpParams.MainTab.values().length;
    }

    /**
     * A page is the simple name of one of the app's activities.
     */
    private boolean isValidPage(String page) {
        return findActivity(page) != null;
    }

    private String findActivity(String page) {
        if (TextUtils.isEmpty(page)) {
            return null;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    if (activity.name.endsWith("." + page)) {
                        return activity.name;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogFacade.logError(e, "jump: no package info");
        }
        return null;
    }

    /**
     * A page that needs a login ("1") while logged out opens the login first, which goes on with
     * the entity. Otherwise the page opens, or else the main screen on the entity's tab; then the
     * next jump, if any.
     */
    private void jumpTo(JumpEntity entity) {
        if ("1".equals(entity.getNeedLogin()) && !UserProfile.getInstance().isLoggedIn()) {
            start(LoginActivity.createIntent(context, entity), entity.getIntentFlags());
            return;
        }
        if (isValidPage(entity.getPage())) {
            Intent intent = new Intent();
            intent.setClassName(context, findActivity(entity.getPage()));
            start(intent, entity.getIntentFlags());
        } else {
            jumpBack(entity);
        }
        if (entity.getNextJump() != null) {
            jumpTo(entity.getNextJump());
        }
    }

    /**
     * Back to the main screen, on the entity's tab when it names a valid one.
     */
    private void jumpBack(JumpEntity entity) {
        Intent intent = isValidTab(entity.getTab())
                ? MainActivity.getStartIntentWithTab(context, JumpParams.MainTab.values()[entity.getTab()])
                : MainActivity.getStartIntent(context);
        start(intent, entity.getIntentFlags() | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    private void start(Intent intent, int flags) {
        intent.addFlags(flags);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void start() {
        jumpTo(entity);
    }
}
