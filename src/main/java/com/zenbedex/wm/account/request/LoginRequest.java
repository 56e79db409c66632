/*
 * Login request body; the constructor takes uin first and auth second, aver is fixed at 1, and
 * autoLogin, a boxed Boolean, stays null.
 */
package com.zenbedex.wm.account.request;

import com.zenbedex.base.JsonSerializable;

public class LoginRequest implements JsonSerializable {

    private int aver = 1;
    private String auth;
    private String uin;
    private Boolean autoLogin;

    public LoginRequest(String uin, String auth) {
        this.auth = auth;
        this.uin = uin;
    }


}
