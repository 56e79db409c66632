/*
 * Drives sharing of a fund detail: showShare opens a ShareDialog whose item clicks reach
 * shareFromItem through ShareResultAction. shareFromItem builds the media object from the fund's
 * share content and subscribes with three small callback classes. ShareSuccessAction calls
 * doShare, ShareErrorAction calls handleShareError, and AuthCallbackAction hides the activity's
 * loading indicator. Both doShare and handleShareError end by dismissing the dialog.
 */
package com.zenbedex.wm.controller.fund.helper;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.util.RxUtil;
import com.zenbedex.social.ShareChannel;
import com.zenbedex.social.SharePlatform;
import com.zenbedex.social.ui.ShareDialog;
import com.zenbedex.social.ui.ShareItem;
import com.zenbedex.social.media.MediaObject;
import com.zenbedex.wm.fund.response.FundDetailResponse;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.share.BaseShareController;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

public class ShareController extends BaseShareController {

    // Registers this class's methods with the fix helper.
    static {
        fixHelper.fixfunc(new int[]{115, 116, 117, 118});
    }

    public ShareController(Context context) {
        super(context);
    }

    public void showShare(BaseActivity activity, FundDetailResponse item) {
        ShareDialog shareDialog = new ShareDialog(activity)
                .setOnItemClickListener(ShareResultAction.create(this, activity, item));

        shareDialog.show();
    }

    void shareFromItem(BaseActivity activity, FundDetailResponse item,
                       SharePlatform socialApi, ShareChannel socialCallback,
                       ShareDialog shareResult, ShareItem shareItem) {
        // A click that supplies no channel is ignored, and the dialog stays open.
        if (socialCallback == null)
            return;

        RxUtil.subscribe(getMediaObject(item.getData().getShareContent()).d(),
                ShareSuccessAction.create(this, socialApi, socialCallback, shareResult),
                ShareErrorAction.create(shareResult),
                AuthCallbackAction.create(activity));
    }

    void doShare(SharePlatform socialApi, ShareChannel socialCallback, ShareDialog shareResult, MediaObject mediaObject) throws Exception {

        // When the platform reports it is not installed, nothing is shared, yet the dialog is
        // still dismissed below.
        if (socialApi.installed()) {
            socialApi.share(socialCallback, mediaObject);
        }

        shareResult.dismiss();
    }

    /**
     * Static because ShareErrorAction calls it without a controller; the error is shown before the
     * dialog closes.
     */
    static void handleShareError(ShareDialog shareResult, Throwable throwable) throws Exception {
        ErrorHandler.showError(throwable);
        shareResult.dismiss();
    }
}
