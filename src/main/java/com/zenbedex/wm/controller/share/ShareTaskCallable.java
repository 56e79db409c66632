/*
 * Delays BaseShareController.checkPlatform for the held context and share channel until call()
 * runs; it differs from ShareCallable only in the method it calls, and each call runs the check
 * again and returns its result.
 */
package com.zenbedex.wm.controller.share;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.social.ShareChannel;

import java.util.concurrent.Callable;

final class ShareTaskCallable implements Callable {

    private Context context;

    private ShareChannel shareChannel;

    static {
        fixHelper.fixfunc(new int[]{8840, 8841});
    }

    private ShareTaskCallable(Context context, ShareChannel shareChannel) {
        this.context = context;
        this.shareChannel = shareChannel;
    }

    public static Callable create(Context context, ShareChannel shareChannel) {
        return new ShareTaskCallable(context, shareChannel);
    }

    @Override
    public Object call() {
        return BaseShareController.checkPlatform(context, shareChannel);
    }
}
