/*
 * Response with nothing beyond BaseResponse; toString puts ResultResponse{} in front of the base
 * text.
 */
package com.zenbedex.wm.account.request;

import com.zenbedex.base.BaseResponse;

public class ResultResponse extends BaseResponse {

    @Override
    public String toString() {
        return "ResultResponse{} " + super.toString();
    }
}
