/*
 * Delays BaseShareController.createPlatform for the held context and share channel until call()
 * runs, so the work happens on whichever thread calls the Callable; each call runs the creation
 * again and returns its result.
 */
package com.zenbedex.wm.controller.share;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.social.ShareChannel;

import java.util.concurrent.Callable;

final class ShareCallable implements Callable {

    private Context context;

    private ShareChannel shareChannel;

    static {
        fixHelper.fixfunc(new int[]{8874, 8875});
    }

    private ShareCallable(Context context, ShareChannel shareChannel) {
        this.context = context;
        this.shareChannel = shareChannel;
    }

    public static Callable create(Context context, ShareChannel shareChannel) {
        return new ShareCallable(context, shareChannel);
    }

    @Override
    public Object call() {
        return BaseShareController.createPlatform(context, shareChannel);
    }
}
