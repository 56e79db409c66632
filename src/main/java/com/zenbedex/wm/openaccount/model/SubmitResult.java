/*
 * Submit reply with no fields of its own; everything it carries comes from BaseResponse, which
 * super.toString shows.
 */
package com.zenbedex.wm.openaccount.model;

import com.zenbedex.base.BaseResponse;

/**
 * just a data struct
 */
public class SubmitResult extends BaseResponse {

    @Override
    public String toString() {
        return "SubmitResult{}" + "father:" + super.toString();
    }
}
