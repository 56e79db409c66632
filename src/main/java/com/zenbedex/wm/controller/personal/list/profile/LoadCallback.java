/*
 * An Action that reports a tap on the avatar row: run passes its loader to
 * ProfileLoader.access$2600, which calls the activity's onAvatarRowClick.
 */
package com.zenbedex.wm.controller.personal.list.profile;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

/**
 * 加载回调。
 */
final class LoadCallback implements Action {

    private ProfileLoader loader;

    static {
        fixHelper.fixfunc(new int[]{886, 887});
    }

    private LoadCallback(ProfileLoader loader){
        this.loader = loader;
    }

    public static Action create(ProfileLoader loader){
        return new LoadCallback(loader);
    }

    @Override
    public void run() {
        ProfileLoader.access$2600(loader);
    }
}
