/*
 * Request body holding one account value; aver is always 1 and type always "email", whatever the
 * account looks like, since the constructor sets only the account.
 */
package com.zenbedex.wm.account.request;

import com.zenbedex.base.JsonSerializable;

public class AccountValueRequest implements JsonSerializable {

    private int aver = 1;
    private String type = "email";

    @com.a.b.a.c_2(a = "value")
    private String account;

    public AccountValueRequest(String account) {
        this.account = account;
    }
}
