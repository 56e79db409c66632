/*
 * Response model for WatchlistApi.fetchFavoriteIdList: a BaseResponse whose data is the list of
 * favourite ids. That list is null when the server sends none.
 */
package com.zenbedex.wm.watchlist.model;

import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;

import java.util.List;

public class FavoriteIdListResponse extends BaseResponse {

    private List<String> data;

    static {
        fixHelper.fixfunc(new int[]{2329, 2330});
    }

    public FavoriteIdListResponse() {
    }

    public List<String> getData() {
        return data;
    }

    /**
     * The favourite ids, the same list as getData.
     */
    public List<String> getIds() {
        return data;
    }
}
