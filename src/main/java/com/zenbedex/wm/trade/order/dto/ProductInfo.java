package com.zenbedex.wm.trade.order.dto;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * code, description and type are each null until set. The setters return void, so they cannot be
 * chained.
 */
public class ProductInfo extends ErrorResponse {
    private String code;
    private String description;
    private String type;

    static {
        fixHelper.fixfunc(new int[]{11794, 11795, 11796, 11797, 11798, 11799, 11800});
    }

    public ProductInfo() {
    }

    public native String getCode();

    public native void setCode(String code);

    public native String getDescription();

    public native void setDescription(String description);

    public native String getType();

    public native void setType(String type);
}
