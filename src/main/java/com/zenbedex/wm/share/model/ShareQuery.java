/*
 * Holds the query map for the share info call.
 */
package com.zenbedex.wm.share.model;

import com.zenbedex.base.JsonSerializable;

import java.util.HashMap;
import java.util.Map;

public class ShareQuery implements JsonSerializable {

    private Map<String, String> query;

    /**
     * Fills the keys source, template and role. A null argument is stored as a null value, since
     * HashMap allows null values.
     */
    public ShareQuery(String source, String shareTemplate, String role) {
        query = new HashMap<>();
        query.put("source", source);
        query.put("template", shareTemplate);
        query.put("role", role);
    }

    public Map<String, String> getQuery() {
        return query;
    }

    /**
     * Overwrites only the source entry and keeps template and role.
     */
    public void setSource(String source) {
        if (null == query) {
            query = new HashMap<>();
        }
        query.put("source", source);
    }
}
