/*
 * Holder for a string map created empty by the constructor; getQuery returns that same map, so
 * callers add entries to it directly.
 */
package com.zenbedex.wm.account.request;

import com.zenbedex.base.JsonSerializable;

import java.util.HashMap;
import java.util.Map;

public class QueryParams implements JsonSerializable {

    private Map<String, String> query;

    public QueryParams() {
        this.query = new HashMap<>();
    }

    public Map<String, String> getQuery() {
        return query;
    }
}
