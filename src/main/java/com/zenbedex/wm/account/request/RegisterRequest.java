/*
 * Registration request body: account, verification code and password, with aver fixed at 1 and the
 * account type derived from the account text.
 */
package com.zenbedex.wm.account.request;

import com.zenbedex.base.JsonSerializable;

public class RegisterRequest implements JsonSerializable {

    private transient static final int ACCOUNT_TYPE_MOBILE = 0;
    private transient static final int ACCOUNT_TYPE_EMAIL = 1;

    private int aver = 1;

    @com.a.b.a.c_2(a = "registerName")
    private String account; // 手机号/邮箱
    @com.a.b.a.c_2(a = "type")
    private int accountType; // 0=手机号;1=邮箱

    @com.a.b.a.c_2(a = "verificationCode")
    private String code; // 验证码
    private String pwd; // 密码

    public RegisterRequest(String account, String code, String pwd) {
        this.account = account;
        this.accountType = account.contains("@") ? ACCOUNT_TYPE_EMAIL : ACCOUNT_TYPE_MOBILE ;
        this.code = code;
        this.pwd = pwd;
    }


}
