/*
 * Reply whose data object Gson parses into one PerformanceSummary, which getData returns as is.
 */
package com.zenbedex.wm.api.response;

import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.wm.api.model3.PerformanceSummary;

public class ThemeDetailResponse extends BaseResponse {

    private PerformanceSummary data;

    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{14673, 1});
    }

    public PerformanceSummary getData() {
        return data;
    }

}
