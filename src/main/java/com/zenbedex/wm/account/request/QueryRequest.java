/*
 * Builds a map with at most two keys, "name" and "value", through chained adders that return this.
 * Each adder overwrites its key, so calling addQueryName twice keeps only the second name;
 * getQuery returns the live map.
 */
package com.zenbedex.wm.account.request;

import com.zenbedex.base.JsonSerializable;

import java.util.HashMap;
import java.util.Map;

public class QueryRequest implements JsonSerializable {

    private Map<String, String> query;

    public QueryRequest() {
        this.query = new HashMap<>();
    }

    public QueryRequest addQueryName(String queryNames) {
        query.put("name", queryNames);
        return this;
    }

    public QueryRequest addQueryValue(String queryValue) {
        query.put("value", queryValue);
        return this;
    }


    public Map<String, String> getQuery() {
        return query;
    }
}
