/*
 * Response whose data holds a session, uin and maxAge; only the session has a getter, and getData
 * is null when the reply had no data.
 */
package com.zenbedex.wm.account.request;

import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

public class SessionResponse extends BaseResponse {

    private SessionData data;

    public class SessionData implements JsonSerializable {

        String session;
        int uin;
        @com.a.b.a.c_2(a = "maxage")
        int maxAge;

        public String getSession() {
            return session;
        }
    }

    public SessionData getData() {
        return data;
    }
}
