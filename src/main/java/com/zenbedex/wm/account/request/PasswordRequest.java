/*
 * Request body carrying a password and a token; the constructor takes password first and token
 * second, and aver is fixed at 1.
 */
package com.zenbedex.wm.account.request;

import com.zenbedex.base.JsonSerializable;

public class PasswordRequest implements JsonSerializable {

    private int aver = 1;
    private String token;
    private String password;

    public PasswordRequest(String password, String token) {
        this.token = token;
        this.password = password;
    }


}
