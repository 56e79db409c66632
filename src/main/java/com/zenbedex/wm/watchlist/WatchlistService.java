/*
 * Lazily creates the WatchlistApi proxy from a RetrofitFactory bound to the given base URL and
 * keeps it for reuse.
 */
package com.zenbedex.wm.watchlist;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.RetrofitFactory;

public class WatchlistService extends RetrofitFactory{

    private WatchlistApi api;

    static {
        fixHelper.fixfunc(new int[]{4419, 4420});
    }

    public WatchlistService(String customBaseUrl) {
        super(customBaseUrl);
    }

    public WatchlistApi getApi() {
        if (api == null) {
            // Built with getRestAdapter(true) only while api is null, so all calls on one service
            // share one proxy.
            api = getRestAdapter(true).create(WatchlistApi.class);
        }
        return api;
    }

    /**
     * The same proxy as getApi.
     */
    public WatchlistApi getService() {
        return getApi();
    }
}
