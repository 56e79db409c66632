package com.zenbedex.wm.controller.jump;

import android.content.Context;

import com.ali.fixHelper;

/**
 * Instances come only from create(), which sets the context before any dispatch call.
 */
public class JumpRouter {
    private Context context;
    private int mode;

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

    public native JumpRouter withMode(int mode);

    public native void dispatch(JumpMessage message);

    private native int dispatchCode(JumpMessage message);

    private native void dispatchLocal(JumpMessage message) throws Exception;

    public native void dispatchUrl(String url);

    public native void openUrl(String url);

    public native void dispatchPage(String page, String json);
}
