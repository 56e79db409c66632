/*
 * Holds a product's code, description and type with plain void setters, inside an ErrorResponse.
 * All three start as null.
 */
package com.zenbedex.wm.trade.order.dto;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;

public class ProductInfo extends ErrorResponse {
    private String code;
    private String description;
    private String type;

    static {
        fixHelper.fixfunc(new int[]{11794, 11795, 11796, 11797, 11798, 11799, 11800});
    }

    public ProductInfo() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The type field is read through getProductType but written through setType. Code that pairs
     * accessors by name will not see these two as one property.
     */
    public String getProductType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
