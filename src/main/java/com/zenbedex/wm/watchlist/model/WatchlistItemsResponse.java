/*
 * Response model for WatchlistApi.fetchWatchlistPage. It holds one page of FundSummary items, the
 * server's total count, and the start and end positions of the page.
 */
package com.zenbedex.wm.watchlist.model;

import com.ali.fixHelper;
import com.google.gson.annotations.SerializedName;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;
import com.zenbedex.wm.fund.response.FundSummary;
import com.zenbedex.wm.wrapper.util.JsonUtils;

import java.util.List;

public class WatchlistItemsResponse extends BaseResponse {

    private WatchlistItemsPage data;

    static {
        fixHelper.fixfunc(new int[]{3082, 3083, 3084});
    }

    public WatchlistItemsResponse() {
    }

    public WatchlistItemsPage getData() {
        return data;
    }

    @Override
    public String toString() {
        // Prints only the data page, not this response object.
        return JsonUtils.toJson(data);
    }

    public static class WatchlistItemsPage implements JsonSerializable {
        /**
         * Read from the JSON key count; start and end keep their own names.
         */
        @SerializedName("count")
        int totalCount;

        int start;
        int end;

        List<FundSummary> list;

        static {
            fixHelper.fixfunc(new int[]{8964, 8965, 8966, 8967, 8968});
        }

        public int getStart() {
            return start;
        }

        public List<FundSummary> getList() {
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
            // True only when the page ends before the total. With count 25, an end of 20 gives
            // true and an end of 25 gives false. An end of 0, which is what an absent field
            // leaves, also gives false.
            return end > 0 && end < totalCount;
        }

        @Override
        public String toString() {
            return JsonUtils.toJson(this);
        }
    }
}
