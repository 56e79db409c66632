/*
 * Reply listing ColoredProduct entries; it is the return type of CmsApi's start-banner call.
 */
package com.zenbedex.wm.api.response;

import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;

import java.util.List;

public class ProductListResponse extends BaseResponse {

    List<ColoredProduct> data;

    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{15261, 15262});
    }

    public ProductListResponse() {
    }

    public List<ColoredProduct> getData() {
        return data;
    }
}
