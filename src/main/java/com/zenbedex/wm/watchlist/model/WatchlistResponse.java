/*
 * Response model for WatchlistApi.fetchWatchlist. It holds one page of Article items, the server's
 * total count, and the start and end positions of the page.
 */
package com.zenbedex.wm.watchlist.model;

import com.ali.fixHelper;
import com.google.gson.annotations.SerializedName;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;
import com.zenbedex.wm.api.response.Article;
import com.zenbedex.wm.wrapper.util.JsonUtils;

import java.util.List;

public class WatchlistResponse extends BaseResponse {

    private WatchlistPage data;

    static {
        fixHelper.fixfunc(new int[]{2423, 2424, 2425});
    }

    public WatchlistResponse() {
    }

    public WatchlistPage getData() {
        return data;
    }

    @Override
    public String toString() {
        // Prints only the data page, not this response object.
        return JsonUtils.toJson(data);
    }

    public static class WatchlistPage implements JsonSerializable {
        /**
         * Read from the JSON key count; start and end keep their own names.
         */
        @SerializedName("count")
        int totalCount;

        int start;
        int end;

        List<Article> list;

        static {
            fixHelper.fixfunc(new int[]{3227, 3228, 3229, 3230, 3231});
        }

        public int getStart() {
            return start;
        }

        public List<Article> getList() {
            return list;
        }

        public int getTotalCount() {
            return totalCount;
        }

        /**
         * Number of items on this page; 0 when the page has no list.
         */
        public int getListCount() {
            return list == null ? 0 : list.size();
        }

        public boolean hasMore() {
            // True only when the page ends before the total. With count 30, an end of 10 gives
            // true and an end of 30 gives false. An end of 0, which is what an absent field
            // leaves, also gives false.
            return end > 0 && end < totalCount;
        }

        @Override
        public String toString() {
            return JsonUtils.toJson(this);
        }
    }
}
