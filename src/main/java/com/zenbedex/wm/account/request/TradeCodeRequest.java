/*
 * Request body with a code and the uin parsed to an int; a non-numeric or null uin throws
 * NumberFormatException in the constructor.
 */
package com.zenbedex.wm.account.request;

import com.zenbedex.base.JsonSerializable;

public class TradeCodeRequest implements JsonSerializable {

    @com.a.b.a.c_2(a = "trade_avtive_code")
    private String code;
    private int uin;

    public TradeCodeRequest(String code, String uin) {
        this.code = code;
        this.uin = Integer.valueOf(uin);
    }
}
