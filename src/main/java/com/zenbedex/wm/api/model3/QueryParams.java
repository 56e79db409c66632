package com.zenbedex.wm.api.model3;

import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;

import com.zenbedex.wm.wrapper.util.JsonUtils;

import java.util.HashMap;
import java.util.Map;

public class QueryParams implements JsonSerializable {

    private Map<String, String> query;

    static {
        fixHelper.fixfunc(new int[]{12345, 12346, 12347, 12348});
    }

    public QueryParams() {
    }

    /**
     * Returns QueryParams, so a chain loses any subclass type here.
     */
    public QueryParams addParam(String key, String value) {
        if (query == null) {
            query = new HashMap<>();
        }
        query.put(key, value);
        return this;
    }

    public QueryParams setOrderBy(String orderBy) {
        addParam("orderby", orderBy);
        return this;
    }

    /**
     * The query built so far; an empty map when nothing was added.
     */
    public Map<String, String> getParams() {
        if (query == null) {
            query = new HashMap<>();
        }
        return query;
    }

    /**
     * addParam under the name the trade calls use.
     */
    public QueryParams put(String key, String value) {
        return addParam(key, value);
    }

    /**
     * Adds a value of any type: strings as they are, anything else as its JSON text.
     */
    protected QueryParams setField(String key, Object value) {
        return addParam(key, value instanceof String ? (String) value : JsonUtils.toJson(value));
    }

    /**
     * The finished query, the same map as getParams.
     */
    public Map<String, String> build() {
        return getParams();
    }
}
