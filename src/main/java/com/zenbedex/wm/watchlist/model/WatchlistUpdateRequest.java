/*
 * Body for WatchlistApi.updateWatchlist, sent under the keys operate_type, file_type and record.
 * operate and type carry the codes ActionLabels names: 0 for ADD or FUND, other values for DELETE
 * or ARTICLE.
 */
package com.zenbedex.wm.watchlist.model;

import com.ali.fixHelper;
import com.google.gson.annotations.SerializedName;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class WatchlistUpdateRequest implements JsonSerializable {

    @SerializedName(value = "operate_type")
    private int operate;

    @SerializedName(value = "file_type")
    private int type;

    @SerializedName(value = "record")
    private List<String> favoriteList;

    static {
        fixHelper.fixfunc(new int[]{3145, 1});
    }

    public WatchlistUpdateRequest(int operate, int type, List<String> favoriteList) {
        this.operate = operate;
        this.type = type;
        // The id list is kept as passed, not copied.
        this.favoriteList = favoriteList;
    }
}
