/*
 * Response for a trade password salt, holding salt2 and aver2 in TradePwdSaltData. It extends the
 * PwdSaltResponse of the data.remote.api.model.response package, not the one in this package, and
 * its toString puts that parent's text first; no getter exposes its data.
 */
package com.zenbedex.wm.account.request;

import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

public class TradePwdSaltResponse extends com.zenbedex.wm.data.remote.api.model.response.PwdSaltResponse {

    private TradePwdSaltData data;

    public class TradePwdSaltData implements JsonSerializable {

        private String salt2;
        private int aver2;

        @Override
        public String toString() {
            return "TradePwdSaltData{" +
                    "salt2='" + salt2 + '\'' +
                    ", aver2=" + aver2 +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "TradePwdSaltResponse{" + super.toString() +
                ", data=" + data +
                '}';
    }
}
