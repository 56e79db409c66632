package com.zenbedex.wm.account.request;

import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

/**
 * Response wrapper whose data part has no fields and no getter; only toString exposes it, and
 * AccountInfoData always prints as AccountInfoData{}.
 */
public class AccountInfoResponse extends BaseResponse {

    private AccountInfoData data;

    /**
     * A non-static inner class, so each instance needs an enclosing AccountInfoResponse.
     */
    public class AccountInfoData implements JsonSerializable {

        @Override
        public String toString() {
            return "AccountInfoData{}";
        }
    }

    @Override
    public String toString() {
        return "AccountInfoResponse{" + super.toString() +
                ", data=" + data +
                '}';
    }
}
