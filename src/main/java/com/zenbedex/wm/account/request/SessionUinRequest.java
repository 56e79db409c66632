/*
 * Request body with a session and a uin, keeping the uin as the given string, unlike
 * SessionRequest, which parses it to an int.
 */
package com.zenbedex.wm.account.request;

import com.zenbedex.base.JsonSerializable;

public class SessionUinRequest implements JsonSerializable {
    private String session;
    private String uin;


    public SessionUinRequest(String session, String uin) {
        this.session = session;
        this.uin = uin;
    }
}
