/*
 * Response for WatchlistApi.updateWatchlist that adds no fields to BaseResponse. toString
 * serializes the whole object through JsonUtils.
 */
package com.zenbedex.wm.watchlist.model;

import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.wm.wrapper.util.JsonUtils;

public class WatchlistUpdateResponse extends BaseResponse {

    static {
        fixHelper.fixfunc(new int[]{3177, 3178});
    }

    public WatchlistUpdateResponse() {}

    @Override
    public String toString() {
        return JsonUtils.toJson(this);
    }
}
