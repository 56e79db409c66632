/*
 * Response to a verification-code check; its data carries one count, codeWrongLeft, read through
 * getData then getCodeWrongLeft.
 */
package com.zenbedex.wm.account.request;

import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

public class CodeVerifyResponse extends BaseResponse {

    /**
     * Package-private and null when the reply had no data; getData returns it as is, so callers
     * must check for null.
     */
    CodeVerifyData data;

    public static class CodeVerifyData implements JsonSerializable {

        @com.a.b.a.c_2(a = "error_times")
        int codeWrongLeft;

        public int getCodeWrongLeft() {
            return codeWrongLeft;
        }

        @Override
        public String toString() {
            return "CodeVerifyData{" +
                    "codeWrongLeft=" + codeWrongLeft +
                    '}';
        }
    }

    public CodeVerifyData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "CodeVerifyResponse{" + super.toString() +
                ", data=" + data +
                '}';
    }
}
