/*
 * Request body that carries an account and a verification code together; both are fixed by the
 * constructor and the class has no setters or getters.
 */
package com.zenbedex.wm.account.request;

import com.zenbedex.base.JsonSerializable;

public class AccountCodeRequest implements JsonSerializable {

    @com.a.b.a.c_2(a = "registerName")
    private String account; // 手机号/邮箱
    @com.a.b.a.c_2(a = "verificationCode")
    private String code; // 验证码

    public AccountCodeRequest(String account, String code) {
        this.account = account;
        this.code = code;
    }
}
