/*
 * Response wrapper whose data holds a uin, aver and salt; neither these values nor the data field
 * has a getter, so they show only in toString.
 */
package com.zenbedex.wm.account.request;

import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

public class SessionInfoResponse extends BaseResponse {

    private SessionInfoData data;

    public class SessionInfoData implements JsonSerializable {

        private String uin;
        private int aver;
        private String salt;

        @Override
        public String toString() {
            return "SessionInfoData{" +
                    "uin='" + uin + '\'' +
                    ", aver=" + aver +
                    ", salt='" + salt + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "SessionInfoResponse{" + super.toString() +
                ", data=" + data +
                '}';
    }


}
