/*
 * Response carrying a password salt and aver; getData returns null when the reply had no data, so
 * check before calling getSalt. aver has no getter and shows only in toString.
 */
package com.zenbedex.wm.account.request;

import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

public class PwdSaltResponse extends BaseResponse {

    private PwdSaltData data;

    /**
     * Non-static inner class, so each instance belongs to an enclosing PwdSaltResponse.
     */
    public class PwdSaltData implements JsonSerializable {
        private String salt;
        private int aver;

        public String getSalt() {
            return salt;
        }

        @Override
        public String toString() {
            return "PwdSaltData{" +
                    "salt='" + salt + '\'' +
                    ", aver=" + aver +
                    '}';
        }
    }

    public PwdSaltData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "PwdSaltResponse{" + super.toString() +
                ", data=" + data +
                '}';
    }
}
