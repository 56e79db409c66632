package com.zenbedex.wm.api.model3;

import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;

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
    public native QueryParams addParam(String key, String value);

    public native QueryParams setOrderBy(String orderBy);

    public native Map<String, String> getParams();
}
