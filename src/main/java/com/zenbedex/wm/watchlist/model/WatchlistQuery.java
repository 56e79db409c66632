/*
 * Builds the query map for WatchlistApi.fetchWatchlist with a single page key. Repeated withPage
 * calls overwrite that key, and getQuery returns the live map rather than a copy.
 */
package com.zenbedex.wm.watchlist.model;

import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;

import java.util.HashMap;
import java.util.Map;

/**
 * A query builder class to make building query url pramerer easily.
 */
public class WatchlistQuery implements JsonSerializable {

    private Map<String, String> query = new HashMap<>();

    static {
        fixHelper.fixfunc(new int[]{2373, 2374, 2375});
    }

    public WatchlistQuery() {
    }

    public WatchlistQuery withPage(int page) {
        query.put("page", String.valueOf(page));
        return this;
    }

    public Map<String, String> getQuery() {
        return query;
    }
}
