/*
 * Response to a password check: PwdVerifyData carries pwdWrongLeft, read through getPwdWrongLeft,
 * and a token. The token has no getter, so outside toString it cannot be reached, and getData is
 * null when the reply had no data.
 */
package com.zenbedex.wm.account.request;

import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

public class PwdVerifyResponse extends BaseResponse {

    private PwdVerifyData data;

    public static class PwdVerifyData implements JsonSerializable {

        @com.a.b.a.c_2(a = "error_times")
        private int pwdWrongLeft;
        private String token;

        public int getPwdWrongLeft() {
            return pwdWrongLeft;
        }

        @Override
        public String toString() {
            return "PwdVerifyData{" +
                    "pwdWrongLeft=" + pwdWrongLeft +
                    ", token='" + token + '\'' +
                    '}';
        }
    }

    public PwdVerifyData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "PwdVerifyResponse{" + super.toString() +
                ", data=" + data  + '}';
    }
}
