/*
 * Carries a LogConfig and a File into an upload callback: create captures both, and accept passes
 * them with the UploadResponse it receives to the static AppAboutActivity.access$2600.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;
import com.zenbedex.wm.applog.model.UploadResponse;
import com.zenbedex.base.log.config.LogConfig;

import java.io.File;

final class CacheFileConsumer implements b.a.d.e_2 {
    /**
     * The LogConfig given to create, passed unchanged on every accept.
     */
    private LogConfig cacheStore;
    private File file;

    static {
        fixHelper.fixfunc(new int[]{8211, 8212});
    }

    private CacheFileConsumer(LogConfig logConfig, File file) {
        this.cacheStore = logConfig;
        this.file = file;
    }

    public static b.a.d.e_2 create(LogConfig logConfig, File file) {
        return new CacheFileConsumer(logConfig, file);
    }

    @Override
    public void accept(Object obj) {
        // No activity instance is held, since the method called is static; a non-UploadResponse
        // argument throws ClassCastException.
        AppAboutActivity.access$2600(cacheStore, file, (UploadResponse) obj);
    }
}
