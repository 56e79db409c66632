/*
 * Response whose data holds one int status, read through getData then getStatus; getData is null
 * when the reply had no data part.
 */
package com.zenbedex.wm.account.request;

import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

public class StatusResponse extends BaseResponse {

    private StatusData data;

    public static class StatusData implements JsonSerializable {
        private int status;

        public int getStatus() {
            return status;
        }

        @Override
        public String toString() {
            return "StatusData{" +
                    "status=" + status +
                    '}';
        }
    }

    public StatusData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "StatusResponse{" + super.toString() +
                "data=" + data +
                '}';
    }
}
