/*
 * Holds the server's salt reply. data is a CredentialSalt with salt2 and aver2, and each toString
 * appends the superclass output.
 */
package com.zenbedex.wm.openaccount.model;

import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

/**
 * just a data struct
 */
public class SaltResponse extends BaseResponse {

    private CredentialSalt data;

    public CredentialSalt getData() {
        return data;
    }

    /**
     * CredentialSalt is a non-static inner class, so each instance needs an enclosing
     * SaltResponse.
     */
    public class CredentialSalt implements JsonSerializable {
        String salt2;
        /**
         * aver2 has no getter and shows up only in toString.
         */
        int aver2;

        public String getSalt2() {
            return salt2;
        }

        /**
         * The trade password salt, the same value as getSalt2.
         */
        public String getSalt() {
            return salt2;
        }

        @Override
        public String toString() {
            return "CredentialSalt{" +
                    "salt2='" + salt2 + '\'' +
                    ", aver2=" + aver2 +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "SaltResponse{" +
                "data=" + data +
                '}' + "father:" + super.toString();
    }
}
