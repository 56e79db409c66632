/*
 * Holds a Gson-read reply whose data gives a cookie string and the URL it belongs with. The host,
 * path and referer values are also read in but have no getters here.
 */
package com.zenbedex.wm.fund.response;

import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

public class CookieResponse extends BaseResponse {

    private CookieData data;

    public CookieResponse() {

    }

    public CookieData getData() {
        return data;
    }

    public class CookieData implements JsonSerializable {

        private String url;
        private String host;
        private String path;
        private String cookie;
        private String referer;

        public String getCookie() {
            return cookie;
        }

        /**
         * The document's real address.
         */
        public String getUrl() {
            return url;
        }

    }

}//endof CookieResponse
