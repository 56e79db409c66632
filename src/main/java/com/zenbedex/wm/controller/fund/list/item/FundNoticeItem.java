/*
 * Builds the optional notice row from a fund detail, or returns null when there is nothing to
 * show.
 */
package com.zenbedex.wm.controller.fund.list.item;

import android.content.Context;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.zenbedex.wm.fund.response.FundDetailResponse;
import com.zenbedex.wm.openaccount.model.AccountRegion;

public class FundNoticeItem extends FundDetailItem {
    private String text;

    // Binds the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{11336, 11337, 11338});
    }

    public static FundNoticeItem create(Context context, FundDetailResponse response) {
        FundNoticeItem item = null;
        // The result is null unless the account region is supported and the response has info.
        if (AccountRegion.getInstance().isSupported() && response.getData().getInfo() != null) {
            String notice = response.getData().getInfo().getNotice();
            // isEmpty runs first, so trim is never called on null. A notice made only of spaces,
            // such as "   ", also yields null.
            if (!TextUtils.isEmpty(notice) && !notice.trim().equals("")) {
                item = new FundNoticeItem(context).setText(notice);
            }
        }
        return item;
    }

    private FundNoticeItem(Context context) {
        super(0);
    }

    public FundNoticeItem setText(String text) {
        this.text = text;
        return this;
    }

    public String getText() {
        return text;
    }

}
