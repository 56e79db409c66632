/*
 * Request body to verify a password of the kind chosen by type, TYPE_LOGIN_PWD (1) or
 * TYPE_TRADE_PWD (2); the constructor takes any int without checking it.
 */
package com.zenbedex.wm.account.request;

import com.zenbedex.base.JsonSerializable;

public class PwdVerifyRequest implements JsonSerializable {

    public static transient final int TYPE_LOGIN_PWD = 1; // 登陆密码
    public static transient final int TYPE_TRADE_PWD = 2; // 交易密码

    private int type;
    @com.a.b.a.c_2(a = "oldPwd")
    private String pwdS2;

    public PwdVerifyRequest(int type, String pwd) {
        this.type = type;
        this.pwdS2 = pwd;
    }
}
