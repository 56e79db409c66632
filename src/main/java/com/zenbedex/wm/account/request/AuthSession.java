/*
 * Response model whose data payload holds a single session token string. The outer class inherits
 * its other fields from BaseResponse. Neither class has setters, so values can only be filled by
 * deserialization.
 */
package com.zenbedex.wm.account.request;

import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

public class AuthSession extends BaseResponse {
    public class SessionToken implements JsonSerializable {

        private String token;

        static {
            fixHelper.fixfunc(new int[]{6615, 6616});
        }

        public String getToken() {
            return token;
        }

        @Override
        public String toString() {
            return "SessionToken{" +
                    "token='" + token + '\'' +
                    '}';
        }
    }

    private SessionToken data;

    static {
        fixHelper.fixfunc(new int[]{8000, 8001, 8002});
    }

    public AuthSession() {
    }

    public SessionToken getData() {
        return data;
    }

    @Override
    public String toString() {
        // super.toString() comes first so the inherited fields print ahead of data; a null data
        // prints as "null".
        return "AuthSession{" + super.toString() +
                ", data=" + data +
                '}';
    }
}
