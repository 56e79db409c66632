/*
 * Builds a map of query parameters through chained with calls. getParams returns the live map, so
 * later calls or caller edits change that same map.
 */
package com.zenbedex.wm.openaccount.model;

import java.util.HashMap;
import java.util.Map;

public class RequestParamsBuilder {
    private Map<String, String> params;

    public RequestParamsBuilder() {
        params = new HashMap<>();
    }
    public RequestParamsBuilder withUin(String uin){
        // Calling the same with method again overwrites the earlier value.
        params.put("uin", uin);
        return this;
    }
    public RequestParamsBuilder withToken(String accessToken){
        params.put("access_token", accessToken);
        return this;
    }
    public Map<String, String> getParams() {
        return params;
    }
}
