/*
 * Item-click listener for the share dialog built by ShareController.showShare. It captures the
 * controller, activity and fund detail when the dialog is created. When the dialog reports a click
 * through the untyped QuadConsumer, it forwards the four arguments with the captured values to
 * shareFromItem.
 */
package com.zenbedex.wm.controller.fund.helper;

import com.ali.fixHelper;
import com.zenbedex.base.callback.QuadConsumer;
import com.zenbedex.social.ShareChannel;
import com.zenbedex.social.SharePlatform;
import com.zenbedex.social.ui.ShareDialog;
import com.zenbedex.social.ui.ShareItem;
import com.zenbedex.wm.fund.response.FundDetailResponse;
import com.zenbedex.wm.controller.activity.BaseActivity;

final class ShareResultAction implements QuadConsumer {

    private ShareController controller;
    private BaseActivity activity;
    private FundDetailResponse item;

    // Registers this class's methods with the fix helper.
    static {
        fixHelper.fixfunc(new int[]{136, 137});
    }

    private ShareResultAction(ShareController controller, BaseActivity activity, FundDetailResponse item) {
        this.controller = controller;
        this.activity = activity;
        this.item = item;
    }

    public static QuadConsumer create(ShareController controller, BaseActivity activity, FundDetailResponse item) {
        return new ShareResultAction(controller, activity, item);
    }

    @Override
    public void accept(Object socialApi, Object socialCallback, Object shareResult, Object shareItem) {
        controller.shareFromItem(activity, item, (SharePlatform) socialApi, (ShareChannel) socialCallback,
                (ShareDialog) shareResult, (ShareItem) shareItem);
    }
}
