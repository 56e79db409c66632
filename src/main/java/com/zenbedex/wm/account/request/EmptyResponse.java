/*
 * Response with nothing beyond BaseResponse; its toString prints only EmptyResponse{}, leaving out
 * the base fields.
 */
package com.zenbedex.wm.account.request;

import com.zenbedex.base.BaseResponse;

public class EmptyResponse extends BaseResponse {

    @Override
    public String toString() {
        return "EmptyResponse{}";
    }
}
