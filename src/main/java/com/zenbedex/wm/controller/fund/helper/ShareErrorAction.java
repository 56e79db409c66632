/*
 * Error callback for the share subscription. It keeps the ShareDialog from the click, and on
 * accept it casts the received object to Throwable and hands both to
 * ShareController.handleShareError, which shows the error and dismisses the dialog. A
 * non-Throwable argument fails the cast.
 */
package com.zenbedex.wm.controller.fund.helper;

import com.ali.fixHelper;
import com.zenbedex.social.ui.ShareDialog;

final class ShareErrorAction implements b.a.d.e_2 {

    private ShareDialog shareResult;

    // Registers this class's methods with the fix helper.
    static {
        fixHelper.fixfunc(new int[]{234, 235});
    }

    private ShareErrorAction(ShareDialog shareResult) {
        this.shareResult = shareResult;
    }

    public static b.a.d.e_2 create(ShareDialog shareResult) {
        return new ShareErrorAction(shareResult);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        ShareController.handleShareError(shareResult, (Throwable) throwable);
    }
}
