package com.zenbedex.wm.api.service.account.data.model;

import com.zenbedex.wm.account.request.SendCodeRequest;

/**
 * The request for a verification code, under the name the account calls use.
 */
public class VerCodeRequest extends SendCodeRequest {

    public VerCodeRequest(String account, int type) {
        super(account, type);
    }

    public static String typeName(int type) {
        return typeToString(type);
    }
}
