/*
 * Collects watchlist paging parameters into a string map for a Retrofit @QueryMap. Each
 * with-method overwrites its own key, so withPage(1).withPage(3) sends page=3.
 */
package com.zenbedex.wm.watchlist.model;

import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;

import java.util.HashMap;
import java.util.Map;

/**
 * A query builder class to make building query url pramerer easily.
 */
public class QueryBuilder implements JsonSerializable {

    private Map<String, String> query = new HashMap<>();

    static {
        fixHelper.fixfunc(new int[]{3116, 3117, 3118, 3119, 3120});
    }

    public QueryBuilder() {
    }

    public QueryBuilder withPage(int page) {
        query.put("page", String.valueOf(page));
        return this;
    }

    public QueryBuilder withPageSize(int pageSize) {
        query.put("pagesize", String.valueOf(pageSize));
        return this;
    }

    public QueryBuilder withFilter(int filter) {
        query.put("filter", String.valueOf(filter));
        return this;
    }

    /**
     * Returns the builder's own map, not a copy, so later with-calls change what a held reference
     * sees. For example, withPage(2).withPageSize(20) yields page=2 and pagesize=20.
     */
    public Map<String, String> getQuery() {
        return query;
    }
}
