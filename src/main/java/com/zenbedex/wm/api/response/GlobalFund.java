/*
 * A fund item that adds nothing to FundItem; the global-fund lists in these replies use it as
 * their element type.
 */
package com.zenbedex.wm.api.response;

import com.ali.fixHelper;
import com.zenbedex.wm.data.api.fund.response.FundItem;

public class GlobalFund extends FundItem {
    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{14854, 1});
    }

    public GlobalFund() {
    }
}
