package com.zenbedex.wm.openaccount.model;

import com.zenbedex.base.JsonSerializable;

import java.util.HashMap;
import java.util.Map;

public class ApplicationQueryRequest implements JsonSerializable {

    /**
     * Starts empty, so the request is sent without query parameters.
     */
    private Map<String, String> query = new HashMap<>();

    public Map<String, String> getQuery() {
        return query;
    }
}
