/*
 * Response with nothing beyond BaseResponse; toString adds the base text after SimpleResponse{}.
 */
package com.zenbedex.wm.account.request;

import com.zenbedex.base.BaseResponse;

public class SimpleResponse extends BaseResponse {
    @Override
    public String toString() {
        return "SimpleResponse{" +
                "} " + super.toString();
    }
}
