/*
 * Response wrapper whose data part holds a device id, did; neither the data nor did has a getter,
 * so the value is visible only through toString.
 */
package com.zenbedex.wm.account.request;

import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

public class DeviceIdResponse extends BaseResponse {

    private DeviceIdData data;

    public class DeviceIdData implements JsonSerializable {
        private String did;

        @Override
        public String toString() {
            return "DeviceIdData{" +
                    "did='" + did + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "DeviceIdResponse{" + super.toString() +
                ", data=" + data +
                '}';
    }
}
