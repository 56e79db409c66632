/*
 * Builds the start and count query parameters for paged calls as a String-to-String map.
 */
package com.zenbedex.wm.api.response;

import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;

import java.util.HashMap;
import java.util.Map;

public class PagedRequest implements JsonSerializable {
    public static final String PARAMS_KEY_START = "start";
    public static final String PARAMS_KEY_COUNT = "count";

    private Map<String, String> query;

    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{15726, 15727, 15728});
    }

    /**
     * Both numbers are stored as decimal strings; for example, start 40 and count 20 give
     * {start=40, count=20}. The map has the shape that CmsApi's QueryMap parameters take.
     */
    public PagedRequest(int start, int count) {
        query = new HashMap<>();
        query.put(PARAMS_KEY_START, String.valueOf(start));
        query.put(PARAMS_KEY_COUNT, String.valueOf(count));
    }

    /**
     * Leaves query null, so getQuery returns null for instances made this way.
     */
    public PagedRequest() {
    }

    public Map<String, String> getQuery() {
        return query;
    }

}
