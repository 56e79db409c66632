/*
 * Response model for the access-point request. Its data carries a tag plus seven lists of strings,
 * one list per group named by its field. Every field is exposed only through a getter, so values
 * arrive only through deserialization, and a list is left null when the response omits it.
 * toString prints the whole payload, every list included.
 */
package com.zenbedex.wm.api.model;

import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class AppInfoResponse extends BaseResponse {

    /**
     * Being static, it can be created without an enclosing AppInfoResponse instance.
     */
    public static class AppInfoData implements JsonSerializable {

        private String tag;

        /**
         * Each list may be null or empty, so a caller picking an entry must check both before
         * indexing.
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

        public String getTag() {
            return tag;
        }

        /**
         * The access point's name, which is its tag.
         */
        public String getName() {
            return tag;
        }

        public List<String> getWmapi() {
            return wmapi;
        }

        public List<String> getApplog() {
            return applog;
        }

        public List<String> getSso() {
            return sso;
        }

        public List<String> getOss() {
            return oss;
        }

        public List<String> getCms() {
            return cms;
        }

        public List<String> getUc() {
            return uc;
        }

        public List<String> getWeb() {
            return web;
        }

        @Override
        public String toString() {
            return "AppInfoData{" + "tag=" + tag + ", wmapi=" + wmapi + ", applog=" + applog + ", sso=" + sso + ", oss=" + oss + ", cms=" + cms + ", uc=" + uc + ", web=" + web + '}';
        }
    }

    private AppInfoData data;

    static {
        fixHelper.fixfunc(new int[]{13545, 13546, 13547});
    }

    public AppInfoResponse() {
    }

    public AppInfoData getData() {
        return data;
    }

    @Override
    public String toString() {
        // Unlike AuthSession, this omits super.toString(), so the inherited fields do not appear
        // in the output.
        return "AppInfoResponse{" + "data=" + data + '}';
    }
}
