package com.zenbedex.wm.trade.order.dto;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Both fields are null until set. The setters return void, so calls cannot be chained.
 */
public class Identifier extends ErrorResponse {
    private String code;
    private String name;

    static {
        fixHelper.fixfunc(new int[]{11764, 11765, 11766, 11767, 11768});
    }

    public Identifier() {
    }

    public native String getCode();

    public native void setCode(String code);

    public native String getName();

    public native void setName(String name);
}
