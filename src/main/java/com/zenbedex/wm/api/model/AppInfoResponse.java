package com.zenbedex.wm.api.model;

import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class AppInfoResponse extends BaseResponse {

    /**
     * It is static nested, so it can be built without an enclosing AppInfoResponse, unlike
     * AuthSession.SessionToken.
     */
    public static class AppInfoData implements JsonSerializable {

        private String tag;

        /**
         * Every group after tag is a list of strings, so callers must handle an empty list as well
         * as several entries.
         */
        private List<String> wmapi;

        private List<String> applog;

        private List<String> sso;

        private List<String> oss;

        private List<String> cms;

        private List<String> uc;

        private List<String> web;

        static {
            fixHelper.fixfunc(new int[]{10315, 10316, 10317, 10318, 10319, 10320, 10321, 10322, 10323, 10324});
        }

        public AppInfoData() {
        }

        public native String getTag();

        public native List<String> getWmapi();

        public native List<String> getApplog();

        public native List<String> getSso();

        public native List<String> getOss();

        public native List<String> getCms();

        public native List<String> getUc();

        public native List<String> getWeb();

        @Override
        public native String toString();
    }

    /**
     * The payload stays null until set, because the no-argument constructor assigns nothing.
     */
    private AppInfoData data;

    static {
        fixHelper.fixfunc(new int[]{13545, 13546, 13547});
    }

    public AppInfoResponse() {
    }

    public native AppInfoData getData();

    @Override
    public native String toString();
}
