/*
 * Request to send a verification code to an account, with the account type derived from the
 * account text and the purpose given by type.
 */
package com.zenbedex.wm.account.request;

import com.zenbedex.base.JsonSerializable;

public class SendCodeRequest implements JsonSerializable {

    private transient static final int ACCOUNT_TYPE_MOBILE = 0;
    private transient static final int ACCOUNT_TYPE_EMAIL = 1;

    public transient static final int TYPE_REGISTER = 0;
    public transient static final int TYPE_RESET_PWD = 1;
    /** 重发开户激活码 */
    public transient static final int TYPE_ACTIVATE = 2;

    @com.a.b.a.c_2(a = "registerName")
    private String account; // 手机号/邮箱
    @com.a.b.a.c_2(a = "registerType")
    private int accountType; // 0=手机号;1=邮箱

    @com.a.b.a.c_2(a = "verificationType")
    private int type; // 0=注册;1=重置密码

    public SendCodeRequest(String account, int type) {
        this.account = account;
        // Same rule as RegisterRequest: text containing "@" gives 1 (email), anything else 0; a
        // null account throws NullPointerException.
        this.accountType = account.contains("@") ? ACCOUNT_TYPE_EMAIL : ACCOUNT_TYPE_MOBILE ;
        this.type = type;
    }

    /**
     * Only TYPE_REGISTER (0) maps to "REGISTER"; every other value, TYPE_RESET_PWD (1) and
     * TYPE_ACTIVATE (2) alike, maps to "RESET".
     */
    public static String typeToString(int type) {
        return type == TYPE_REGISTER ? "REGISTER" : "RESET";
    }
}
