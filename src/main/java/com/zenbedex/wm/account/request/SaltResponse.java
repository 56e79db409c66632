/*
 * Response carrying a salt and aver; getData then getSalt yields the salt, and getData is null
 * when the reply had no data. aver has no getter.
 */
package com.zenbedex.wm.account.request;

import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

public class SaltResponse extends BaseResponse {

    private SaltData data;

    public SaltData getData() {
        return data;
    }

    /**
     * Non-static inner class, tied to an enclosing SaltResponse instance.
     */
    public class SaltData implements JsonSerializable {

        private String salt;
        private int aver;

        public String getSalt() {
            return salt;
        }

        @Override
        public String toString() {
            return "SaltData{" +
                    "salt='" + salt + '\'' +
                    ", aver=" + aver +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "SaltResponse{" + super.toString() +
                ", data=" + data +
                '}';
    }
}
