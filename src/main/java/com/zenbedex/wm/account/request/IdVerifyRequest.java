/*
 * Request body combining an account, a verification code and an id number, all fixed by the
 * constructor in that order.
 */
package com.zenbedex.wm.account.request;

import com.zenbedex.base.JsonSerializable;

public class IdVerifyRequest implements JsonSerializable {

    @com.a.b.a.c_2(a = "registerName")
    private String account;
    @com.a.b.a.c_2(a = "verificationCode")
    private String code;
    @com.a.b.a.c_2(a = "idNumber")
    private String id;

    public IdVerifyRequest(String account, String code, String id) {
        this.account = account;
        this.code = code;
        this.id = id;
    }


}
