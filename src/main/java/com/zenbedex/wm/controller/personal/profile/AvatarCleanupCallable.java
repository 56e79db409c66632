/*
 * A single shared task with no state that decodes the file at AvatarUploader.getAvatarPath into a
 * LoadResult through access$2600; loadAvatar uses this instance as the source of its load.
 */
package com.zenbedex.wm.controller.personal.profile;

import com.ali.fixHelper;

import java.util.concurrent.Callable;

final class AvatarCleanupCallable implements Callable {
    static {
        fixHelper.fixfunc(new int[]{10151, 10152});
    }

    private static AvatarCleanupCallable INSTANCE = new AvatarCleanupCallable();

    private AvatarCleanupCallable() {
    }

    public static Callable getInstance() {
        return INSTANCE;
    }

    /**
     * Decodes the saved avatar; runs when the load is started.
     */
    @Override
    public Object call() {
        return AvatarUploader.access$2600();
    }
}
