/*
 * An Action that makes the loader's screen redraw its rows: run passes the loader to
 * ProfileLoader.access$2700, which notifies the RecyclerView adapter; showAddress runs one after
 * each address update.
 */
package com.zenbedex.wm.controller.personal.list.profile;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

/**
 * 刷新回调。
 */
final class RefreshCallback implements Action {

    private ProfileLoader loader;

    static {
        fixHelper.fixfunc(new int[]{672, 673});
    }

    private RefreshCallback(ProfileLoader loader){
        this.loader = loader;
    }

    public static Action create(ProfileLoader loader){
        return new RefreshCallback(loader);
    }

    @Override
    public void run() {
        ProfileLoader.access$2700(loader);
    }
}
