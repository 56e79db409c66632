/*
 * Session request body; the constructor parses the uin string into an int, so a non-numeric, null
 * or out-of-range uin throws NumberFormatException.
 */
package com.zenbedex.wm.account.request;

import com.zenbedex.base.JsonSerializable;

public class SessionRequest implements JsonSerializable {

    private String rndkey;
    private String session;
    private int uin;

    public SessionRequest(String rndkey, String session, String uin) {
        this.rndkey = rndkey;
        this.session = session;
        this.uin = Integer.valueOf(uin);
    }


}
