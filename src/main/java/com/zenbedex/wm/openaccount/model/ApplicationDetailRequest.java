package com.zenbedex.wm.openaccount.model;

import com.zenbedex.base.JsonSerializable;

import java.util.Map;

/**
 * just a data struct
 */
public class ApplicationDetailRequest implements JsonSerializable {

    /**
     * Never assigned in this class; getQuery returns null unless it is filled externally.
     */
    private Map<String, String> query;

    public Map<String, String> getQuery() {
        return query;
    }
}
