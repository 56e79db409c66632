/*
 * Request body for AppLogApi.uploadEvents: a user uin plus a list of AppLogEvent entries. Each
 * entry is filled in with chained with-methods before the request is sent.
 */
package com.zenbedex.wm.applog.model;

import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class AppLogRequest implements JsonSerializable {

    /**
     * Neither field has a getter, so uin and events leave this object only when the body is
     * serialized.
     */
    private String uin;
    private List<AppLogEvent> events;

    static {
        fixHelper.fixfunc(new int[]{13263, 13264, 13265});
    }

    public AppLogRequest() {

    }

    public void setUin(String uin) {
        this.uin = uin;
    }

    public void setEvents(List<AppLogEvent> events) {
        // Stores the list as passed, without a copy, so later changes the caller makes to that
        // list show up in the request.
        this.events = events;
    }

    /**
     * One log entry whose fields are all Strings, ts included. Each with-method sets one field and
     * returns this, so a call like new AppLogEvent().withType(t).withLevel(l).withTs(ts) builds
     * the entry in a single expression.
     */
    public static class AppLogEvent implements JsonSerializable {

        private String type;
        private String product;
        private String device;
        private String level;
        private String desc;
        private String ts;

        static {
            fixHelper.fixfunc(new int[]{7608, 7609, 7610, 7611, 7612, 7613, 7614});
        }

        public AppLogEvent() {

        }

        public AppLogEvent withType(String type) {
            this.type = type;
            return this;
        }

        public AppLogEvent withProduct(String product) {
            this.product = product;
            return this;
        }

        public AppLogEvent withDevice(String device) {
            this.device = device;
            return this;
        }

        public AppLogEvent withLevel(String level) {
            this.level = level;
            return this;
        }

        public AppLogEvent withDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public AppLogEvent withTs(String ts) {
            this.ts = ts;
            return this;
        }
    }
}
