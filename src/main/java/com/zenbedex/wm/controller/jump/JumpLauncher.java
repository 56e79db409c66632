package com.zenbedex.wm.controller.jump;

import android.content.Context;

import com.ali.fixHelper;

/**
 * Instances come only from create(), which sets the context first.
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

    public native JumpLauncher withEntity(JumpEntity entity);

    private native boolean isValidTab(int tab);

    private native boolean isValidPage(String page);

    private native void jumpTo(JumpEntity entity);

    private native void jumpBack(JumpEntity entity);

    public native void start();
}
