/*
 * Response carrying a session and its random key in RndKeyData, read through getData, then
 * getSession and getRndkey. getData returns null when the reply had no data part, so check it
 * before reading either value.
 */
package com.zenbedex.wm.account.request;

import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

public class RndKeyResponse extends BaseResponse {

    private RndKeyData data;

    /**
     * Static nested class; the session and its random key both have getters.
     */
    public static class RndKeyData implements JsonSerializable {
        private String session;
        private String rndkey;

        public String getRndkey() {
            return rndkey;
        }

        public String getSession() {
            return session;
        }

        @Override
        public String toString() {
            return "RndKeyData{" +
                    "session='" + session + '\'' +
                    ", rndkey='" + rndkey + '\'' +
                    '}';
        }
    }

    public RndKeyData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "RndKeyResponse{" + super.toString() +
                ", data=" + data  + '}';
    }
}
