/*
 * Response wrapper for replies whose data part has no fields; data is never read since it has no
 * getter.
 */
package com.zenbedex.wm.account.request;

import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

public class EmptyDataResponse extends BaseResponse {

    private EmptyData data;

    public class EmptyData implements JsonSerializable {
    }

    @Override
    public String toString() {
        return "EmptyDataResponse{" + super.toString() +
                ", data=" + data +
                '}';
    }
}
