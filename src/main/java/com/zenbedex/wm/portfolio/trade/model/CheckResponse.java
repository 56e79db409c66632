/*
 * Models the trade check response: the base response fields plus a data object whose only field is
 * the check result message.
 */
package com.zenbedex.wm.portfolio.trade.model;

import com.a.b.a.c_2;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

public class CheckResponse extends BaseResponse {
    private CheckResultData data;

    public CheckResultData getData() {
        return data;
    }

    /**
     * This class is static, so it can be created without an enclosing CheckResponse.
     */
    public static class CheckResultData implements JsonSerializable {

        @c_2(a = "checkresultmsg")
        private String checkResultMsg;

        public String getCheckResultMsg() {
            return checkResultMsg;
        }
    }
}
