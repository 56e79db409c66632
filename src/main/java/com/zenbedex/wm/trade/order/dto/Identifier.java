/*
 * A code and name pair with plain void setters, built on ErrorResponse; both start as null.
 */
package com.zenbedex.wm.trade.order.dto;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;

public class Identifier extends ErrorResponse {
    private String code;
    private String name;

    static {
        fixHelper.fixfunc(new int[]{11764, 11765, 11766, 11767, 11768});
    }

    public Identifier() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
