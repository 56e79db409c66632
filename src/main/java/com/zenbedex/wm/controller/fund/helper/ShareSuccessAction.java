/*
 * Success callback for the share subscription started in ShareController.shareFromItem. It holds
 * the controller, platform, channel and dialog fixed at subscribe time. Each media object it
 * receives is cast to MediaObject and passed with them to doShare, which shares only through an
 * installed platform and then dismisses the dialog.
 */
package com.zenbedex.wm.controller.fund.helper;

import com.ali.fixHelper;
import com.zenbedex.social.ShareChannel;
import com.zenbedex.social.SharePlatform;
import com.zenbedex.social.ui.ShareDialog;
import com.zenbedex.social.media.MediaObject;

final class ShareSuccessAction implements b.a.d.e_2 {

    private ShareController controller;
    private SharePlatform socialApi;
    private ShareChannel socialCallback;
    private ShareDialog shareResult;

    // Registers this class's methods with the fix helper.
    static {
        fixHelper.fixfunc(new int[]{208, 209});
    }

    private ShareSuccessAction(ShareController controller, SharePlatform socialApi, ShareChannel socialCallback,
                               ShareDialog shareResult) {
        this.controller = controller;
        this.socialApi = socialApi;
        this.socialCallback = socialCallback;
        this.shareResult = shareResult;
    }

    public static b.a.d.e_2 create(ShareController controller, SharePlatform socialApi, ShareChannel socialCallback,
                                   ShareDialog shareResult) {
        return new ShareSuccessAction(controller, socialApi, socialCallback, shareResult);
    }

    @Override
    public void accept(Object mediaObject) throws Exception {
        controller.doShare(socialApi, socialCallback, shareResult, (MediaObject) mediaObject);
    }

}
